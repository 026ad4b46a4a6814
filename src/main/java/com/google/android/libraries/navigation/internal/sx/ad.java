package com.google.android.libraries.navigation.internal.sx;

import java.lang.reflect.Method;

/**
 * Adds a suppressed exception to a Throwable through reflection.
 */
public final class ad {

  public static void a(Throwable to, Throwable suppressed) {
    // addSuppressed is looked up at run time; where it is missing, the suppressed exception is
    // simply lost.
    try {
      final Method addMethod =
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addMethod.invoke(to, suppressed);
    } catch (Exception e) {
      // Ignored when the method is unavailable.
    }
  }
}
