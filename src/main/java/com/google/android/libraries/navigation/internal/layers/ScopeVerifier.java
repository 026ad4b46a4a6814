/*
 * Accepts an int exactly when LayerStateProto.Settings.ScopeSetting.Scope.forNumber maps it to a
 * constant, through one shared INSTANCE.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ScopeVerifier implements bb {
   public static final bb INSTANCE = new ScopeVerifier();

   private ScopeVerifier() {
   }

   @Override
   public final boolean a(int number) {
      return LayerStateProto.Settings.ScopeSetting.Scope.forNumber(number) != null;
   }
}
