/*
 * Accepts an int exactly when LayerStateProto.Settings.Mode.forNumber maps it to a constant,
 * through one shared INSTANCE.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ModeVerifier implements bb {
   public static final bb INSTANCE = new ModeVerifier();

   private ModeVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return LayerStateProto.Settings.Mode.forNumber(number) != null;
   }
}
