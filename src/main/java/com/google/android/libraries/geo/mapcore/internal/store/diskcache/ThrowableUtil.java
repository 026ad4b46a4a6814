/*
 * Attaches one throwable to another as suppressed through reflection, silently ignoring any
 * failure.
 */
package com.google.android.libraries.geo.mapcore.internal.store.diskcache;

public final class ThrowableUtil {
  public static void addSuppressed(Throwable throwable, Throwable throwable2) {
    try {
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, throwable2);
    } catch (Exception unused) {
    }
  }
}
