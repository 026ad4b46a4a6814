/*
 * Keeps a directory of cached files bounded in both total bytes and file count, each file named
 * from its key and the time it was stored. entryTimes maps a key to that time so its file name can
 * be rebuilt, pinCounts shields file paths in use from eviction, and fileCount and totalBytes are
 * running totals that start at -1 until the directory is first scanned. create schedules the first
 * scan on the executor, and put also scans before storing, so totals exist before they are used.
 * After each successful put, trimIfNeeded runs on the executor and, when either limit is exceeded,
 * deletes the least recently modified unpinned files until the totals fall to half the limits.
 */
package com.google.android.libraries.navigation.internal.tts;

import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.time.Authenticator;

import java.io.File;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class FileCacheManager {
  private final File directory;
  /**
   * Keyed by absolute file path, as pinned by isCached and put and checked by evict; a path stays
   * present while its count is at least 1.
   */
  private final Map<String, Integer> pinCounts;
  /**
   * Key to the timestamp embedded in its file name; findEntryFileName rebuilds the name from it.
   */
  private final Map<String, Long> entryTimes;
  private final long maxBytes;
  /**
   * Half of maxBytes, from the shift in the constructor: a maxBytes of 10,000,000 gives a target
   * of 5,000,000. Eviction aims for this, not for maxBytes.
   */
  private final long targetBytes;
  private final int maxFiles;
  private final int targetFiles;
  /**
   * Time budget in milliseconds for a limited trim. Once it has passed, eviction stops as soon as
   * the totals are back within the hard limits, even if the targets are not yet met.
   */
  private long trimIntervalMs = 1000L;
  private final Executor executor;
  private final Authenticator clock;
  private final ConfigSource config;
  /**
   * -1 means the directory has not been counted yet; scanDirectory replaces it with a real count
   * once.
   */
  private int fileCount;
  private long totalBytes;

  private static final c logger = c.a("com/google/android/libraries/navigation/internal/og/f");

  /**
   * The number of days comes from the text-to-speech config; for example, 30 days gives
   * 2,592,000,000 ms.
   */
  private final long getMaxAgeMillis() {
    return TimeUnit.DAYS.toMillis(this.config.getTextToSpeech().cacheDays);
  }

  private final long getNowMillis() {
    return this.clock.currentTimeMillis();
  }

  public static FileCacheManager create(Executor executor, Authenticator clock, ConfigSource config, String directoryPath, long maxBytes, int maxFiles) {
    FileCacheManager cache = new FileCacheManager(executor, clock, config, directoryPath, maxBytes, maxFiles);
    // The scan runs asynchronously, so calls made before it finishes would see -1 totals; put
    // therefore calls scanDirectory itself, and a second scan does nothing.
    executor.execute(() -> cache.scanDirectory());
    return cache;
  }

  /**
   * Returns null for a null key or for a key with no indexed file.
   */
  private final String findEntryFileName(String key) {
    if (key == null) {
      return null;
    }

    Long timestamp = this.entryTimes.get(key);
    if (timestamp == null) {
      return null;
    }

    return formatFileName(key, timestamp);
  }

  // Cache files are named "<key>_<timestamp>".
  private static String formatFileName(String key, long timeMillis) {
    return key + "_" + timeMillis;
  }

  private static String parseKey(String fileName) {
    Map.Entry<String, Long> entry = parseFileName(fileName);
    if (entry == null) {
      return null;
    }

    return entry.getKey();
  }

  public final synchronized String getFilePath(String key) {
    return this.toAbsolutePath(this.findEntryFileName(key));
  }

  /**
   * Returns null when there is no name or when the directory does not exist; getFilePath and put
   * treat that as a miss or a failure.
   */
  private final String toAbsolutePath(String fileName) {
    if (fileName != null && this.directory.exists()) {
      return this.directory.getAbsolutePath() + File.separator + fileName;
    }

    return null;
  }

  /**
   * The name must split on "_" into exactly two parts with a numeric second part: "k_123" gives
   * key "k" and time 123, while "a_b_123" has three parts and gives null. Files with such names
   * are counted by scanDirectory but not indexed.
   */
  private static Map.Entry<String, Long> parseFileName(String fileName) {
    String[] parts = fileName.split("_");
    if (parts.length != 2) {
      return null;
    }

    long timeMillis;
    try {
      timeMillis = Long.parseLong(parts[1]);
    } catch (NumberFormatException e) {
      return null;
    }

    return new AbstractMap.SimpleImmutableEntry<>(parts[0], timeMillis);
  }

  private FileCacheManager(Executor executor, Authenticator clock, ConfigSource config, String directoryPath, long maxBytes, int maxFiles) {
    this.executor = executor;
    this.clock = clock;
    this.config = config;
    this.directory = new File(directoryPath);
    this.pinCounts = new HashMap<>();
    this.entryTimes = new HashMap<>();
    this.maxBytes = maxBytes;
    this.targetBytes = maxBytes >> 1;
    this.maxFiles = maxFiles;
    this.targetFiles = maxFiles >> 1;
    // Negative totals mark the instance as not yet scanned; scanDirectory checks them.
    this.fileCount = -1;
    this.totalBytes = -1L;
  }

  private final void indexFile(String fileName) {
    Map.Entry<String, Long> entry = parseFileName(fileName);
    if (entry != null) {
      this.entryTimes.put(entry.getKey(), entry.getValue());
    }
  }

  /**
   * Each pin adds one to the count for that path, so nested pins of the same path need a matching
   * number of unpins.
   */
  synchronized void pin(String key) {
    if (key == null) {
      return;
    }

    Integer count = this.pinCounts.get(key);
    count = (count == null) ? 1 : (count + 1);
    this.pinCounts.put(key, count);
  }

  /**
   * A count of 1 removes the entry and a higher count is decremented; unpinning a path that was
   * never pinned changes nothing.
   */
  synchronized void unpin(String key) {
    if (key == null) {
      return;
    }

    Integer count = this.pinCounts.get(key);
    if (count == null) {
      this.pinCounts.remove(key);
      return;
    }

    if (count == 1) {
      this.pinCounts.remove(key);
      return;
    }

    if (count > 1) {
      this.pinCounts.put(key, count - 1);
    }
  }

  private final void removeIndex(String fileName) {
    String key = parseKey(fileName);
    if (key != null) {
      this.entryTimes.remove(key);
    }
  }

  /**
   * Runs its body only while a total is negative. Each regular file adds 1 to the count and its
   * length to the bytes; directories are skipped.
   */
  private synchronized void scanDirectory() {
    if (this.fileCount < 0 || this.totalBytes < 0L) {
      this.fileCount = 0;
      this.totalBytes = 0L;

      File[] files = this.directory.listFiles();
      if (files != null) {
        for (File file : files) {
          if (file.isFile()) {
            this.adjustCounts(1, file.length());
            this.indexFile(file.getName());
          }
        }
      }
    }
  }

  /**
   * Compares against the hard limits, but evicts down to the half-size targets, so trims are not
   * triggered again on every put.
   */
  final synchronized void trimIfNeeded() {
    if (this.totalBytes <= this.maxBytes && this.fileCount <= this.maxFiles) {
      return;
    }

    this.evict(this.targetBytes, this.targetFiles, true);
  }

  // Deletes unpinned files, oldest first, until the targets are met.
  private void evict(long targetBytes, int targetFiles, boolean limitedTrimming) {
    File[] files = this.directory.listFiles();
    if (files == null) {
      return;
    }

    FileAgeEntry[] entries = new FileAgeEntry[files.length];
    for (int i = 0; i < files.length; ++i) {
      entries[i] = new FileAgeEntry(files[i]);
    }

    // Sorts by lastModified in ascending order, so the least recently touched files are deleted
    // first; isCached refreshes that time on a hit.
    Arrays.sort(entries);

    // Start time on the elapsed-time clock; the loop measures the trim's duration against
    // trimIntervalMs from here.
    long deadlineMs = this.clock.elapsedRealtime();
    for (FileAgeEntry entry : entries) {
      File file = entry.file;
      if (!file.isFile()) {
        continue;
      }

      // Pinned files are skipped even when that means the targets cannot be reached in this pass.
      if (this.pinCounts.containsKey(file.getAbsolutePath())) {
        file.getAbsolutePath();
        this.pinCounts.get(file.getAbsolutePath());
        continue;
      }

      // deleteFile updates the totals and index only on success, so a file that cannot be deleted
      // leaves them unchanged and the loop moves on.
      if (deleteFile(file)) {
        file.getName();
      } else {
        file.getName();
      }

      if (this.totalBytes <= targetBytes && this.fileCount <= targetFiles) {
        return;
      }

      // For example, with maxBytes 100 and targetBytes 50, after 1.5 s at 80 bytes the trim stops,
      // because it is over budget and within the hard limit.
      if (limitedTrimming
          && this.clock.elapsedRealtime() - deadlineMs > this.trimIntervalMs
          && this.totalBytes <= this.maxBytes
          && this.fileCount <= this.maxFiles) {
        return;
      }
    }
  }

  private void adjustCounts(int fileDelta, long byteDelta) {
    this.fileCount += fileDelta;
    this.totalBytes += byteDelta;
  }

  /**
   * Pins the path while it checks it. Returns false for a missing or empty file, or for one whose
   * stored timestamp is older than now minus the max age. A stale file is not deleted here. A hit
   * resets the file's modified time so that eviction treats it as recent.
   */
  public final synchronized boolean isCached(String key) {
    String filePath = this.getFilePath(key);
    if (filePath == null) {
      return false;
    }

    try {
      this.pin(filePath);

      File cacheFile = new File(filePath);
      if (cacheFile.exists() && cacheFile.length() != 0L) {
        Long timestamp = this.entryTimes.get(key);
        if (timestamp != null && timestamp < this.clock.currentTimeMillis() - this.getMaxAgeMillis()) {
          return false;
        }

        cacheFile.setLastModified(this.getNowMillis());
        return true;
      }

      return false;
    } finally {
      this.unpin(filePath);
    }
  }

  /**
   * The length is read before deletion, because a deleted file reports length 0; that value is
   * then subtracted from the totals.
   */
  private final boolean deleteFile(File file) {
    long fileSize = file.length();
    if (!file.delete()) {
      return false;
    }

    this.adjustCounts(-1, -fileSize);
    this.removeIndex(file.getName());
    return true;
  }

  /**
   * Moves tempFile into the cache under a new name built from key and the current time. Any
   * earlier file for the same key is deleted, the index is updated only after the rename succeeds,
   * and the new path is pinned throughout.
   */
  public synchronized boolean put(File tempFile, String key) {
    this.scanDirectory();

    long now = this.getNowMillis();
    // Null here means the directory does not exist, and nothing is moved.
    String newFilePath = this.toAbsolutePath(formatFileName(key, now));
    if (newFilePath == null) {
      return false;
    }

    try {
      this.pin(newFilePath);

      String oldFilePath = this.getFilePath(key);
      if (this.entryTimes.get(key) != null && oldFilePath != null) {
        File oldFile = new File(oldFilePath);
        // The totals are reduced by the old file's length before the delete is attempted, whatever
        // the delete returns.
        this.adjustCounts(-1, -oldFile.length());
        oldFile.delete();
      }

      File cachedFile = new File(newFilePath);
      if (!tempFile.renameTo(cachedFile)) {
        tempFile.getAbsolutePath();
        return false;
      }

      this.entryTimes.put(key, now);
      cachedFile.setLastModified(now);
      this.adjustCounts(1, cachedFile.length());

      // Trimming runs later on the executor and takes the same lock, so it cannot overlap this
      // put.
      this.executor.execute(this::trimIfNeeded);

      return true;
    } finally {
      this.unpin(newFilePath);
    }
  }

  /**
   * Captures lastModified once at construction, so the sort keys stay fixed while the array is
   * sorted. compareTo casts its argument and throws ClassCastException for any other type.
   */
  private static final class FileAgeEntry implements Comparable {
    public File file;
    private long lastModified;

    public FileAgeEntry(File file) {
      this.file = file;
      this.lastModified = file.lastModified();
    }

    private final int compareByAge(FileAgeEntry other) {
      long a = this.lastModified;
      long b = other.lastModified;
      if (a < b) return -1;
      if (a == b) return 0;
      return 1;
    }

    @Override
    public final int compareTo(Object other) {
      return compareByAge((FileAgeEntry) other);
    }
  }
}
