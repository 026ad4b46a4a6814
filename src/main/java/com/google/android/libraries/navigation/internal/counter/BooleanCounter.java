package com.google.android.libraries.navigation.internal.counter;

/**
 * A counter for binary (true/false) events.
 */
public final class BooleanCounter extends AbstractCounter {
  BooleanCounter(CounterRegistry registry, String name) {
    super(registry, name);
  }

  BooleanCounter(CounterRegistry registry, BooleanCounter other, boolean reset) {
    super(registry, other, reset);
  }

  /** Record a true/false occurrence for this counter. */
  public final void record(boolean value) {
    // The timestamp slot holds the outcome: 1 for true and 0 for false. Each slot counts its
    // occurrences.
    add(value ? 1 : 0, 1, CounterRegistry.ACTIVE_KEY);
  }

}
