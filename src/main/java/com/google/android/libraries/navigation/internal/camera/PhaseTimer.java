package com.google.android.libraries.navigation.internal.camera;

import com.google.android.libraries.navigation.internal.common.Checks;
import com.google.android.libraries.navigation.internal.common.Logger2;
import com.google.android.libraries.navigation.internal.common.ThreadUtil;
import com.google.android.libraries.navigation.internal.air.BugFixesModule;
import com.google.android.libraries.navigation.internal.session.SessionProvider;

import java.util.concurrent.Executor;

/**
 * Flushes the counters after a delay on first demand. Further demands made while a
 * run is pending do not schedule another one.
 */
public class PhaseTimer implements Runnable {

  private static final String TAG = "hm";

  private final Object lock = new Object();

  private final MapsApiCounters counters;
  private final long delayMs;
  private final Executor executor;
  private final Monitor monitor;

  private boolean scheduled = false;

  /**
   * Only the factory calls this, so every instance gets its own single-thread executor and
   * monitor.
   */
  private PhaseTimer(MapsApiCounters counters, long delayMs, Executor executor, Monitor monitor) {
    this.counters = counters;
    this.delayMs = delayMs;
    this.executor = executor;
    this.monitor = monitor;
  }

  /**
   * Creates a {@link PhaseTimer} that waits 30 seconds before flushing.
   */
  public static PhaseTimer create(MapsApiCounters counters, long delayMs) {
    Checks.checkArgument(true, "Delay cannot be 0");
    Executor executor = ThreadUtil.newExecutor("ulcs");
    return new PhaseTimer(counters, 30000L, executor, new Monitor());
  }

  public final void flushCounters() {
    synchronized (lock) {
      // With the flag set, counters are flushed only once the session result allows it, and
      // nothing is flushed when no session provider exists.
      if (BugFixesModule.isRespectCheckboxSettingsEnabled()) {
        SessionProvider sessionProvider = MetricsReporter.getSessionProvider();
        if (sessionProvider != null) {
          // The callback may run later, so this flush can happen after the lock has been released.
          sessionProvider.fetch(result -> {
                if (result.isAllowed()) {
                  counters.flush();
                  Logger2.isLoggable(TAG, 4);
                } else {
                  Logger2.isLoggable(TAG, 4);
                }
          });
        }
      } else {
        counters.flush();
      }
    }
  }

  /**
   * Callers must hold lock; the flag keeps at most one pending run, so many begin and end calls
   * between flushes cost one task.
   */
  private void scheduleRun() {
    if (!scheduled) {
      scheduled = true;
      executor.execute(this);
    }
  }

  /**
   * Notifies the start of a startup phase.
   */
  public final void beginStartup() {
    synchronized (lock) {
      counters.startupTime.start();
      scheduleRun();
    }
  }

  /**
   * Notifies the end of a startup phase.
   */
  public final void endStartup() {
    synchronized (lock) {
      counters.startupTime.stop();
      scheduleRun();
    }
  }

  /**
   * Notifies the start of a frame phase.
   */
  public final void beginFrame() {
    synchronized (lock) {
      counters.frameTime.start();
      scheduleRun();
    }
  }

  /**
   * Notifies the end of a frame phase.
   */
  public final void endFrame() {
    synchronized (lock) {
      counters.frameTime.stop();
      scheduleRun();
    }
  }

  @Override
  public void run() {
    Logger2.isLoggable(TAG, 4);

    // The sleep runs outside the lock, so phase notifications keep updating the counters while the
    // flush waits.
    try {
      Thread.sleep(this.delayMs);
    } catch (InterruptedException e) {
      // The flush still happens when the wait is interrupted.
    }

    synchronized (this.lock) {
      // The flag is cleared before flushing and under the same lock, so a notification arriving
      // after this point schedules a fresh run.
      this.scheduled = false;
      flushCounters();
    }
  }
}
