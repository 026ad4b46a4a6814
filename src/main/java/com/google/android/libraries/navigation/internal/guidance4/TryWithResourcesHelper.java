package com.google.android.libraries.navigation.internal.guidance4;

import java.lang.reflect.Method;

/**
 * A helper class for interfacing with Java's try-with-resources mechanism.
 */
public final class TryWithResourcesHelper {

  /**
   * Calls Throwable.addSuppressed(...) through reflection; any failure is ignored.
   */
  public static void addSuppressed(Throwable source, Throwable suppressedExc) {
    // Uses reflection so the call compiles where the method is not available; exceptions thrown by
    // the invoked call are also swallowed.
    try {
      Method addSuppressedMethod =
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressedMethod.invoke(source, suppressedExc);
    } catch (Exception ignored) {
      // The suppressed exception is not recorded.
    }
  }
}
