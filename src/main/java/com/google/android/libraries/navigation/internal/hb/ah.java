/*
 * Casts the model to hd.b.a_2 and returns its d() result, keeping one shared instance in a.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class ah implements db {
   public static final ah a = new ah(0);

   private ah() {
   }

   @Override
   public final Object a(cq model) {
      // A model of any other type fails this cast with ClassCastException.
      return ((com.google.android.libraries.navigation.internal.hd.b.a_2)model).d();
   }

   @Override
   public final boolean a() {
      return false;
   }

   public ah(int i) {
   }
}
