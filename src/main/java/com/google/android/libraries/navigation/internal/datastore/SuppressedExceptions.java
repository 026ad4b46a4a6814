package com.google.android.libraries.navigation.internal.datastore;

/**
 * Utility that adds support for {@link Throwable#addSuppressed(Throwable)}.
 */
public final class SuppressedExceptions {
  /**
   * Adds 'exception' to list of suppressed exceptions for 't'; does nothing if that fails.
   */
  public static void addSuppressed(Throwable t, Throwable exception) {
    try {
      // This is looked up by reflection so that a runtime lacking addSuppressed fails quietly
      // instead of crashing. Any failure leaves t unchanged.
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, exception);
    } catch (Exception ignored) {
    }
  }
}
