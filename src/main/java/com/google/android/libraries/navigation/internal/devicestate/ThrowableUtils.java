package com.google.android.libraries.navigation.internal.devicestate;

/*
 * Utlities for manipuulating throwables.
 */
public final class ThrowableUtils {

  private ThrowableUtils() {}

  /*
   * Adds the given shadowed exception into original if on Android KitKat+.
   */
  public static void addSuppressed(
        final Throwable original, final Throwable shadowed) {
    try {
      // Looked up reflectively so the code runs even where Throwable has no addSuppressed method.
      Throwable.class
        .getDeclaredMethod("addSuppressed", new Class[] {Throwable.class})
        .invoke(original, shadowed);
    } catch (final Exception noSuppressionSupportExpected) {
      // Suppression is not supported on this platform; nothing to do.
    }
  }
}
