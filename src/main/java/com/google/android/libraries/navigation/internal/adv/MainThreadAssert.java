package com.google.android.libraries.navigation.internal.adv;

import android.os.Looper;

/**
 * Allows asserting being or not being on a specific thread.
 */
public final class MainThreadAssert {

  public static final MainThreadAssert MAIN_THREAD =
      new MainThreadAssert(Looper.getMainLooper().getThread());

  private final Thread thread;

  private MainThreadAssert(Thread thread) {
    // A null thread fails here, at construction, rather than at the first check.
    this.thread = Checks.checkNotNull(thread, "expectedThread");
  }

  /**
   * Asserts that current thread is the one it was created with.
   */
  public void checkMainThread() {
    // Compares thread identity, so it is true only on the thread captured at construction.
    Checks.checkState(Thread.currentThread() == thread, "Not on the main thread");
  }

  /**
   * Asserts that current thread is NOT the one it was created with.
   */
  public void checkNotMainThread() {
    Checks.checkState(Thread.currentThread() != thread, "Should not be on the main thread");
  }
}
