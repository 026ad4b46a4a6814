/*
 * Answers whether an int is a valid NetworkType number: a(n) is true exactly for -1 to 17, the
 * numbers Connection.NetworkType.forNumber maps.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class NetworkTypeVerifier implements bb {
   public static final bb INSTANCE = new NetworkTypeVerifier();

   private NetworkTypeVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return NetworkConfig.Connection.NetworkType.forNumber(number) != null;
   }
}
