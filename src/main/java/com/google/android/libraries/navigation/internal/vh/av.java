/*
 * Attaches a suppressed exception to a throwable by calling addSuppressed through reflection. Any
 * failure is ignored, so callers never see an exception from it.
 */
package com.google.android.libraries.navigation.internal.vh;

import java.lang.reflect.Method;

public final class av {
   public static void a(Throwable t, Throwable suppressed) {
      try {
         Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
         addSuppressed.invoke(t, suppressed);
      } catch (Exception e) {
         // Adding the suppressed exception is best effort.
      }
   }
}
