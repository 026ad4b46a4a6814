/*
 * Casts the model to hd.b and returns its p() result, keeping one shared instance in a.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class b implements db {
   /**
    * This instance is built through the int constructor because the no-argument constructor is
    * private.
    */
   public static final b a = new b(0);

   private b() {
   }

   @Override
   public final Object a(cq model) {
      return ((com.google.android.libraries.navigation.internal.hd.b)model).p();
   }

   @Override
   public final boolean a() {
      return false;
   }

   public b(int i) {
   }
}
