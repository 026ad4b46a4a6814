package com.google.android.libraries.navigation.internal.labels;

import java.lang.reflect.Method;

/**
 * Adds suppressed throwables through reflection, ignoring any failure.
 */
public final class ThrowableSuppressor {

  /**
   * Attempts to add a suppressed throwable to the current one.
   *
   * @param current Current throwable.
   * @param suppressed Suppressed throwable which should be added to current one.
   */
  public static void addSuppressed(Throwable current, Throwable suppressed) {
    try {
      // Looks the method up reflectively so that this works where Throwable.addSuppressed is
      // unavailable; any failure leaves current unchanged.
      Method m = Throwable.class.getDeclaredMethod("addSuppressed", new Class[] {Throwable.class});
      m.invoke(current, new Object[] {suppressed});
    } catch (Exception e) {
      // ignore
    }
  }
}
