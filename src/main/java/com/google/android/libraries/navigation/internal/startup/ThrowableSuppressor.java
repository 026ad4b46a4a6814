/*
 * Attaches second to first as a suppressed throwable by calling Throwable.addSuppressed through
 * reflection; any reflection failure is swallowed, leaving first unchanged.
 */
package com.google.android.libraries.navigation.internal.startup;

import java.lang.reflect.Method;

public final class ThrowableSuppressor {
  public static void addSuppressed(Throwable first, Throwable second) {
    try {
      Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      method.invoke(first, second);
    } catch (Exception ignored) {
      // ignore (and act like it was never found)
    }
  }
}
