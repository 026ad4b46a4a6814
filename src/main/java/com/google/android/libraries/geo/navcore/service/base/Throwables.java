package com.google.android.libraries.geo.navcore.service.base;

/** Backports some Exception-handling methods. */
public final class Throwables {

  public static void addSuppressed(Throwable accumulator, Throwable futureError) {
    // Called reflectively; failures are ignored where suppressed exceptions are unavailable.
    try {
      // The method is looked up at run time so this class has no direct call to
      // Throwable.addSuppressed.
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(accumulator, futureError);
    } catch (Exception x) {
      return;
    }
  }
}
