package com.google.android.libraries.navigation.internal.camera4;

/** Helper that adds a suppressed {@link Throwable} through reflection. */
public final class ThrowableHelper {

  /**
   * The method is looked up by reflection, so this still compiles where addSuppressed is missing.
   */
  public static void addSuppressed(Throwable t, Throwable suppressedExcept)
  {
    try {
      final java.lang.reflect.Method suppressed =
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      suppressed.invoke(t, suppressedExcept);
    } catch (Exception e) {
      // Failures are ignored.
    }
  }
}
