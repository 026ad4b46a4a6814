/*
 * Wraps an optional SumCounter so callers can count without checking for one. With a null
 * delegate, as from the no-argument constructor, increment and add do nothing and toString returns
 * an empty string.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import com.google.android.libraries.navigation.internal.counter.SumCounter;

/**
 * A counter that contains a single sum or count value.
 */
public final class CounterHandle {
  private final SumCounter delegate;

  public CounterHandle() {
    this(null);
  }

  public CounterHandle(SumCounter delegate) {
    this.delegate = delegate;
  }

  public final void increment() {
    SumCounter counter = this.delegate;
    if (counter != null) {
      counter.increment();
    }
  }

  /**
   * Forwards the amount to addAmount unchanged, including zero or negative values.
   */
  public final void add(long value) {
    SumCounter counter = this.delegate;
    if (counter != null) {
      counter.addAmount(value);
    }
  }

  @Override
  public final String toString() {
    SumCounter counter = this.delegate;
    return counter == null ? "" : counter.toString();
  }
}
