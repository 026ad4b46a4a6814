/*
 * Passes the model, cast to hd.b.c, to ac.c.access$6300 and returns that result, keeping one
 * shared instance in a.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class ay implements db {
   public static final ay a = new ay(0);

   private ay() {
   }

   @Override
   public final Object a(cq model) {
      return ac.c.access$6300((com.google.android.libraries.navigation.internal.hd.b.c)model);
   }

   @Override
   public final boolean a() {
      return false;
   }

   /**
    * The int argument is ignored; it only gives a constructor that other code can reach.
    */
   public ay(int i) {
   }
}
