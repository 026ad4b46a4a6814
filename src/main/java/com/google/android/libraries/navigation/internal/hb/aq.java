/*
 * Casts the model to hd.b.a_2 and returns its h() result, keeping one shared instance in a.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class aq implements db {
   public static final aq a = new aq(0);

   private aq() {
   }

   @Override
   public final Object a(cq model) {
      // A model of any other type fails this cast with ClassCastException.
      return ((com.google.android.libraries.navigation.internal.hd.b.a_2)model).h();
   }

   @Override
   public final boolean a() {
      return false;
   }

   public aq(int i) {
   }
}
