/*
 * Attaches a suppressed throwable by reflection, and does nothing when the lookup or the call
 * throws.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

public final class SuppressedExceptions {
  public static void addSuppressed(Throwable exception, Throwable suppressed) {
    try {
      Throwable.class
          .getDeclaredMethod("addSuppressed", Throwable.class)
          .invoke(exception, suppressed);
    } catch (Exception ignored) {}
  }
}
