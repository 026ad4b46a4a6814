package com.google.android.libraries.navigation.internal.camera2;

import com.google.android.libraries.navigation.internal.simplification.w;

/** A {@link w} carrying a volatile flag that starts out set. */
public final class ActiveFlag extends w {

  /**
   * Volatile so a write on one thread is seen by readers on other threads without locking.
   */
  public volatile boolean running = true;

  public ActiveFlag() {}
}
