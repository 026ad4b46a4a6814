/*
 * Casts the model to hd.b.c and returns its d() result, keeping one shared instance in a.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class bb implements db {
   public static final bb a = new bb(0);

   private bb() {
   }

   @Override
   public final Object a(cq model) {
      return ((com.google.android.libraries.navigation.internal.hd.b.c)model).d();
   }

   @Override
   public final boolean a() {
      return false;
   }

   /**
    * The int argument is ignored; it only gives a constructor that other code can reach.
    */
   public bb(int i) {
   }
}
