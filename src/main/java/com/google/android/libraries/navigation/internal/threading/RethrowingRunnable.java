/*
 * Rethrows the stored throwable from run, checked or not, by casting through a generic type
 * parameter, so run needs no throws clause.
 */
package com.google.android.libraries.navigation.internal.threading;

public final class RethrowingRunnable implements Runnable {

  private Throwable throwable;

  public RethrowingRunnable(Throwable th) {
    this.throwable = th;
  }

  @Override
  public final void run() {
    try {
      throw this.throwable;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    throw (T) th;
  }
}
