package com.google.android.libraries.navigation.internal.adv;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates threads named with a prefix and a running number, at a given priority.
 */
final class NamedThreadFactory implements ThreadFactory {
  private final String namePrefix;
  private final AtomicInteger counter;
  private final int priority;

  public final Thread newThread(Runnable runnable) {
    // The counter starts at 0 and is incremented first, so names run prefix-1, prefix-2 and so on,
    // and it is thread-safe.
    String name = this.namePrefix + "-" + this.counter.incrementAndGet();
    Thread thread = new Thread(runnable, name);
    thread.setPriority(this.priority);
    return thread;
  }

  public NamedThreadFactory(String namePrefix) {
    // 5 equals Thread.NORM_PRIORITY.
    this(namePrefix, 5);
  }

  /** Constructor for thread factory. */
  public NamedThreadFactory(String namePrefix, int priority) {
    super();
    this.namePrefix = namePrefix;
    this.counter = new AtomicInteger(0);
    this.priority = priority;
  }
}
