/*
 * Casts the model to hd.b.c and returns its m() result, keeping one shared instance in a.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class ax implements db {
   public static final ax a = new ax(0);

   private ax() {
   }

   @Override
   public final Object a(cq model) {
      // A model of any other type fails this cast with ClassCastException.
      return ((com.google.android.libraries.navigation.internal.hd.b.c)model).m();
   }

   @Override
   public final boolean a() {
      return false;
   }

   public ax(int i) {
   }
}
