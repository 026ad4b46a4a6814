/*
 * Passes the model, cast to hd.b.a_2, to ac.access$7500 and returns that result, keeping one
 * shared instance in a.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class al implements db {
   public static final al a = new al(0);

   private al() {
   }

   @Override
   public final Object a(cq model) {
      // A model of any other type fails this cast with ClassCastException.
      return ac.access$7500((com.google.android.libraries.navigation.internal.hd.b.a_2)model);
   }

   @Override
   public final boolean a() {
      return false;
   }

   public al(int i) {
   }
}
