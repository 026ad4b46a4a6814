/*
 * Adds a suppressed throwable by reflection. If the method cannot be found or the call fails, the
 * suppressed throwable is silently dropped.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

public final class ThrowableUtil3 {
  public static void addSuppressed(Throwable throwable, Throwable suppressed) {
    try {
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, suppressed);
    } catch (Exception ignored) {
      // Ignored when the method cannot be invoked.
    }
  }
}
