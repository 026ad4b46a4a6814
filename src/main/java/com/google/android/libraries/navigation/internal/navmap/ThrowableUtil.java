package com.google.android.libraries.navigation.internal.navmap;

import java.lang.reflect.Method;

/**
 * Uses reflection so callers still work where addSuppressed cannot be found.
 */
public final class ThrowableUtil {
  // Attaches the suppressed throwable through reflection; any failure is ignored.
  public static void addSuppressed(Throwable thrown, Throwable suppressed) {
    try {
      Method method =
          Throwable.class.getDeclaredMethod("addSuppressed", new Class[] {Throwable.class});
      method.invoke(thrown, new Object[] {suppressed});
    } catch (Exception e) {
    }
  }
}
