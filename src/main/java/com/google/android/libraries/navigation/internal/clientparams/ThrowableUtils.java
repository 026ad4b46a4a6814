/*
 * Records one throwable as suppressed on another through reflection on Throwable.addSuppressed,
 * ignoring every exception that raises.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import java.lang.reflect.Method;

public final class ThrowableUtils {
  public static void addSuppressed(Throwable primary, Throwable suppressed) {
    try {
      Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      method.invoke(primary, suppressed);
    } catch (Exception e) {
      // no-op
    }
  }
}
