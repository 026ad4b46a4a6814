package com.google.android.libraries.navigation.internal.threading;

import java.util.concurrent.TimeUnit;

/**
 * Runs the task and, unless the future is done, schedules itself again after the delay and hands
 * the new task to the future.
 */
final class RepeatingTask implements Runnable {

  private final ScheduledExecutorAdapter owner;
  private final Runnable task;
  private final ScheduledFutureTask future;
  private final long delayNanos;
  private final TimeUnit unit;

  RepeatingTask(
      ScheduledExecutorAdapter scheduledExecutorAdapter,
      Runnable runnable,
      ScheduledFutureTask scheduledFutureTask,
      long delay,
      TimeUnit timeUnit) {
    this.owner = scheduledExecutorAdapter;
    this.task = runnable;
    this.future = scheduledFutureTask;
    this.delayNanos = delay;
    this.unit = timeUnit;
  }

  @Override
  public final void run() {
    // The task runs first; the next run is scheduled after it returns, so the period is delay plus
    // run time.
    task.run();
    // A cancelled future ends the repetition.
    if (future.isDone()) {
      return;
    }
    ScheduledFutureTask next = owner.scheduleTask(this, delayNanos, unit);
    // The future now tracks the newly scheduled run so cancelling it stops the next one.
    future.replaceTask(next.task);
  }
}
