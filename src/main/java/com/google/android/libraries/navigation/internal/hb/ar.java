/*
 * Passes the model, cast to hd.b.a_2, to ac.access$7000 and returns that result, keeping one
 * shared instance in a.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class ar implements db {
   /**
    * This instance is built through the int constructor because the no-argument constructor is
    * private.
    */
   public static final ar a = new ar(0);

   private ar() {
   }

   @Override
   public final Object a(cq model) {
      return ac.access$7000((com.google.android.libraries.navigation.internal.hd.b.a_2)model);
   }

   @Override
   public final boolean a() {
      return false;
   }

   public ar(int i) {
   }
}
