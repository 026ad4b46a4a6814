package com.google.android.libraries.navigation.internal.sx;

import java.lang.reflect.Method;

/**
 * Adds a suppressed exception to a Throwable through reflection.
 */
public final class e {

  public static void a(Throwable to, Throwable suppressed) {
    // Same reflective lookup as in ad; a failure leaves the target Throwable unchanged.
    try {
      final Method addMethod =
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addMethod.invoke(to, suppressed);
    } catch (Exception e) {
      // Ignored when the method is unavailable.
    }
  }
}
