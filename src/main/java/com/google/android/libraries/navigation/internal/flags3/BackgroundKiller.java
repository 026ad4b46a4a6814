package com.google.android.libraries.navigation.internal.flags3;

import android.app.ActivityManager;
import android.os.Process;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.bf;

import java.util.concurrent.TimeUnit;

/** Periodically kills the process while the application is in the background. */
public final class BackgroundKiller implements PeriodicTask {
  // Killer only needs to be scheduled once, this flag tracks that.
  private static boolean killScheduled = false;

  // Scheduler used to execute the repeated kill command.
  private final cg<bf> scheduler;

  // Minutes between background checks.
  private final int intervalMinutes;

  // Whether the application is in the background.
  private final cg<Boolean> isBackground;

  public BackgroundKiller(cg<bf> scheduler) {
    this(scheduler, /* intervalMinutes= */ 10);
  }

  private BackgroundKiller(cg<bf> scheduler, int intervalMinutes) {
    this(scheduler, intervalMinutes, BackgroundKiller::isAppBackgrounded);
  }

  /**
   * @param isBackground Function used to identify if app is in the background.
   */
  private BackgroundKiller(
      cg<bf> scheduler,
          int intervalMinutes,
          cg<Boolean> isBackground) {
    this.scheduler = scheduler;
    // The interval is never below five minutes.
    this.intervalMinutes = Math.max(5, intervalMinutes);
    this.isBackground = isBackground;
  }

  private static void killProcess() {
    Process.killProcess(Process.myPid());
    System.exit(0);
  }

  /**
   * Schedules, once per process, a repeating check that kills the process while it is in the
   * background.
   */
  @Override
  public void checkAndKill() {
    synchronized (BackgroundKiller.class) {
      if (!killScheduled) {
        schedule(
            () -> {
              if (isBackground.a()) {
                killProcess();
              }
            },
                intervalMinutes,
                TimeUnit.MINUTES,
                scheduler.a());
        killScheduled = true;
      }
    }
  }

  private void schedule(
      Runnable task, long initialDelay, TimeUnit timeUnit, bf scheduler) {
    bb<?> startFuture =
        scheduler.a(
            new RepeatingTask(task, scheduler, initialDelay, timeUnit), initialDelay, timeUnit);

    FutureExceptionLogger.addExceptionLogger(startFuture);
  }

  /** Determines if the application is currently backgrounded. */
  static boolean isAppBackgrounded() {
    // Determines how visible the application is.
    ActivityManager.RunningAppProcessInfo appProcessInfo =
        new ActivityManager.RunningAppProcessInfo();
    try {
      ActivityManager.getMyMemoryState(appProcessInfo);
    } catch (RuntimeException runtimeException) {
      // The state cannot be read; treat the application as not in the background.
      return false;
    }

    int importance = appProcessInfo.importance;
    return appProcessInfo.importance
        >= ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
  }
}
