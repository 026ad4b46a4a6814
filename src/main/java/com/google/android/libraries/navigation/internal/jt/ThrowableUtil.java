package com.google.android.libraries.navigation.internal.jt;

import java.lang.reflect.Method;

/**
 * Provides utility methods for working with Throwables.
 */
public final class ThrowableUtil {
  /**
   * Appends Throwable y to array of suppressed exceptions of Throwable x.
   * The method appends Throwable y to array of suppressed exceptions by calling Throwable.addSuppressed method if supported,
   * otherwise it just ignores passed Throwable y. This method is pure reflection based and does not depend on api level.
   */
  public static void addSuppressed(Throwable x, Throwable y) {
    try {
      // Looked up by reflection on every call; any failure, including a missing method, drops y
      // without a trace.
      Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      method.invoke(x, y);
    } catch (Exception e) {
    }
  }
}
