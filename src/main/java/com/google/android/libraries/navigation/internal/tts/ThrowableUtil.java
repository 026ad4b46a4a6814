/*
 * Calls Throwable.addSuppressed through reflection and ignores any exception, so if the lookup or
 * the call fails, target is left unchanged.
 */
package com.google.android.libraries.navigation.internal.tts;

public final class ThrowableUtil {
   public static void addSuppressed(Throwable target, Throwable suppressed) {
      try {
         Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(target, suppressed);
      } catch (Exception e) {
         return;
      }

   }
}
