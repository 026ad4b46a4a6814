/*
 * Attaches one throwable to another as suppressed by looking up Throwable.addSuppressed through
 * reflection; any failure in the lookup or the call is swallowed, so mainException is left
 * unchanged.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import java.lang.reflect.Method;

public final class SuppressedExceptions {

  public static void addSuppressed(Throwable mainException, Throwable suppressedException) {
    try {
      Method addSuppressedMethod =
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressedMethod.invoke(mainException, suppressedException);
    } catch (Exception ignored) {
    }
  }
}
