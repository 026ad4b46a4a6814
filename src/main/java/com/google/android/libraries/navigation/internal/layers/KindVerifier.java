/*
 * Accepts an int exactly when LayerStateProto.Settings.Kind.forNumber maps it to a constant,
 * through one shared INSTANCE.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class KindVerifier implements bb {
   public static final bb INSTANCE = new KindVerifier();

   private KindVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return LayerStateProto.Settings.Kind.forNumber(number) != null;
   }
}
