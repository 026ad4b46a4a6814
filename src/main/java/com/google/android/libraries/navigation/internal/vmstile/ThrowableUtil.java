package com.google.android.libraries.navigation.internal.vmstile;

import java.lang.reflect.Method;

/**
 * A helper class that invokes the {@code addSuppressed} method of the {@link Throwable} class
 * via reflection.
 */
public final class ThrowableUtil {

  /**
   * Tries to invoke {@link Throwable#addSuppressed} of the {@code targetThrowable}, passing in
   * {@code throwableToSuppress}. If the call fails, this will silently return without throwing
   * any error.
   *
   * @param targetThrowable The throwable that would add the {@code throwableToSuppress} to its
   *     suppressed throwable list.
   * @param throwableToSuppress The throwable to add to the suppressed throwable list of the {@code
   *     targetThrowable}.
   */
  public static void addSuppressed(Throwable targetThrowable, Throwable throwableToSuppress) {
    // Looked up by reflection so the call compiles and runs where addSuppressed is not available;
    // any failure is swallowed and the error stays unchanged.
    try {
      Method addExceptionMethod =
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addExceptionMethod.invoke(targetThrowable, throwableToSuppress);
    } catch (Exception ignored) {
    }
  }
}
