/*
 * Keeps a single running total per key: every call adds at timestamp 0 under the active key, so
 * all amounts fold into one entry.
 */
package com.google.android.libraries.navigation.internal.counter;

/**
 * A counter that sums values.
 */
public final class SumCounter extends AbstractCounter {
  SumCounter(CounterRegistry registry, String name) {
    super(registry, name);
  }

  SumCounter(CounterRegistry registry, SumCounter other, boolean reset) {
    super(registry, other, reset);
  }

  /** Increase a counter by 1. */
  public final void increment() {
    add(0, 1, CounterRegistry.ACTIVE_KEY);
  }

  /**
   * Adds the given amount to the same timestamp-0 entry that increment uses; add does not check
   * the sign of the amount.
   */
  public final void addAmount(long value) {
    add(0, value, CounterRegistry.ACTIVE_KEY);
  }
}
