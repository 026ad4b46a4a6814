package com.google.android.libraries.navigation.internal.mapcontrols;

public final class ThrowableUtil2 {
  /**
   * Adds a {@code Throwable} to the suppressed exception list through reflection; any failure is
   * ignored.
   *
   * @param t the {@code Throwable} whose suppressed exception list is extended
   * @param suppressed the {@code Throwable} to add to the suppressed exception list
   */
  public static void addSuppressed(Throwable t, Throwable suppressed) {
    try {
      Throwable.class
          .getDeclaredMethod("addSuppressed", Throwable.class)
          .invoke(t, suppressed);
    } catch (Exception ignored) {
      // Do nothing
    }
  }
}
