package com.google.android.apps.gmm.location.navigation;

import java.lang.reflect.Method;

/** Utilities for dealing with throwables. */
public final class ThrowableUtil {

  /**
   * Adds a throwable as a suppressed exception to another throwable via reflection, ignoring any
   * failure.
   */
  public static void addSuppressedSafely(Throwable receiver, Throwable throwable) {
    // Reflection lets this run where addSuppressed may not exist; any failure is ignored so the
    // caller's error still propagates.
    try {
      Method declaredMethod =
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      declaredMethod.invoke(receiver, throwable);
    } catch (Exception e) {
      // Ignored.
    }
  }
}
