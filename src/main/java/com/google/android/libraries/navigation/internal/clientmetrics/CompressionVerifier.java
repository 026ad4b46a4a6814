/*
 * Answers whether an int is a known Compression number: a(n) is true exactly when
 * Compression.forNumber(n) returns non-null, through one shared instance.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class CompressionVerifier implements bb {
   public static final bb INSTANCE = new CompressionVerifier();

   private CompressionVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return Compression.forNumber(number) != null;
   }
}
