/*
 * Accepts an int exactly when LayerStateProto.Settings.Option.forNumber maps it to a constant,
 * through one shared INSTANCE.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class OptionVerifier implements bb {
   public static final bb INSTANCE = new OptionVerifier();

   private OptionVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return LayerStateProto.Settings.Option.forNumber(number) != null;
   }
}
