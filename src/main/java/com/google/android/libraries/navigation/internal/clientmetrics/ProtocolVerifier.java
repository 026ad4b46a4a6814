/*
 * Answers whether an int is a known Protocol number: a(n) is true exactly when
 * Protocol.forNumber(n) returns non-null, through one shared instance.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ProtocolVerifier implements bb {
   public static final bb INSTANCE = new ProtocolVerifier();

   private ProtocolVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return Protocol.forNumber(number) != null;
   }
}
