package com.google.android.libraries.navigation.internal.style;

import java.lang.reflect.Method;

public final class ThrowableHelper {
  /** Attaches {@code exception} as suppressed to {@code primary} via reflection, ignoring failures. */
  public static void addSuppressed(Throwable primary, Throwable exception) {
    try {
      Method addSuppressedMethod = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressedMethod.invoke(primary, exception);
    } catch (Exception ignored) {
    }
  }
}
