package com.google.android.libraries.navigation.internal.adv;

/**
 * Provides access to the Throwable.addSuppressed method through reflection.
 */
public final class ThrowableUtils {

  /**
   * Adds a {@link Throwable} as suppressed to another, doing nothing if the call fails.
   */
  public static void addSuppressed(Throwable t, Throwable params) {
    // Reflection avoids a compile-time reference to addSuppressed; any failure, including a
    // missing method, is swallowed.
    try {
      Throwable.class
          .getDeclaredMethod("addSuppressed", new Class[]{Throwable.class})
          .invoke(t, new Object[]{params});
    } catch (Exception e) {
      // Ignored.
    }

  }
}
