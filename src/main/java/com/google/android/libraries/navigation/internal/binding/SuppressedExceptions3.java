package com.google.android.libraries.navigation.internal.binding;

/**
 * Utility class for the addition of suppressed exceptions.
 */
public final class SuppressedExceptions3  {

  /**
   * Reflection lets this run where Throwable has no addSuppressed; on any failure the suppressed
   * throwable is dropped silently.
   */
  public static void addSuppressed(Throwable throwable, Throwable suppressed) {
    try {
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class)
          .invoke(throwable, suppressed);
    } catch (Exception e) {
      // Nothing to do here. Just ignore the exception.
    }
  }
}
