/*
 * Keeps the two db instances given to its constructor and passes both, together with the model
 * cast to bl.b, to ac.b.access$6300.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class at implements db {
   private db a;
   private db b_4;

   /**
    * Both arguments are stored as given, with no null check, and each instance keeps its own pair
    * rather than sharing one.
    */
   public at(db first, db second) {
      this.a = first;
      this.b_4 = second;
   }

   @Override
   public final Object a(cq model) {
      return ac.b.access$6300(a, b_4, (com.google.android.libraries.navigation.internal.bl.b)model);
   }

   @Override
   public final boolean a() {
      return false;
   }
}
