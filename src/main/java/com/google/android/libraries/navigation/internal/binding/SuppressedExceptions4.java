package com.google.android.libraries.navigation.internal.binding;

import java.lang.reflect.Method;

/** Helper class for suppressed exceptions. */
public final class SuppressedExceptions4 {
  /**
   * Adds a suppressed exception through reflection. Any failure while doing so is ignored.
   */
  public static void addSuppressed(Throwable throwable, Throwable suppressed) {
    try {
      // Looked up reflectively so the call does not link against addSuppressed; if lookup or
      // invoke fails the suppressed throwable is dropped.
      Method m =
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      m.invoke(throwable, suppressed);
    } catch (Exception e2) {
      // Suppression is best effort only.
    }
  }
}
