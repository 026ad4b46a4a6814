package com.google.android.libraries.navigation.internal.clearcut;

/**
 * Indirection point for invoking {@code addSuppressed} only when supported by the current platform.
 */
public final class SuppressionUtils {

  /**
   * Reflection lets this run where Throwable lacks addSuppressed; any failure is dropped so the
   * primary throwable is never replaced.
   */
  public static void addSuppressed(Throwable t, Throwable suppressed) {
    try {
      Throwable.class
          .getDeclaredMethod(
              "addSuppressed",
              Throwable.class)
          .invoke(t, suppressed);
    } catch (Exception e) {
      // Ignore errors.
    }
  }
}
