package com.google.android.libraries.navigation.internal.guidance4;

import java.lang.reflect.Method;

/**
 * A helper class for recording exceptions thrown by calls that close resources.
 */
public final class ThrowableSuppressor {

  /**
   * Calls Throwable.addSuppressed(...) through reflection; any failure is ignored.
   */
  public static void addSuppressed(Throwable primaryExc, Throwable suppressedExc) {
    // If reflection or the call fails, the primary exception is left unchanged and the suppressed
    // one is dropped.
    try {
      Method addSuppressedMethod =
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressedMethod.invoke(primaryExc, suppressedExc);
    } catch (Exception ignored) {
      // Suppressed exceptions will not be recorded.
    }
  }
}
