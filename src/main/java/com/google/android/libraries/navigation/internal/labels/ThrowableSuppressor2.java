/*
 * Adds suppressed to primary by calling Throwable.addSuppressed through reflection, and discards
 * any exception raised while looking up or invoking the method.
 */
package com.google.android.libraries.navigation.internal.labels;

import java.lang.reflect.Method;

public final class ThrowableSuppressor2 {
  public static void addSuppressed(Throwable primary, Throwable suppressed) {
    try {
      Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressed.invoke(primary, suppressed);
    } catch (Exception ignored) {
    }
  }
}
