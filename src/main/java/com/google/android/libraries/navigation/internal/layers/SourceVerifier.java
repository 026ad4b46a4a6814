/*
 * Accepts an int exactly when TileType.forNumber maps it to a constant, through one shared
 * INSTANCE.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class SourceVerifier implements bb {
   public static final bb INSTANCE = new SourceVerifier();

   private SourceVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return TileType.forNumber(number) != null;
   }
}
