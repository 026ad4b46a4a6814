/*
 * Accepts an int exactly when LayerStateProto.TypedEntry.Type.forNumber maps it to a constant,
 * through one shared INSTANCE.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class TypeVerifier implements bb {
   public static final bb INSTANCE = new TypeVerifier();

   private TypeVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return LayerStateProto.TypedEntry.Type.forNumber(number) != null;
   }
}
