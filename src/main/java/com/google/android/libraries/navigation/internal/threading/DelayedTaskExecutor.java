/*
 * Runs delayed tasks on a fixed-size thread pool whose work queue is a DelayQueue, so a queued
 * task can be taken only once its delay has elapsed, and tasks leave in delay order. A task that
 * still has time to wait is placed straight on the queue, and a task that is already due goes
 * through the pool's normal execute path. Both shutdown calls reach the base executor first and
 * then the pool.
 */
package com.google.android.libraries.navigation.internal.threading;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.time.Authenticator;

import java.util.List;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A task executor backed by a thread pool whose queue orders tasks by their delay.
 */
final class DelayedTaskExecutor extends AbstractTaskExecutor {

  private final ThreadType threadType;
  private final ThreadPoolExecutor executor;

  DelayedTaskExecutor(ThreadType threadType, int maxPoolSize, Authenticator authenticator,
      ScheduledExecutorService watchdogExecutor, Tracer parent) {
    super(threadType.name, authenticator, watchdogExecutor, parent);
    av.a(maxPoolSize > 0);
    this.threadType = threadType;

    // Core size equals maximum size, so the pool never grows past its core threads.
    executor = new TracingThreadPoolExecutor(this,
        /* corePoolSize= */ maxPoolSize,
        maxPoolSize,
        0L,
        TimeUnit.MILLISECONDS,
        new DelayQueue<>(),
        new NamedThreadFactory(threadType),
        parent);
  }

  /**
   * Returns whether tasks on this executor run sequentially.
   */
  @Override
  public final boolean isSequential() {
    return ThreadType.isSequential(threadType);
  }

  @Override
  public final void shutdown() {
    super.shutdown();
    executor.shutdown();
  }

  @Override
  public final List<Runnable> shutdownNow() {
    super.shutdownNow();
    return executor.shutdownNow();
  }

  @Override
  protected final void scheduleTask(DelayedRunnable<?> delayedRunnable) {
    if (delayedRunnable.getDelay(TimeUnit.NANOSECONDS) > 0) {
      // Offering to the queue skips execute, which would otherwise start a thread.
      // prestartCoreThread starts one idle core thread, if the pool has fewer than its core count,
      // to wait on the queue.
      executor.getQueue().offer(delayedRunnable);
      executor.prestartCoreThread();
    } else {
      // If the delay has already elapsed, run directly from executor.
      executor.execute(delayedRunnable);
    }
  }
}
