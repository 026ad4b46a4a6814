package com.google.android.libraries.navigation.internal.clearcut;

import java.util.concurrent.Callable;

/**
 * Callable that always returns null in its {@link #call()} implementation.
 */
public final class NullCallable implements Callable<Object> {
  /**
   * Shared instance; call has no state, so one copy serves all users.
   */
  public static final NullCallable INSTANCE = new NullCallable(0);

  private NullCallable() {
  }

  @Override
  public final Object call() {
    return null;
  }

  public NullCallable(int i) {
  }
}
