/*
 * Attaches toSuppress to receiver by looking up Throwable.addSuppressed reflectively; any
 * exception from the lookup or the call is swallowed.
 */
package com.google.android.libraries.navigation.internal.dot;

public final class SuppressedExceptionCompat {
   public static void addSuppressed(Throwable receiver, Throwable toSuppress) {
      try {
         Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(receiver, toSuppress);
      } catch (Exception ignored) {
      }

   }
}
