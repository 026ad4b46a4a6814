package com.google.android.libraries.navigation.internal.directions;

import java.lang.reflect.Method;

public final class SuppressedExceptions {
  /**
   * Called through reflection so this still runs where Throwable.addSuppressed is not available;
   * any failure drops the secondary exception.
   */
  public static void addSuppressed(final Throwable primary, final Throwable secondary) {
    try {
      Method m = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      m.invoke(primary, secondary);
    } catch (Exception ex) {
      // Best effort: if the reflective call fails, the secondary exception is dropped.
    }
  }
}
