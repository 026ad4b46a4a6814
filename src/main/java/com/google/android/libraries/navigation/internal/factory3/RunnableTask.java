package com.google.android.libraries.navigation.internal.factory3;

import com.google.android.libraries.navigation.internal.abb.cg;

/**
 * Adapts a Runnable to a supplier that returns null.
 */
public final class RunnableTask implements cg {
  private Runnable runnable;

  @Override
  public final Object a() {
    // Always yields null, matching the Void-like result that post ignores.
    runnable.run();
    return null;
  }

  public RunnableTask(Runnable runnable) {
    this.runnable = runnable;
  }
}
