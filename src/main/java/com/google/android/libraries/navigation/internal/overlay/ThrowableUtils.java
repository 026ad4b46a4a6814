package com.google.android.libraries.navigation.internal.overlay;

import java.lang.reflect.Method;

/**
 * Utility class to provide static methods that provide access methods on all supported Java
 * releases as some exceptions capabilities may not be present.
 */
public final class ThrowableUtils {
  /**
   * Suppress the given throwable on the provided target.
   */
  public static void addSuppressed(Throwable target, Throwable toSuppress) {
    try {
        // The method is looked up reflectively, so runtimes without it are skipped rather than
        // failing to load.
        Method addSuppressedMethod = Throwable.class.getDeclaredMethod(
                "addSuppressed", Throwable.class);
        // Any failure, including an exception thrown by addSuppressed itself, is swallowed and the
        // target is left unchanged.
        addSuppressedMethod.invoke(target, toSuppress);
    } catch (Exception e) {
        // Ignore it
    }
  }
}
