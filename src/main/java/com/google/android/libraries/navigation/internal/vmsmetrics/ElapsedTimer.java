package com.google.android.libraries.navigation.internal.vmsmetrics;

import com.google.android.libraries.navigation.internal.clearcut.as;

/**
 * A timer of the time elapsed.
 */
public final class ElapsedTimer {
  private final com.google.android.libraries.navigation.internal.qh.a_2 clock;

  /**
   * Difference between the clock's c and f readings.
   */
  private final long elapsed() {
    return clock.c() - clock.f();
  }

  public static ElapsedTimer start(as scope, com.google.android.libraries.navigation.internal.qh.a_2 clock) {
    ElapsedTimer timer = new ElapsedTimer(scope, clock);
    timer.begin();
    return timer;
  }

  private ElapsedTimer(as scope, com.google.android.libraries.navigation.internal.qh.a_2 clock) {
    this.clock = clock;
  }

  /** Reads the elapsed time; the value is not kept. */
  private final synchronized void begin() {
    elapsed();
  }
}
