/*
 * Records crash markers and saved crash dimensions as files in a data directory, and on a later
 * start turns them into a crash event plus a flush of logged counters. The constructor registers a
 * counter supplier and a start callback with the controller. That callback runs
 * resolvePendingCrash on the executor, which looks for a marker, deletes it and its dimensions
 * file, and calls handleCrash with the no-delay strategy. Called with any other strategy,
 * handleCrash instead creates the marker and writes the dimensions for the next start. Event
 * timestamps live in atomic files, so each report carries the time of the previous event of the
 * same kind.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.app.Application;
import android.util.AtomicFile;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.counter.CounterRegistry;
import com.google.android.libraries.navigation.internal.guidance.Checks;
import com.google.android.libraries.navigation.internal.ij3.Files;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.metrics.ExceptionalCounters;
import com.google.android.libraries.navigation.internal.metrics.FlushReason;
import com.google.android.libraries.navigation.internal.metrics.PlatformInfrastructureMetrics;
import com.google.android.libraries.navigation.internal.proto.ExtensionRegistry;
import com.google.android.libraries.navigation.internal.proto.InvalidProtocolBufferException;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.xj.ThreadChecker;
import com.google.android.libraries.navigation.internal.util.LogUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class CrashMonitor {

  private static final Logger2 LOG =
      Logger2.forPath("com/google/android/libraries/navigation/internal/nq/av");

  private final DefaultCrashKeys defaultKeys;
  private final ProcessCrashKeys processKeys;
  /**
   * Created lazily by getFileCache; volatile so a thread that sees a non-null value also sees the
   * fully constructed cache.
   */
  private volatile FileCache fileCache;
  private final BasicClearcutControllerImpl serviceRegistry;
  private final com.google.android.libraries.navigation.internal.util.ProcessInfo directoryProvider;

  /**
   * Double-checked locking: the unsynchronized read covers the common case, and the recheck under
   * the lock stops two threads from each building a cache. The first call also creates the storage
   * directory through getStorageDir.
   */
  private final FileCache getFileCache() {
    if (fileCache == null) {
      synchronized (this) {
        if (fileCache == null) {
          fileCache = new FileCache(getStorageDir());
        }
      }
    }

    return fileCache;
  }
  private final com.google.android.libraries.navigation.internal.time.Authenticator authenticator;
  private final com.google.android.libraries.navigation.internal.lazy.Provider2<ThreadChecker> configSupplier;
  private final com.google.android.libraries.navigation.internal.counters2.RealtimeCounterHolder processStateSupplier;
  private final com.google.android.libraries.navigation.internal.lazy.Provider2<ConfigSource> flagsSupplier;
  private final SessionStore executor;
  private final Application application;

  /**
   * Gets a new builder through the counters message's dynamicMethod and merges the controller's
   * current clearcutCounters into it. The result is the base dimensions when nothing is loaded
   * from disk.
   */
  private final Checks.Status2.Builder newCrashDataBuilder() {
    return (Checks.Status2.Builder)
        ((ProtoMessage.Builder) (serviceRegistry.clearcutCounters).dynamicMethod(ProtoMessage.Fields.defaultInstance,
            null))
        .mergeFrom(serviceRegistry.clearcutCounters);
  }

  /**
   * Copies crashData into a builder and reads the last stored time for this event from its stamp
   * file. If a time is found, it is set as previousEventTimestamp. The file is then overwritten
   * with the current time. Example: the file holds 1000 and the clock reads 5000, so the message
   * carries 1000 and the file now holds 5000. On the first event nothing is set and the file is
   * only seeded.
   */
  private final Checks.Status2 stampEvent(MonitoringEvent event, Checks.Status2 crashData) {
    Checks.Status2.Builder crashDataBuilder =
        (Checks.Status2.Builder)
            ((ProtoMessage.Builder) (crashData).dynamicMethod(ProtoMessage.Fields.defaultInstance,
                null))
            .mergeFrom(crashData);
    StampReader reader = new StampReader(getStorageDir(), event.timestampKey);
    Optional2<Long> crashTimestamp = reader.readTimestamp();
    if (crashTimestamp.isPresent()) {
      long timestamp = crashTimestamp.get().longValue();
      // Copy the builder's message before mutating it directly.
      if (!crashDataBuilder.instance.isMutable()) {
        crashDataBuilder.copyOnWrite();
      }
      Checks.Status2 message = (Checks.Status2) crashDataBuilder.instance;
      // Writes directly into the builder's own instance, so both the flag bit and the timestamp
      // end up in the built message.
      message.bitField0 |= 0x2000000;
      message.previousEventTimestamp = timestamp;
    }
    // Runs whether or not a previous stamp existed, so the next event of this kind sees this time.
    reader.writeTimestamp(authenticator.currentTimeMillis());
    return (Checks.Status2) (ProtoMessage) crashDataBuilder.build();
  }

  /**
   * Uses the application's data directory when the process shares it, otherwise a subdirectory
   * named after the process. Results of mkdirs and mkdir are not checked; if creation fails,
   * FileCache calls fail through their own existence checks and return false or null.
   */
  private final File getStorageDir() {
    File rootDir = com.google.android.libraries.navigation.internal.lo.StorageDirs.getDataDirectory(application);
    rootDir.mkdirs();
    if (directoryProvider.usesSharedDirectory()) {
      return rootDir;
    }
    File subDir =
        new File(rootDir, com.google.android.libraries.navigation.internal.util.ProcessInfo.toDirectoryName(directoryProvider.processName));
    subDir.mkdir();
    return subDir;
  }

  /**
   * Process-specific keys fall back to the default keys when the process lookup fails. The
   * FlushTask callback is what starts the pending-crash check.
   */
  CrashMonitor(Application application, CrashSettingsLoader settingsLoader,
      com.google.android.libraries.navigation.internal.lazy.Provider2<ConfigSource> flagsSupplier,
      SessionStore executor,
      com.google.android.libraries.navigation.internal.lazy.Provider2<ThreadChecker> configSupplier,
      com.google.android.libraries.navigation.internal.time.Authenticator authenticator,
      com.google.android.libraries.navigation.internal.util.ProcessInfo directoryProvider,
      com.google.android.libraries.navigation.internal.counters2.RealtimeCounterHolder processStateSupplier,
      BasicClearcutControllerImpl serviceRegistry) {
    this.application = application;
    this.serviceRegistry = serviceRegistry;
    this.executor = executor;
    this.configSupplier = configSupplier;
    this.processStateSupplier = processStateSupplier;
    this.flagsSupplier = flagsSupplier;
    this.authenticator = authenticator;
    this.directoryProvider = directoryProvider;
    defaultKeys = new DefaultCrashKeys();
    processKeys = new ProcessCrashKeys(directoryProvider, defaultKeys);
    serviceRegistry.addLoggerSupplier(new ProcessStateSupplier(processStateSupplier));
    serviceRegistry.addStartCallback(new FlushTask());
  }

  /**
   * Checks the process-specific names first, then the default names; within each set an
   * out-of-memory marker wins over a plain crash marker. Example: if both clearcut_crash_oom_true
   * and clearcut_crash exist, only the first is handled and deleted in this run. The other stays
   * for a later run.
   */
  final void resolvePendingCrash() {
    CrashKeys processOomKeys = processKeys.getKeys(true);
    CrashKeys processCrashKeys = processKeys.getKeys(false);
    String key = null;
    String dimfile = null;
    boolean isCrashKey = false;
    boolean isOomKey = false;
    if (getFileCache().fileExists(processOomKeys.key)) {
      key = processOomKeys.key;
      dimfile = processOomKeys.dimensionsKey;
      isOomKey = true;
    } else if (getFileCache().fileExists(processCrashKeys.key)) {
      key = processCrashKeys.key;
      dimfile = processCrashKeys.dimensionsKey;
      isCrashKey = true;
    }
    if (!isOomKey && !isCrashKey) {
      CrashKeys oomKeys = defaultKeys.getKeys(true);
      CrashKeys crashKeys = defaultKeys.getKeys(false);
      if (getFileCache().fileExists(oomKeys.key)) {
        key = oomKeys.key;
        dimfile = oomKeys.dimensionsKey;
        isOomKey = true;
      } else if (getFileCache().fileExists(crashKeys.key)) {
        key = crashKeys.key;
        dimfile = crashKeys.dimensionsKey;
        isCrashKey = true;
      }
    }
    // Read once and passed on to handleCrash, so one run uses a single flag value throughout.
    boolean flushForPreviousCrash = flagsSupplier.get().getClearcutParameters().flushOnPreviousCrash;
    if ((isCrashKey || isOomKey)
        && flushForPreviousCrash
        && configSupplier.get().isReady()) {
      executor.execute(this::resolvePendingCrash);
    }
    // With no marker found, these dimensions are built but never reported.
    Checks.Status2.Builder dimensions = newCrashDataBuilder();
    if ((isCrashKey || isOomKey) && dimfile != null) {
      boolean hasDimensions = loadDimensions(dimensions, dimfile);
      // A failed load may have merged part of the file, so the builder is replaced with a fresh
      // copy of the current counters.
      if (!hasDimensions) {
        dimensions = newCrashDataBuilder();
      }
      FlagHandle handle =
          (FlagHandle) (serviceRegistry
              .getMetric(PlatformInfrastructureMetrics.DIMENSIONS_LOADED));
      handle.record(hasDimensions);
      // Deleted whether or not it loaded, so an empty or corrupt file is not tried again.
      getFileCache().deleteFile(dimfile);
    }
    if ((isCrashKey || isOomKey) && key != null) {
      // The marker is removed before reporting, so a crash during reporting does not report the
      // same marker again on the next start.
      getFileCache().deleteFile(key);
      // NO_DELAY sends handleCrash down its reporting branch rather than its marker-writing
      // branch.
      handleCrash(
          isOomKey,
          CrashKeysStrategy.NO_DELAY,
          false,
          flushForPreviousCrash,
          (Checks.Status2) (ProtoMessage) dimensions.build());
    }
  }

  /**
   * FlushTask calls this, so the check runs on the executor rather than inside the start callback.
   */
  final void scheduleCheck() {
    executor.execute(this::resolvePendingCrash);
  }

  /**
   * Success or failure is recorded in the DIMENSIONS_WRITTEN metric; a failed write leaves only
   * the marker for the next start.
   */
  private final void writeDimensions(Checks.Status2 dimensions, String crashFilename) {
    boolean written = getFileCache().writeFile(crashFilename, dimensions.toByteArray());
    FlagHandle handle =
        (FlagHandle) (serviceRegistry
            .getMetric(PlatformInfrastructureMetrics.DIMENSIONS_WRITTEN));
    handle.record(written);
  }

  /**
   * Requires getCounters(true) to return non-null, since checkNotNull is applied. Sets the stamped
   * dimensions, then increments the counter named by the event.
   */
  private final void reportEvent(
      MonitoringEvent event, boolean dieOnCrash, Checks.Status2 crashData) {
    CounterRegistry extension =
        com.google.android.libraries.navigation.internal.base.ArrayUtils.checkNotNull(
            processStateSupplier.getCounters(true));
    extension.setDimensions(stampEvent(event, crashData).toByteArray());
    extension.event(event.eventName).increment();
  }

  /**
   * Returns true only when the file exists, is non-empty and parses. Missing and empty files each
   * bump their own metric; a parse failure is only logged.
   */
  private final boolean loadDimensions(Checks.Status2.Builder crashData, String dimfile) {
    if (!getFileCache().fileExists(dimfile)) {
      ((EventCounter) serviceRegistry.getMetric(PlatformInfrastructureMetrics.DIMENSIONS_FILE_MISSING))
          .increment();
      return false;
    }
    try {
      byte[] rawdata = getFileCache().readFile(dimfile);
      if (rawdata == null || rawdata.length == 0) {
        ((EventCounter) serviceRegistry.getMetric(PlatformInfrastructureMetrics.DIMENSIONS_FILE_EMPTY))
            .increment();
        return false;
      }
      crashData.mergeFrom(rawdata, ExtensionRegistry.getGeneratedRegistry());
      return true;
    } catch (InvalidProtocolBufferException ex) {
      LogUtil.logWarning("Exception while loading saved dimensions", ex);
      return false;
    }
  }

  /**
   * With a delaying strategy, this creates the marker and records whether it exists. If the marker
   * exists or flushTraces is set, it saves the dimensions under the strategy's dimensions key and
   * returns false without reporting. If the marker could not be made and flushTraces is false, it
   * falls through to an immediate report. With NO_DELAY, when the flush flag is set and the config
   * is ready, the report runs on the executor. Otherwise it runs on the calling thread.
   */
  boolean handleCrash(
      boolean isOom,
      CrashKeysStrategy strategy,
      boolean flushTraces,
      boolean flushForPreviousCrash,
      Checks.Status2 counters) {
    boolean isAuthnComplete = configSupplier.get().isReady();
    if (strategy != CrashKeysStrategy.NO_DELAY) {
      CrashKeys crashKeys = strategy.getKeys(isOom);
      try {
        // IOException is ignored here; success is judged by the existence check that follows.
        getFileCache().createFile(crashKeys.key);
      } catch (IOException ioex) {
      }
      boolean hasPermission = getFileCache().fileExists(crashKeys.key);
      FlagHandle handle =
          (FlagHandle) (serviceRegistry
              .getMetric(PlatformInfrastructureMetrics.CRASH_MARKER_CREATED));
      handle.record(hasPermission);
      if (hasPermission || flushTraces) {
        writeDimensions(counters, crashKeys.dimensionsKey);
        return false;
      }
    } else if (flushForPreviousCrash && isAuthnComplete) {
      // Reports and flushes on the executor and returns true without waiting for it.
      executor.execute(
          () -> {
            reportCrash(isOom, flushForPreviousCrash, counters);
          });
      return true;
    }
    return reportCrash(isOom, flushForPreviousCrash, counters);
  }

  /**
   * Reports the crash event and records the flush reason for OOM or plain crash. It then either
   * waits on an asynchronous flush of all loggers on the executor or flushes synchronously.
   * Exceptions from the wait are dropped, so the method returns true either way.
   */
  private boolean reportCrash(
      boolean isOom, boolean flushForPreviousCrash, Checks.Status2 counters) {
    reportEvent(MonitoringEvent.APPLICATION_PROCESS_CRASHED, false, counters);
    ((ValueCounter) serviceRegistry.getMetric(ExceptionalCounters.IR_IR_ERROR_COUNTS))
        .record(
            isOom
                ? FlushReason.FLUSH_ON_OOM_CRASH.number
                : FlushReason.FLUSH_ON_CRASH.number);
    if (flushForPreviousCrash) {
      try {
        serviceRegistry.flushAllAsync(executor).get();
      } catch (ExecutionException | InterruptedException ex) {
      }
    } else {
      serviceRegistry.flush();
    }
    return true;
  }

  /**
   * Registered as the controller's start callback; it only schedules the check.
   */
  private final class FlushTask implements Runnable {
    @Override
    public final void run() {
      scheduleCheck();
    }
  }

  /**
   * A pair of file names: the crash marker, and the file holding the serialized dimensions.
   */
  static final class CrashKeys {

    public final String key;

    public final String dimensionsKey;

    CrashKeys(String key, String dimensionsKey) {
      this.key = key;
      this.dimensionsKey = dimensionsKey;
    }
  }

  /**
   * Resolves every name inside one directory fixed at construction. Failures come back as false or
   * null rather than exceptions; createFile is the exception, since it may throw IOException.
   */
  static final class FileCache {

    private final File directory;

    FileCache(File directory) {
      this.directory = directory;
    }

    final void deleteFile(String filename) {
      new File(directory, filename).delete();
    }

    /**
     * Returns true also when the file already existed, because only existence is checked
     * afterwards.
     */
    final boolean createFile(String filename) throws IOException {
      File file = new File(directory, filename);
      file.createNewFile();
      return file.exists();
    }

    final boolean fileExists(String filename) {
      return new File(directory, filename).exists();
    }

    /**
     * Creates the file if needed, then writes the bytes. Returns false if creation throws, the
     * file still does not exist, or the write fails; each failure except the existence check is
     * logged.
     */
    final boolean writeFile(String filename, byte[] data) {
      File file = new File(directory, filename);
      if (!file.exists()) {
        try {
          file.createNewFile();
        } catch (IOException e) {
          com.google.android.libraries.navigation.internal.util.LogUtil.logWarning("Failed writing file " + filename, e);
          return false;
        }
      }

      if (!file.exists()) {
        return false;
      }
      try {
        Files.write(data, file);
        return true;
      } catch (IOException e) {
        com.google.android.libraries.navigation.internal.util.LogUtil.logWarning("Failed writing file " + filename, e);
      }
      return false;
    }

    /**
     * Returns null for a missing file or a read error; loadDimensions treats null the same as an
     * empty file.
     */
    final byte[] readFile(String filename) {
      File file = new File(directory, filename);
      if (!file.exists()) {
        return null;
      }
      try {
        return Files.toByteArray(file);
      } catch (IOException e) {
        com.google.android.libraries.navigation.internal.util.LogUtil.logFormatted(e, "Failed to read file %s", filename);
        return null;
      }
    }
  }

  /**
   * Maps the OOM flag to a marker and dimensions name pair. NO_DELAY is a sentinel that
   * handleCrash compares against; its getKeys is never called there.
   */
  interface CrashKeysStrategy {

    CrashMonitor.CrashKeysStrategy NO_DELAY = new NoDelayCrashKeys();

    CrashMonitor.CrashKeys getKeys(boolean true_is_oom);
  }

  /**
   * Example: getKeys(true) gives "clearcut_crash_oom" and "clearcut_crash_dimensions". The
   * dimensions name is the same for OOM and plain crashes.
   */
  static final class DefaultCrashKeys implements CrashKeysStrategy {

    @Override
    public final CrashMonitor.CrashKeys getKeys(boolean is_oom) {
      return new CrashMonitor.CrashKeys(
          is_oom ? "clearcut_crash_oom" : "clearcut_crash", "clearcut_crash_dimensions");
    }
  }

  /**
   * Appends whether this is the root process. Example: an OOM in the root process gives
   * "clearcut_crash_oom_true" and "clearcut_crash_dimensions_true". If the process lookup throws
   * LookupException, it uses the fallback strategy's names.
   */
  static final class ProcessCrashKeys implements CrashKeysStrategy {

    @Override
    public final CrashMonitor.CrashKeys getKeys(boolean is_oom) {
      try {
        boolean isRootProcess = directoryProvider.isRootProcess();
        return new CrashMonitor.CrashKeys(
            crashKeyName(is_oom, isRootProcess), dimensionsKeyName(isRootProcess));
      } catch (com.google.android.libraries.navigation.internal.util.ProcessInfo.LookupException e) {

        return fallbackKeys.getKeys(is_oom);
      }
    }

    private static String dimensionsKeyName(boolean isRootProcess) {
      return "clearcut_crash_dimensions" + "_" + isRootProcess;
    }

    private static String crashKeyName(boolean oom, boolean isRootProcess) {
      return (oom ? "clearcut_crash_oom" : "clearcut_crash") + "_" + isRootProcess;
    }

    private final CrashKeysStrategy fallbackKeys;
    private final com.google.android.libraries.navigation.internal.util.ProcessInfo directoryProvider;

    ProcessCrashKeys(
        com.google.android.libraries.navigation.internal.util.ProcessInfo directoryProvider, CrashKeysStrategy fallbackKeys) {
      this.directoryProvider = directoryProvider;
      this.fallbackKeys = fallbackKeys;
    }
  }

  /**
   * Each event pairs the counter name it increments with the file that stores its last timestamp.
   */
  enum MonitoringEvent {

    FOREGROUND_APP_START(
        "ApplicationProcessStarted", "realtime_monitoring_app_start_last_timestamp"),
    APPLICATION_PROCESS_CRASHED(
        "ApplicationProcessCrashed", "realtime_monitoring_crash_last_timestamp");

    public final String eventName;
    public final String timestampKey;

    MonitoringEvent(String eventName, String timestampKey) {
      this.eventName = eventName;
      this.timestampKey = timestampKey;
    }
  }

  /**
   * Stores a single long per file through AtomicFile, so a reader sees either the old value or the
   * new one.
   */
  static class StampReader {
    private static final Logger2 LOG =
        Logger2.forPath("com/google/android/libraries/navigation/internal/nq/av$f");

    private final File directory;
    private final String fileName;

    private final AtomicFile getAtomicFile() {
      return new AtomicFile(new File(directory, fileName));
    }

    /**
     * Any IOException, including a missing file or one too short for a long, leaves the result
     * absent. Other throwables from readLong propagate after the stream is closed.
     */
    Optional2<Long> readTimestamp() {
      Optional2 result = com.google.android.libraries.navigation.internal.base.Absent.INSTANCE;
      try {
        DataInputStream is = new DataInputStream(getAtomicFile().openRead());
        try {

          result = Optional2.of(Long.valueOf(is.readLong()));
        } catch (Throwable x) {
          try {
            is.close();
          } catch (Throwable y) {
            // Keeps the close failure attached to the original error instead of replacing it.
            ThrowableUtil2.addSuppressedSafely(x, y);
          }
          throw x;
        }
        is.close();

      } catch (IOException e) {
      }
      return result;
    }

    StampReader(File directory, String fileName) {
      this.directory = directory;
      this.fileName = fileName;
    }

    /**
     * startWrite and finishWrite replace the file in one step. On IOException, failWrite discards
     * the partial write, so the previous value stays. The failure is not reported to the caller.
     */
    final void writeTimestamp(long timestampMs) {
      AtomicFile file = getAtomicFile();
      FileOutputStream os = null;
      try {
        os = file.startWrite();
        new DataOutputStream(os).writeLong(timestampMs);
        file.finishWrite(os);
      } catch (IOException e) {
        if (os != null) {
          file.failWrite(os);
        }
      }
    }
  }
}
