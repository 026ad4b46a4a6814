/*
 * Reusable Runnable whose run() calls incrementAndGet on Flag.counter; INSTANCE is the shared copy
 * to hand to executors.
 */
package com.google.android.libraries.navigation.internal.flags2;

/**
 * A task that increments the flag counter.
 */
public final class FlagCounterTask implements Runnable {
  public static final FlagCounterTask INSTANCE = new FlagCounterTask(0);

  @Override
  public void run() {
    Flag.counter.incrementAndGet();
  }

  private FlagCounterTask() {}

  public FlagCounterTask(int i) {}
}
