package com.google.android.libraries.navigation.internal.retry2;

import java.lang.reflect.Method;

/**
 * Helper class for {@link Throwable}. Calls {@link Throwable#addSuppressed(Throwable)} through
 * reflection and ignores any failure of that call.
 */
public final class Throwables {

  public static void addSuppressed(Throwable throwable, Throwable suppressed) {
    try {
      // Reflective lookup; any exception, including a missing method, is swallowed, so the
      // suppressed throwable may silently go unrecorded.
      Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      method.invoke(throwable, suppressed);
    } catch (Exception ignore) {
      // Failures are ignored.
    }
  }
}
