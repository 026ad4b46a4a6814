package com.google.android.libraries.navigation.internal.datastore;

/**
 * Utility functions for supporting {@link Throwable#addSuppressed(Throwable)}.
 */
public final class ThrowableSuppression {
  /**
   * Adds 'exception' to list of suppressed exceptions for 't'; does nothing if that fails.
   */
  public static void addSuppressed(Throwable t, Throwable exception) {
    try {
      // This is reflective so that a runtime lacking addSuppressed fails quietly. Any failure
      // leaves t unchanged.
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, exception);
    } catch (Exception ignored) {
    }
  }
}
