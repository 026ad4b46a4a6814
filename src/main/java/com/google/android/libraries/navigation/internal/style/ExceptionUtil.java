package com.google.android.libraries.navigation.internal.style;

import java.lang.reflect.Method;

/** Helper for adding suppressed exceptions. */
public final class ExceptionUtil {
  /** Calls {@code Throwable.addSuppressed} reflectively. */
  public static void addSuppressed(Throwable t, Throwable toAdd) {
    try {
      // If reflection fails, the close failure is dropped and the original exception still
      // propagates.
      Method m = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      m.invoke(t, toAdd);
    } catch (Exception e) {
      // The method may be unavailable; ignore the failure.
    }
  }
}
