/*
 * Accepts an int exactly when LayerStateProto.Status.Phase.forNumber maps it to a constant,
 * through one shared INSTANCE.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class PhaseVerifier implements bb {
   public static final bb INSTANCE = new PhaseVerifier();

   private PhaseVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return LayerStateProto.Status.Phase.forNumber(number) != null;
   }
}
