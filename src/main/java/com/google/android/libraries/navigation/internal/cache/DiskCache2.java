/*
 * Stores byte arrays as files in one directory and indexes them with an Android LruCache keyed by
 * file name, so the number of entries is bounded and the least recently used file is deleted when
 * the limit is passed. open creates the directory, builds the cache and, given a filter, indexes
 * the files already there, oldest first. put writes a file and then records it, get reads it back,
 * and remove drops it; dropping an entry for any reason deletes its file through EntryLruCache.
 * Each method that touches the disk relaxes the StrictMode thread policy for disk reads and
 * writes, and restores it in a finally block.
 */
package com.google.android.libraries.navigation.internal.cache;

import android.os.StrictMode;
import android.util.LruCache;

import com.google.android.libraries.navigation.internal.ij3.FileUtils;
import com.google.android.libraries.navigation.internal.adv.Logger2;
import com.google.android.libraries.navigation.internal.base.Preconditions;
import com.google.android.libraries.navigation.internal.base.ViewAttribute;
import com.google.android.libraries.navigation.internal.adv.Equality;
import com.google.android.libraries.navigation.internal.adv.StrictModeUtils;
import com.google.android.libraries.navigation.internal.util.Closeables;

import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

public class DiskCache2 {
    private static final String TAG = "";
    private final ViewAttribute clock;
    private final File cacheDir;
    private final FileFactory fileFactory;
    private final IoUtils ioUtils;
    /**
     * get treats an entry as gone once the current time is more than this many milliseconds past
     * the file's last-modified time, which was recorded when the entry was made.
     */
    private final long maxAgeMillis;
    private final StrictModeUtils strictModeUtil;
    /**
     * The capacity counts entries, not bytes, because sizeOf is not overridden and LruCache then
     * counts each entry as one.
     */
    private final EntryLruCache entries;

    private DiskCache2(File file, EntryLruCache entryLruCache, long maxAgeMillis, ViewAttribute clock, StrictModeUtils strictModeUtil, FileFactory fileFactory, IoUtils ioUtils) {
        this.cacheDir = (File) Preconditions.checkNotNull(file, "cacheDirFile");
        this.entries = (EntryLruCache) Preconditions.checkNotNull(entryLruCache, "lruCache");
        this.maxAgeMillis = maxAgeMillis;
        this.clock = (ViewAttribute) Preconditions.checkNotNull(clock, "clock");
        this.strictModeUtil = (StrictModeUtils) Preconditions.checkNotNull(strictModeUtil, "strictModeUtil");
        this.fileFactory = (FileFactory) Preconditions.checkNotNull(fileFactory, "fileFactory");
        this.ioUtils = (IoUtils) Preconditions.checkNotNull(ioUtils, "ioUtilsHelper");
    }

    /**
     * Indexes the existing files that pass the filter, so files written in an earlier run can be
     * read again; open calls it once, right after construction.
     */
    private synchronized void loadFiles(FileFilter fileFilter) {
        Preconditions.checkNotNull(fileFilter, "filter");
        Logger2.isLoggable(TAG, 4);
        StrictMode.ThreadPolicy threadPolicyAllowDiskReadsAndWrites = this.strictModeUtil.allowDiskReadsAndWrites();
        try {
            // listFiles returns null when the directory cannot be listed, and then nothing is
            // loaded.
            File[] fileArrListFiles = this.cacheDir.listFiles(fileFilter);
            if (fileArrListFiles != null) {
                if (fileArrListFiles.length == 0) {
                    return;
                }
                int length = fileArrListFiles.length;
                Logger2.isLoggable(TAG, 4);
                DiskCacheEntry[] diskCacheEntryArr = new DiskCacheEntry[length];
                for (int i = 0; i < fileArrListFiles.length; i++) {
                    diskCacheEntryArr[i] = DiskCacheEntry.of(fileArrListFiles[i]);
                }
                // Oldest entries go in first so they are the first to be evicted.
                Arrays.sort(diskCacheEntryArr, EntryComparator.INSTANCE);
                // Inserting in ascending age makes the oldest file the least recently used; with
                // capacity 2 and files last modified at 10, 20 and 30, the third put evicts the
                // file at 10 and deletes it from disk.
                for (int i2 = 0; i2 < length; i2++) {
                    DiskCacheEntry diskCacheEntry = diskCacheEntryArr[i2];
                    this.entries.put(diskCacheEntry.fileName, diskCacheEntry);
                }
                Logger2.isLoggable(TAG, 4);
            }
        } finally {
            StrictModeUtils.restorePolicy(threadPolicyAllowDiskReadsAndWrites);
        }
    }

