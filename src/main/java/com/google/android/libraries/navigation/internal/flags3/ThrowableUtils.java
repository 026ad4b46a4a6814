/*
 * Calls Throwable.addSuppressed by reflection. If the method is missing or the call throws,
 * nothing is attached and no error escapes.
 */
package com.google.android.libraries.navigation.internal.flags3;

public final class ThrowableUtils {

   public static void addSuppressedSafely(Throwable throwable, Throwable suppressed) {
      try {
         Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, suppressed);
      } catch (Exception e) {
      }
   }
}
