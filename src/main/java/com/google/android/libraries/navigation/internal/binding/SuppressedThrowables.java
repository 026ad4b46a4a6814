package com.google.android.libraries.navigation.internal.binding;

/**
 * Utility class for the addition of suppressed exceptions.
 */
public final class SuppressedThrowables {

  /** Adds the given exception as a suppressed one. */
  public static void addSuppressed(Throwable throwable, Throwable suppressed) {
    // Failures of the reflective call, including a missing method, are swallowed, so this never
    // throws.
    try {
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class)
          .invoke(throwable, suppressed);
    } catch (Exception e) {
      // Nothing to do here. Just ignore the exception.
    }
  }
}