    /**
     * Returns a cache holding at most i entries with a maximum age of j milliseconds, or null when
     * the path cannot be made into a directory.
     */
    public static DiskCache2 open(String str, int i, long j, FileFilter fileFilter) {
        Preconditions.checkNotNull(str, "cacheDirPath");
        StrictMode.ThreadPolicy threadPolicyAllowDiskReadsAndWrites = StrictModeUtils.INSTANCE.allowDiskReadsAndWrites();
        try {
            File file = new File(str);
            // The result of mkdirs is ignored because it is also false for a directory that
            // already exists; the check below covers both cases.
            file.mkdirs();
            if (file.exists() && file.isDirectory()) {
                DiskCache2 diskCache2 = new DiskCache2(file, new EntryLruCache(i), j, ViewAttribute.INSTANCE, StrictModeUtils.INSTANCE, FileFactory.INSTANCE, IoUtils.INSTANCE);
                // With a null filter, files already in the directory stay on disk but are not
                // indexed, so get returns null for them.
                if (fileFilter != null) {
                    diskCache2.loadFiles(fileFilter);
                }
                return diskCache2;
            }
            Logger2.isLoggable(TAG, 6);
            return null;
        } finally {
            StrictModeUtils.restorePolicy(threadPolicyAllowDiskReadsAndWrites);
        }
    }

    /**
     * Ties the cache to the disk, so eviction, remove and put's error path all delete the entry's
     * file.
     */
    static final class EntryLruCache extends LruCache<String, DiskCacheEntry> {
        public EntryLruCache(int i) {
            super(i);
        }

        @Override // android.util.LruCache
        public final void entryRemoved(boolean z, String str, DiskCacheEntry diskCacheEntry, DiskCacheEntry diskCacheEntry2) {
            deleteFileIfRemoved(diskCacheEntry, diskCacheEntry2);
        }

        // Deletes the backing file only when the entry was dropped, not replaced.
        private static void deleteFileIfRemoved(DiskCacheEntry diskCacheEntry, DiskCacheEntry diskCacheEntry2) {
            // LruCache passes a non-null new value when put replaces a key; the old and new
            // entries then name the same file, which has just been rewritten, so deleting it would
            // lose the new bytes.
            if (diskCacheEntry == null || diskCacheEntry2 != null) {
                return;
            }
            diskCacheEntry.file.delete();
        }
    }

    static final class DiskCacheEntry {
        public final File file;
        public final String fileName;
        public final long lastModified;

        /**
         * Captures the name and last-modified time at this moment; later writes to the file do not
         * update the entry.
         */
        public static DiskCacheEntry of(File file) {
            Preconditions.checkNotNull(file, "file");
            return new DiskCacheEntry(file, file.getName(), file.lastModified());
        }

        private DiskCacheEntry(File file, String str, long j) {
            this.file = (File) Preconditions.checkNotNull(file, "file");
            this.fileName = (String) Preconditions.checkNotNull(str, "filename");
            this.lastModified = j;
        }

