/*
 * Casts the model to hd.b.c and returns its e() result, keeping one shared instance in a.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bd implements db {
   /**
    * This instance is built through the int constructor because the no-argument constructor is
    * private.
    */
   public static final bd a = new bd(0);

   private bd() {
   }

   @Override
   public final Object a(cq model) {
      return ((com.google.android.libraries.navigation.internal.hd.b.c)model).e();
   }

   @Override
   public final boolean a() {
      return false;
   }

   public bd(int i) {
   }
}
