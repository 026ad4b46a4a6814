/*
 * Attaches suppressed to target through a reflective call to Throwable.addSuppressed, and ignores
 * any Exception raised while looking the method up or invoking it.
 */
package com.google.android.libraries.navigation.internal.tileprep;

public final class ThrowableHelper {
  public static void addSuppressed(Throwable target, Throwable suppressed) {
    try {
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(target, suppressed);
    } catch (Exception ignored) {
      // Recording the suppressed throwable is best-effort.
    }
  }
}
