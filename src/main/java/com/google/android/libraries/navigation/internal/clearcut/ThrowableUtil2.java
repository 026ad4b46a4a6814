/*
 * Attaches a suppressed exception by calling Throwable.addSuppressed through reflection. If the
 * lookup or the call fails, it does nothing.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import java.lang.reflect.Method;

public final class ThrowableUtil2 {
  public static void addSuppressedSafely(Throwable dst, Throwable suppressedException) {
    try {
      Method m = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      m.invoke(dst, suppressedException);
    } catch (Exception e) {

    }
  }
}
