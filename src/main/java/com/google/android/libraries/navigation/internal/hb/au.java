/*
 * Casts the model to bl.b and returns its a() result, keeping one shared instance in a.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class au implements db {
   public static final au a = new au(0);

   private au() {
   }

   @Override
   public final Object a(cq model) {
      // A model of any other type fails this cast with ClassCastException.
      return ((com.google.android.libraries.navigation.internal.bl.b)model).a();
   }

   @Override
   public final boolean a() {
      return false;
   }

   public au(int i) {
   }
}
