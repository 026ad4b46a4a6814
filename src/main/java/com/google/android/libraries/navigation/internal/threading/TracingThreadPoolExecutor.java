/*
 * Extends ThreadPoolExecutor so that it opens a tracing span before each task, closes it afterward
 * with the span stored on the task itself, and notifies the owning executor when the pool
 * terminates. When a tracer is set, every task passed in must be a DelayedRunnable, because both
 * hooks cast to it.
 */
package com.google.android.libraries.navigation.internal.threading;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Traces each executed task and forwards {@link ThreadPoolExecutor#terminated()} to the owning
 * {@code DelayedTaskExecutor}.
 */
final class TracingThreadPoolExecutor extends ThreadPoolExecutor {
  private final DelayedTaskExecutor owner;
  private final Tracer tracer;

  TracingThreadPoolExecutor(DelayedTaskExecutor owner, int corePoolSize, int maxPoolSize,
      long keepAliveTime, TimeUnit unit, BlockingQueue workQueue,
      ThreadFactory threadFactory, Tracer tracer) {
    super(corePoolSize, maxPoolSize, 0, unit, workQueue, threadFactory);
    this.owner = owner;
    this.tracer = tracer;
  }

  @Override
  protected void afterExecute(Runnable r, Throwable t) {
    if (tracer != null) {
      // The span stored by beforeExecute is swapped out for null and ended here.
      tracer.endSpan(((AbstractTaskExecutor.DelayedRunnable<?>) r).swapSpan(null));
    }
  }

  @Override
  protected void beforeExecute(Thread t, Runnable r) {
    if (tracer != null) {
      AbstractTaskExecutor.DelayedRunnable<?> delayedRunnable =
          (AbstractTaskExecutor.DelayedRunnable<?>) r;
      delayedRunnable.swapSpan(
          tracer.startSpan(delayedRunnable.getStartNanos(), delayedRunnable.label));
    }
  }

  @Override
  protected void terminated() {
    // This hook runs once the pool has shut down and all its threads have finished, so the owner
    // learns of termination only after the last task completes.
    owner.onTerminated();
  }
}
