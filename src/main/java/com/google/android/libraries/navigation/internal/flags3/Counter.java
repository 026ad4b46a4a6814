package com.google.android.libraries.navigation.internal.flags3;

import java.util.concurrent.atomic.AtomicInteger;

/** Thread-safe counter. */
public final class Counter {
  public final AtomicInteger count = new AtomicInteger();

  /** Increment the counter by one. */
  public final void increment() {
    count.incrementAndGet();
  }
}
