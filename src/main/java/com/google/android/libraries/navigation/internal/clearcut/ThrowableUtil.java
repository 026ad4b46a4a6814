/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection, and does nothing if the lookup or the call throws.
 */
package com.google.android.libraries.navigation.internal.clearcut;

public final class ThrowableUtil {
  public static void addSuppressed(Throwable original, Throwable suppressed) {
    try {
      Throwable.class
          .getDeclaredMethod("addSuppressed", Throwable.class)
          .invoke(original, suppressed);
    } catch (Exception exception) {
    }
  }
}
