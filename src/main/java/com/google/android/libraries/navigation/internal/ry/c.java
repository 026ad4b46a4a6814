package com.google.android.libraries.navigation.internal.ry;

import java.lang.reflect.Method;

/**
 * Attaches a suppressed throwable through reflection so that it works where addSuppressed cannot
 * be called directly.
 */
public final class c {
  public static void a(Throwable exception, Throwable suppressed) {
    try {
      // Any reflection failure is swallowed so the primary exception is still thrown by the
      // caller.
      Method method = Throwable.class.getDeclaredMethod("addSuppressed", new Class[] {Throwable.class});
      method.invoke(exception, new Object[] {suppressed});
    } catch (Exception exception2) {
      // addSuppressed may be unavailable; the suppressed exception is dropped.
    }
  }
}
