/*
 * Casts the model to hd.b.c and returns its h() result, keeping one shared instance in a.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bc implements db {
   public static final bc a = new bc(0);

   private bc() {
   }

   @Override
   public final Object a(cq model) {
      // A model of any other type fails this cast with ClassCastException.
      return ((com.google.android.libraries.navigation.internal.hd.b.c)model).h();
   }

   @Override
   public final boolean a() {
      return false;
   }

   public bc(int i) {
   }
}
