package com.google.android.libraries.navigation.internal.binding;

/**
 * Reflective shim for java.lang.Throwable.addSuppressed.
 */
public final class SuppressedExceptions2 {

  /**
   * Adds a suppressed exception to the primary one; failures are ignored.
   *
   * @param primary The main, primary exception being thrown
   * @param theSuppressed The secondary exception being suppressed
   */
  public static void addSuppressed(Throwable primary, Throwable theSuppressed) {
    // Invoked reflectively so it runs where addSuppressed may be absent; any failure leaves the
    // primary exception unchanged.
    try {
      Throwable.class
          .getDeclaredMethod("addSuppressed", new Class[] {Throwable.class})
          .invoke(primary, new Object[] {theSuppressed});
    } catch (Exception unused) {
    }
  }
}
