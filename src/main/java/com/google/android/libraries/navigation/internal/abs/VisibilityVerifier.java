/*
 * Accepts a number exactly when Clock2.Annotation.Visibility.forNumber maps it to a constant, so 0
 * through 4 pass and all others fail.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class VisibilityVerifier implements bb {
   /**
    * Shared instance returned by Visibility.enumVerifier(); the private constructor allows no
    * other.
    */
   public static final bb INSTANCE = new VisibilityVerifier();

   private VisibilityVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return Clock2.Annotation.Visibility.forNumber(number) != null;
   }
}
