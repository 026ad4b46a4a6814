package com.google.android.libraries.navigation.internal.guidednav;

import java.lang.reflect.Method;

/** Adds a suppressed exception to a throwable through reflection. */
public final class SuppressedExceptions {
  /** Attempts to add exception to throwable as a suppressed exception. Fails silently. */
  public static void addSuppressed(Throwable throwable, Throwable suppressed) {
    // Fails silently through reflection: a missing method or an invocation failure is swallowed.
    try {
      Method addSuppressedMethod =
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressedMethod.invoke(throwable, suppressed);
    } catch (Exception e) {
      // It doesn't matter if we succeed in adding the exception or not. If we don't succeed, we
      // fail silently.
    }
  }
}
