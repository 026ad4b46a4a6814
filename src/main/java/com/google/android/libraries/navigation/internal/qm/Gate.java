package com.google.android.libraries.navigation.internal.qm;

/** A Gate checks whether a condition is met. */
public interface Gate {
  /**
   * Callers may call this repeatedly; implementations here either return a constant or recompute.
   */
  boolean isEnabled();
}
