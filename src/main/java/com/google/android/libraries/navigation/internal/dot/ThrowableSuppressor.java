package com.google.android.libraries.navigation.internal.dot;

/**
 * Utility for calling {@link Throwable#addSuppressed} reflectively.
 */
public final class ThrowableSuppressor {

  /**
   * Adds the given {@code suppressed} exception to {@code exception}, ignoring any failure of the
   * reflective call.
   */
  public static void addSuppressed(Throwable exception, Throwable suppressed) {
    // The method is looked up at run time, so a missing method or a failed invoke is swallowed and
    // the original exception is left unchanged.
    try {
      Throwable.class
          .getDeclaredMethod("addSuppressed", new Class[] {Throwable.class})
          .invoke(exception, new Object[] {suppressed});
    } catch (Exception e) {
      // Best-effort.
    }
  }
}
