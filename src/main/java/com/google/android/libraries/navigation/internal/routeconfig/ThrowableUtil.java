/*
 * Adds suppressed to throwable by looking up Throwable.addSuppressed reflectively. Any exception
 * is swallowed and throwable is left unchanged, whether it comes from lookup, a null argument or a
 * throwable suppressing itself.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import java.lang.reflect.Method;

public final class ThrowableUtil {

  public static void addSuppressed(Throwable throwable, Throwable suppressed) {
    try {
      Method addSuppressed =
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressed.invoke(throwable, suppressed);
    } catch (Exception ignore) {
    }
  }
}
