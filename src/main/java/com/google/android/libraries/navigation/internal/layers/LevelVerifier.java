/*
 * Accepts an int exactly when LayerStateProto.Status.Level.forNumber maps it to a constant,
 * through one shared INSTANCE.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class LevelVerifier implements bb {
   public static final bb INSTANCE = new LevelVerifier();

   private LevelVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return LayerStateProto.Status.Level.forNumber(number) != null;
   }
}
