/*
 * Runs on a pausable executor. Unless the future is done, it first reschedules itself through the
 * owner after the same delay and swaps the new scheduled task into the future. Then it runs the
 * task. If the task throws, the owner gets the throwable to rethrow and the executor is paused.
 */
package com.google.android.libraries.navigation.internal.threading;

import java.util.concurrent.TimeUnit;

final class DelayedSubmitTask implements Runnable {
  private final ScheduledExecutorAdapter owner;
  private final PausableExecutor executor;
  private final ScheduledFutureTask future;
  private final long delayNanos;
  private final TimeUnit unit;
  private final Runnable task;

  DelayedSubmitTask(
      ScheduledExecutorAdapter scheduledExecutorAdapter,
      PausableExecutor executor,
      ScheduledFutureTask scheduledFutureTask,
      long delay,
      TimeUnit timeUnit,
      Runnable task) {
    this.owner = scheduledExecutorAdapter;
    this.executor = executor;
    this.future = scheduledFutureTask;
    this.delayNanos = delay;
    this.unit = timeUnit;
    this.task = task;
  }

  @Override
  public final void run() {
    PausableExecutor executor = this.executor;
    ScheduledFutureTask future = this.future;
    long delayNanos = this.delayNanos;
    TimeUnit unit = this.unit;
    Runnable task = this.task;
    executor.execute(
        () -> {
          if (future.isDone()) {
            return;
          }
          // Rescheduling comes before running, so the next run is already queued when the task
          // throws.
          future.replaceTask(owner.scheduleTask(this, delayNanos, unit).task);
          try {
            task.run();
          } catch (Throwable th) {
            owner.execute(new RethrowingRunnable(th));
            executor.pause();
          }
        });
  }
}
