/*
 * Casts the model to hd.b.c and returns its q() result, keeping one shared instance in a.
 */
package com.google.android.libraries.navigation.internal.hb;

import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.db;

public final class az implements db {
   public static final az a = new az(0);

   private az() {
   }

   @Override
   public final Object a(cq model) {
      // A model of any other type fails this cast with ClassCastException.
      return ((com.google.android.libraries.navigation.internal.hd.b.c)model).q();
   }

   @Override
   public final boolean a() {
      return false;
   }

   public az(int i) {
   }
}
