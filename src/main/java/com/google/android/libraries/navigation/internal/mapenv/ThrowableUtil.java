package com.google.android.libraries.navigation.internal.mapenv;

public final class ThrowableUtil {
  /** Attaches a suppressed throwable through reflection, ignoring any failure. */
  public static void addSuppressedQuietly(Throwable primary, Throwable secondary) {
    try {
      Throwable.class
          .getDeclaredMethod("addSuppressed", Throwable.class)
          .invoke(primary, secondary);
    } catch (Exception ignored) {
    }
  }

}
