/*
 * Accepts an int exactly when LayerStateProto.Status.State.forNumber maps it to a constant,
 * through one shared INSTANCE.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class StateVerifier implements bb {
   public static final bb INSTANCE = new StateVerifier();

   private StateVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return LayerStateProto.Status.State.forNumber(number) != null;
   }
}
