package com.google.android.libraries.navigation.internal.threading;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Wrapper to enable using {@link RethrowingFutureTask} as a {@link RunnableScheduledFuture}.
 */
final class ScheduledFutureTask<V> implements RunnableScheduledFuture<V> {
  /** The inner future handles the Runnable; this just passes its interface calls through. */
  private RethrowingFutureTask<V> futureTask;

  public ScheduledTask task;

  // Whether this task is periodic.
  private final boolean periodic;

  @Override
  public final int compareTo(Delayed other) {
    return compareDelay(other);
  }

  private final int compareDelay(Delayed other) {
    // The other side may be a bare ScheduledTask or another wrapper; any other Delayed fails the
    // cast.
    ScheduledTask task2 =
        (other instanceof ScheduledTask)
            ? (ScheduledTask) other
            : ((ScheduledFutureTask<?>) other).task;
    return task.compareDelay(task2);
  }

  @Override
  public final long getDelay(TimeUnit unit) {
    return task.getDelay(unit);
  }

  @Override
  public final V get() throws ExecutionException, InterruptedException {
    return futureTask.get();
  }

  @Override
  public final V get(long timeout, TimeUnit unit)
      throws ExecutionException, InterruptedException, TimeoutException {
    return futureTask.get(timeout, unit);
  }

  ScheduledFutureTask(ScheduledTask task, V result) {
    this(task, result, false);
  }

  ScheduledFutureTask(ScheduledTask task, V result, boolean isPeriodic) {
    this.task = task;
    this.periodic = isPeriodic;
    futureTask = new RethrowingFutureTask<V>(task, result);
  }

  @Override
  public final void run() {
    futureTask.run();
  }

  final void setException(Throwable e) {
    futureTask.setException(e);
  }

  final void setResult(V result) {
    futureTask.setResult(result);
  }

  final void replaceTask(ScheduledTask task) {
    this.task = task;
    FutureTask<V> oldTask = futureTask;
    // The replacement future has no result, so get returns null after a replaced task completes.
    futureTask = new RethrowingFutureTask<V>(task, null);
    // If the previous future is already done, the replacement is cancelled as well.
    if (oldTask.isDone()) {
      // The replacement is cancelled if the old future had already completed or been cancelled, so
      // replacing never brings a finished task back to life.
      futureTask.cancel(false);
    }
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    // Clear the wrapped runnable so it no longer runs, then cancel the future.
    task.runnable.delegate = null;
    return futureTask.cancel(mayInterruptIfRunning);
  }

  @Override
  public final boolean isCancelled() {
    return futureTask.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return futureTask.isDone();
  }

  @Override
  public final boolean isPeriodic() {
    return periodic;
  }

}
