/*
 * Attaches a throwable as suppressed by calling Throwable.addSuppressed reflectively; any
 * exception from the lookup or call is swallowed.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import java.lang.reflect.Method;

public final class ThrowableSuppressor {
  public static void addSuppressed(Throwable primary, Throwable suppressed) {
    try {
      Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      method.invoke(primary, suppressed);
    } catch (Exception e) {
      // no-op
    }
  }
}
