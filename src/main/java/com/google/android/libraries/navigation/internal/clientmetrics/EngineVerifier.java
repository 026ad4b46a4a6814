/*
 * Answers whether an int is a known Engine number: a(n) is true only for 0 and 1, the numbers
 * Profile.Engine.forNumber maps.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class EngineVerifier implements bb {
   public static final bb INSTANCE = new EngineVerifier();

   private EngineVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return NetworkConfig.Profile.Engine.forNumber(number) != null;
   }
}
