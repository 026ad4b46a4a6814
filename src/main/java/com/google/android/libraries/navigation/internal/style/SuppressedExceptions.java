package com.google.android.libraries.navigation.internal.style;

import java.lang.reflect.Method;

/**
 * Records a suppressed exception on another one by calling {@link Throwable#addSuppressed}
 * through reflection, ignoring any failure to do so.
 */
public final class SuppressedExceptions {

  public static void suppressQuietly(Throwable primaryExn, Throwable suppressedExn) {
    try {
      // Looked up by reflection so the call still works on runtimes whose Throwable has no
      // addSuppressed; the failure is then silently dropped.
      Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressed.invoke(primaryExn, suppressedExn);
    } catch (Exception e) {
      // swallow the failure to suppress
    }
  }
}
