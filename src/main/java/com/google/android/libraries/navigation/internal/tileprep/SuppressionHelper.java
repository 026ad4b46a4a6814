/*
 * Records one throwable as suppressed on another by calling Throwable.addSuppressed reflectively,
 * and discards any Exception raised by the lookup or the call.
 */
package com.google.android.libraries.navigation.internal.tileprep;

public final class SuppressionHelper {
  public static void addSuppressed(Throwable target, Throwable suppressed) {
    try {
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(target, suppressed);
    } catch (Exception ignored) {
      // Recording the suppressed throwable is best-effort.
    }
  }
}