        @Override
        public final int hashCode() {
            // Hashing only the file stays consistent with equals, since equal entries always have
            // equal files.
            return Arrays.hashCode(new Object[]{this.file});
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DiskCacheEntry)) {
                return false;
            }
            DiskCacheEntry diskCacheEntry = (DiskCacheEntry) obj;
            return Equality.equal(this.file, diskCacheEntry.file) && Equality.equal(this.fileName, diskCacheEntry.fileName) && Equality.equal(this.lastModified, diskCacheEntry.lastModified);
        }

        @Override
        public final String toString() {
            return String.format("DiskCacheEntry[%s@%s]", this.fileName, Long.valueOf(this.lastModified));
        }
    }

    /**
     * Writes the bytes to a file named after the key, then indexes it; inserting may evict and
     * delete the least recently used file.
     */
    public final synchronized void put(String str, byte[] bArr) {
        Preconditions.checkNotNull(str, "filename");
        Preconditions.checkNotNull(bArr, "fileBytes");
        Logger2.isLoggable(TAG, 3);
        StrictMode.ThreadPolicy threadPolicyAllowDiskReadsAndWrites = this.strictModeUtil.allowDiskReadsAndWrites();
        FileOutputStream fileOutputStreamNewFileOutputStream = null;
        try {
            try {
                // The key is used directly as a child path of the cache directory.
                File fileNewFile = FileFactory.newFile(this.cacheDir, str);
                fileOutputStreamNewFileOutputStream = FileFactory.newFileOutputStream(fileNewFile);
                fileOutputStreamNewFileOutputStream.write(bArr);
                EntryLruCache entryLruCache = this.entries;
                DiskCacheEntry diskCacheEntry = DiskCacheEntry.of(fileNewFile);
                // When the key already exists, the old entry is replaced, and deleteFileIfRemoved
                // keeps the file because a new value is given.
                entryLruCache.put(str, diskCacheEntry);
            } catch (IOException e) {
                Logger2.isLoggable(TAG, 6);
                // On a write failure, any earlier entry for this name is dropped and its file,
                // which may now hold partial bytes, is deleted.
                this.entries.remove(str);
            }
        } finally {
            if (fileOutputStreamNewFileOutputStream != null) {
                IoUtils.closeQuietly(fileOutputStreamNewFileOutputStream);
            }
            StrictModeUtils.restorePolicy(threadPolicyAllowDiskReadsAndWrites);
        }
    }

    /**
     * Removing the entry also deletes its file through entryRemoved; a missing key does nothing.
     */
    public final synchronized void remove(String str) {
        Preconditions.checkNotNull(str, "filename");
        Logger2.isLoggable(TAG, 3);
        StrictMode.ThreadPolicy threadPolicyAllowDiskReadsAndWrites = this.strictModeUtil.allowDiskReadsAndWrites();
        try {
            DiskCacheEntry diskCacheEntryRemove = this.entries.remove(str);
            Logger2.isLoggable(TAG, 3);
        } finally {
            StrictModeUtils.restorePolicy(threadPolicyAllowDiskReadsAndWrites);
        }
    }

    /**
     * Returns the file's bytes, or null when the key is unknown, expired or unreadable; each
     * failing case also drops the entry and deletes its file.
     */
    public final synchronized byte[] get(String str) {
        byte[] bytes;
        Preconditions.checkNotNull(str, "filename");
        Logger2.isLoggable(TAG, 2);
        StrictMode.ThreadPolicy threadPolicyAllowDiskReadsAndWrites = this.strictModeUtil.allowDiskReadsAndWrites();
        try {
            // A hit moves the entry to most recently used, which protects it from the next
            // eviction.
            DiskCacheEntry diskCacheEntry = this.entries.get(str);
            if (diskCacheEntry == null) {
                Logger2.isLoggable(TAG, 2);
                return null;
            }
            // Entries older than the maximum age are dropped on access.
            if (ViewAttribute.now() - diskCacheEntry.lastModified > this.maxAgeMillis) {
                Logger2.isLoggable(TAG, 3);
                this.entries.remove(str);
                return null;
            }
            try {
                bytes = IoUtils.readBytes(diskCacheEntry.file);
            } catch (IOException e) {
                Logger2.isLoggable(TAG, 6);
                // An unreadable file is removed from the index so later calls do not retry it.
                this.entries.remove(str);
                return null;
            }
            if (bytes == null) {
                Logger2.isLoggable(TAG, 6);
                this.entries.remove(str);
                return null;
            }
            Logger2.isLoggable(TAG, 3);
            return bytes;
        } finally {
            StrictModeUtils.restorePolicy(threadPolicyAllowDiskReadsAndWrites);
        }
    }

    static final class FileFactory {
        public static final FileFactory INSTANCE = new FileFactory();

        private FileFactory() {
        }

        public static File newFile(File folder, String str) {
            return new File(folder, str);
        }

        public static FileOutputStream newFileOutputStream(File file) throws FileNotFoundException {
            return new FileOutputStream(file);
        }
    }

    static final class IoUtils {
        public static final IoUtils INSTANCE = new IoUtils();

        private IoUtils() {
        }

        public static void closeQuietly(Closeable closeable) {
            Closeables.closeQuietly(closeable);
        }

        public static byte[] readBytes(File file) throws IOException {
            return FileUtils.readBytes(file);
        }
    }

    /**
     * Orders entries by last-modified time, oldest first, so loadFiles can insert them in eviction
     * order.
     */
    static final class EntryComparator implements Comparator<DiskCacheEntry> {
        public static final EntryComparator INSTANCE = new EntryComparator();

        @Override // java.util.Comparator
        public final int compare(DiskCacheEntry diskCacheEntry, DiskCacheEntry diskCacheEntry2) {
            DiskCacheEntry diskCacheEntry3 = diskCacheEntry;
            DiskCacheEntry diskCacheEntry4 = diskCacheEntry2;
            // Nulls sort before any entry.
            if (diskCacheEntry3 == null && diskCacheEntry4 == null) {
                return 0;
            }
            if (diskCacheEntry3 == null) {
                return -1;
            }
            if (diskCacheEntry4 == null) {
                return 1;
            }
            if (diskCacheEntry3.lastModified < diskCacheEntry4.lastModified) {
                return -1;
            }
            if (diskCacheEntry3.lastModified > diskCacheEntry4.lastModified) {
                return 1;
            }
            // Equal times are ordered by name, so the result does not depend on the order
            // listFiles returned.
            return diskCacheEntry3.fileName.compareTo(diskCacheEntry4.fileName);
        }
    }
}
