/*
 * Adds secondary as a suppressed exception of primary by calling Throwable.addSuppressed through
 * reflection, and discards any exception thrown by the lookup or the call.
 */
package com.google.android.libraries.navigation.internal.labels;

import java.lang.reflect.Method;

public final class ThrowableSuppressionHelper {
  public static void addSuppressed(Throwable primary, Throwable secondary) {
    try {
      Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      method.invoke(primary, secondary);
    } catch (Exception ignored) {
    }
  }
}
