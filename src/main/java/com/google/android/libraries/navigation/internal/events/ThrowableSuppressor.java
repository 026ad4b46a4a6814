package com.google.android.libraries.navigation.internal.events;

import java.lang.reflect.Method;

/**
 * Adds a suppression exception to an existing exception, if supported by the platform.
 *
 * <p>This is equivalent to "throwable.addSuppressed(suppression)".
 */
public final class ThrowableSuppressor {

  /**
   * Reflection keeps this call working where Throwable has no addSuppressed; any exception from
   * lookup or invoke is swallowed, so the suppression is silently lost.
   */
  public static void suppress(Throwable throwable, Throwable suppression) {
    try {
      Method m = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      m.invoke(throwable, suppression);
    } catch (Exception e) {
      /* addSuppressed is not available; do nothing. */
    }
  }
}
