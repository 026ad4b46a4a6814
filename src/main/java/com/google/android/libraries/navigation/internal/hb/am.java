/*
 * Passes the model, cast to hd.b.a_2, to ac.access$6900 and returns that result, keeping one
 * shared instance in a.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class am implements db {
   /**
    * This instance is built through the int constructor because the no-argument constructor is
    * private.
    */
   public static final am a = new am(0);

   private am() {
   }

   @Override
   public final Object a(cq model) {
      return ac.access$6900((com.google.android.libraries.navigation.internal.hd.b.a_2)model);
   }

   @Override
   public final boolean a() {
      return false;
   }

   public am(int i) {
   }
}
