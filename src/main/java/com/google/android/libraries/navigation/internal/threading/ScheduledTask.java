package com.google.android.libraries.navigation.internal.threading;

import com.google.android.libraries.navigation.internal.abd.br;
import com.google.android.libraries.navigation.internal.time.Authenticator;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Defines task timings and ordering for a scheduled call.
 */
final class ScheduledTask implements Runnable, Delayed {
  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/libraries/navigation/internal/lr/ay");

  public final ClearableRunnable runnable;

  private final ThreadType threadType;
  private final String name;
  private final long sequenceNumber;

  // The time when the task was submitted to the executor.
  private final long submitTime;

  // Zero when the task was submitted without a delay.
  private final long deadline;

  private final Authenticator clock;

  public final int compareDelay(Delayed other) {
    ScheduledTask task2 =
        (other instanceof ScheduledFutureTask)
            ? ((ScheduledFutureTask<?>) other).task
            : (ScheduledTask) other;
    // Sort by deadline ascending...
    return br.a
        .a(deadline, task2.deadline)
        // ... Then by submission order ascending.
        .a(sequenceNumber, task2.sequenceNumber)
        .a();
  }

  @Override
  public final int compareTo(Delayed other) {
    return compareDelay(other);
  }

  @Override
  public final long getDelay(TimeUnit unit) {
    if (deadline == 0L) {
      // Return 0 so that it can be considered for execution immediately.
      return 0L;
    }
    // Example: submitted at 1000 ms with delay 250 gives deadline 1250; at 1200 ms this returns 50
    // ms in the requested unit, and once past the deadline it is negative.
    return unit.convert(deadline - clock.now(), TimeUnit.MILLISECONDS);
  }

  private static final AtomicLong sequenceCounter = new AtomicLong();

  ScheduledTask(ThreadType threadType, Runnable runnable, Authenticator clock, long delayMs) {
    this.clock = clock;
    this.submitTime = clock.now();
    // A delay of 0 maps to deadline 0, the value getDelay reads as "run now".
    this.deadline = (delayMs == 0) ? 0L : submitTime + delayMs;
    this.name = "";
    this.threadType = threadType;
    this.runnable =
        (runnable instanceof ClearableRunnable)
            ? (ClearableRunnable) runnable
            : ClearableRunnable.wrap(runnable);
    // The counter is shared by all tasks in the process, so sequence numbers order submissions
    // across executors.
    this.sequenceNumber = sequenceCounter.getAndIncrement();
  }

  @Override
  public final void run() {
    clock.now();
    runnable.run();
    clock.now();
  }

  @Override
  public final String toString() {
    return super.toString();
  }
}
