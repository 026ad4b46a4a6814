/*
 * Casts the model to hd.b.c and returns its i() result, keeping one shared instance in a.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class ba implements db {
   public static final ba a = new ba(0);

   private ba() {
   }

   @Override
   public final Object a(cq model) {
      // A model of any other type fails this cast with ClassCastException.
      return ((com.google.android.libraries.navigation.internal.hd.b.c)model).i();
   }

   @Override
   public final boolean a() {
      return false;
   }

   public ba(int i) {
   }
}
