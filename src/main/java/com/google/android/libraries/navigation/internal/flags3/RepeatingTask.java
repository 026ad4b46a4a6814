/*
 * Runs a task and then schedules itself again on the same scheduler with the same delay, so each
 * run starts one delay after the previous run finished. Every new future is passed to
 * FutureExceptionLogger.
 */
package com.google.android.libraries.navigation.internal.flags3;

import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.bf;

import java.util.concurrent.TimeUnit;

/** A schedulable task that will repeat itself. */
final class RepeatingTask implements Runnable {
  private final Runnable task;
  private final bf scheduler;
  private final long delay;
  private final TimeUnit timeUnit;

  RepeatingTask(Runnable task, bf scheduler, long delay, TimeUnit timeUnit) {
    this.task = task;
    this.scheduler = scheduler;
    this.delay = delay;
    this.timeUnit = timeUnit;
  }

  @Override
  public void run() {
    // If the task throws, the rescheduling below is skipped and the chain of runs ends.
    this.task.run();
    bb<?> finalStartFuture =
        scheduler.a(
            this,
                this.delay,
                this.timeUnit);

    FutureExceptionLogger.addExceptionLogger(finalStartFuture);
  }
}
