/*
 * Hands the model, cast to hd.b.a_2, to ac.b and returns that result, keeping one shared instance
 * in a.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class ap implements db {
   public static final ap a = new ap(0);

   private ap() {
   }

   @Override
   public final Object a(cq model) {
      return ac.b((com.google.android.libraries.navigation.internal.hd.b.a_2)model);
   }

   @Override
   public final boolean a() {
      return false;
   }

   /**
    * The int argument is ignored; it only gives a constructor that other code can reach.
    */
   public ap(int i) {
   }
}
