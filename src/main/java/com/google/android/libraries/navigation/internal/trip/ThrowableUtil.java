/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed reflectively,
 * ignoring any lookup or invocation failure.
 */
package com.google.android.libraries.navigation.internal.trip;

import java.lang.reflect.Method;

public final class ThrowableUtil {

  public static void addSuppressed(final Throwable outer, final Throwable inner) {
    try {
      final Method m = Throwable.class
              .getDeclaredMethod("addSuppressed", Throwable.class);

      m.invoke(outer, inner);
    } catch (Exception ignored) {

    }
  }

}
