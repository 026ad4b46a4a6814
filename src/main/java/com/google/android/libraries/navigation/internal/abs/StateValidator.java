/*
 * Accepts a number exactly when Settings2.Config.State2.forNumber returns a non-null constant for
 * it.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class StateValidator implements bb {
   /**
    * Single shared instance; the private constructor prevents others from being made.
    */
   public static final bb INSTANCE = new StateValidator();

   private StateValidator() {
   }

   @Override
   public final boolean a(int number) {
      return Settings2.Config.State2.forNumber(number) != null;
   }
}
