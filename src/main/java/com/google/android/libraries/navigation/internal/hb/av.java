/*
 * Casts the model to bl.b and returns its b() result, keeping one shared instance in a.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class av implements db {
   /**
    * This instance is built through the int constructor because the no-argument constructor is
    * private.
    */
   public static final av a = new av(0);

   private av() {
   }

   @Override
   public final Object a(cq model) {
      return ((com.google.android.libraries.navigation.internal.bl.b)model).b();
   }

   @Override
   public final boolean a() {
      return false;
   }

   public av(int i) {
   }
}
