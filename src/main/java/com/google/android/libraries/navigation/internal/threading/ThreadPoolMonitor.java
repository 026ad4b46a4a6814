/*
 * Watches a ThreadPoolExecutor by rescheduling itself once per second on a separate scheduler
 * while the pool has active threads. Each run records when the pool first became full (active
 * count at its maximum) and when the completed-task count last changed. Once the pool has been
 * full for five seconds, it marks a warning time at most every five seconds. ensureScheduled
 * restarts the cycle after it stops, and both methods are synchronized, so all fields are used
 * under this object's lock.
 */
package com.google.android.libraries.navigation.internal.threading;

import com.google.android.libraries.navigation.internal.time.Authenticator;

import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Periodically checks whether thread pool resources are saturated by task execution.
 */
class ThreadPoolMonitor implements Runnable {

  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/libraries/navigation/internal/lr/bd");

  // Check saturation every second; report after 5 seconds.
  private static final long SATURATION_FREQUENCY_MILLIS = 1000L;
  private static final long SATURATION_WARN_THRESHOLD_MILLIS = 5000L;
  private static final long SATURATION_WARN_RATE_MILLIS = 5000L;

  private final Authenticator clock;
  private final ScheduledExecutorService scheduler;
  private final ThreadPoolExecutor pool;
  private final String threadName;

  /**
   * True while a run is pending on the scheduler, which keeps ensureScheduled from starting a
   * second, overlapping cycle.
   */
  private boolean scheduled = false;
  /**
   * Zero means the pool was not full at the last check.
   */
  private long saturatedSince;
  private long lastWarningTime;
  private long lastCompletionTime;
  private long lastCompletedCount;

  ThreadPoolMonitor(
      ScheduledExecutorService scheduler,
      ThreadPoolExecutor pool,
      String threadName,
      Authenticator clock) {
    this.scheduler = scheduler;
    this.pool = pool;
    this.threadName = threadName;
    this.clock = clock;
    this.saturatedSince = 0L;
    this.lastWarningTime = 0L;
    this.lastCompletionTime = 0L;
    this.lastCompletedCount = 0L;
  }

  @Override
  public synchronized void run() {
    long now = clock.now();

    // Check the saturation.
    if (pool.getActiveCount() >= pool.getMaximumPoolSize()) {
      // Only the first full check sets the start time. For example, checks that find the pool full
      // at 1000, 2000, …, 6000 give 6000 - 1000 = 5000, which meets the threshold at 6000.
      if (saturatedSince == 0L) {
        saturatedSince = now;
      }
    } else {
      saturatedSince = 0L;
    }

    // Check for completions.
    if (lastCompletedCount != pool.getCompletedTaskCount()) {
      lastCompletedCount = pool.getCompletedTaskCount();
      lastCompletionTime = now;
    }

    // Saturated for a long time and not reported recently.
    if (saturatedSince > 0L
        && (now - saturatedSince) >= SATURATION_WARN_THRESHOLD_MILLIS) {
      if ((now - lastWarningTime) >= SATURATION_WARN_RATE_MILLIS) {
        String completed =
            (lastCompletionTime > 0)
                ? String.format(
                    Locale.US,
                    " Last task completed %d seconds ago.",
                    TimeUnit.MILLISECONDS.toSeconds(now - lastCompletionTime))
                : "";
        TimeUnit.MILLISECONDS.toSeconds(now - saturatedSince);
        pool.getCorePoolSize();
        pool.getQueue().size();
        lastWarningTime = now;
      }
    } else {
      // Resetting to zero once saturation ends lets the first warning of the next episode pass the
      // rate check right away.
      if (lastWarningTime > 0L) {
        lastWarningTime = 0L;
      }
    }

    // The cycle stops when no thread is active, and ensureScheduled must then be called to resume
    // monitoring.
    scheduled = pool.getActiveCount() > 0;
    if (scheduled) {
      scheduler.schedule(this, SATURATION_FREQUENCY_MILLIS, TimeUnit.MILLISECONDS);
    }
  }

  synchronized final void ensureScheduled() {
    if (!scheduled) {
      scheduled = true;
      scheduler.schedule(this, SATURATION_FREQUENCY_MILLIS, TimeUnit.MILLISECONDS);
    }
  }
}
