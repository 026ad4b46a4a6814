/*
 * Attaches a secondary exception to a primary one via reflective addSuppressed; any reflective
 * failure is swallowed, leaving the primary exception unchanged.
 */
package com.google.android.libraries.navigation.internal.directionsrpc;

import java.lang.reflect.Method;

public final class Throwables {
   public static void addSuppressedSafely(Throwable failure, Throwable suppressed) {
      try {
         Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class});
         Object[] arguments = new Object[1];
         arguments[0] = suppressed;
         addSuppressed.invoke(failure, arguments);
      } catch (Exception ignored) {
      }
   }
}
