package com.google.android.libraries.navigation.internal.so;

import java.lang.reflect.Method;

public final class bq {
  /**
   * Adds a throwable to the suppressed exceptions of another throwable through reflection. Any
   * failure is ignored.
   */
  public static void a(Throwable originalThrowable, Throwable suppressedThrowable) {
    try {
      Method method =
          Throwable.class.getDeclaredMethod("addSuppressed", new Class[] {Throwable.class});
      // The reflective call wraps failures, and every exception, including a missing method, is
      // dropped.
      method.invoke(originalThrowable, new Object[] {suppressedThrowable});
    } catch (Exception e) {
    }
  }
}
