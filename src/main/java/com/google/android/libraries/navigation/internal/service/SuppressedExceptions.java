/*
 * Attaches one throwable to another as a suppressed exception by calling Throwable.addSuppressed
 * through reflection.
 */
package com.google.android.libraries.navigation.internal.service;

import java.lang.reflect.Method;

/**
 * Utilities to add suppressed exceptions
 */
public final class SuppressedExceptions {
  public static void addSuppressed(Throwable mainException, Throwable other) {
    try {
      // Any exception from the method lookup or the call, including a null mainException, is
      // caught and ignored, leaving mainException unchanged.
      Method m = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      m.invoke(mainException, other);
    } catch (Exception e) {
      // ignore
    }
  }
}
