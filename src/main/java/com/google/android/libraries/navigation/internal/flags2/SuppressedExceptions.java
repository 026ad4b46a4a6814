/*
 * Calls Throwable.addSuppressed by reflection so one throwable can be attached to another; any
 * lookup or invocation exception is ignored.
 */
package com.google.android.libraries.navigation.internal.flags2;

public final class SuppressedExceptions {

  public static void addSuppressed(Throwable t, Throwable suppressed) {
    try {
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, suppressed);
    } catch (Exception ignored) {
    }
  }
}
