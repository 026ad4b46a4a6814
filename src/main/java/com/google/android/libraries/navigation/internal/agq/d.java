/*
 * Declares a class whose only state is a one-byte flag. It is the innermost type in the field
 * chain e to b to f to c to d. An index-switched method reads or sets the flag, creates instances,
 * returns the default instance passed to ar.a at load, or returns a single lazily built cq.
 */
package com.google.android.libraries.navigation.internal.agq;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class d extends ar<d, d.a_2> implements ci {
   private static volatile cq<d> b;
   public static final d a = new d();
   /**
    * Method 2 turns it from 2 into 0 for a null argument or 1 for any other argument.
    */
   private byte c = 2;

   static {
      ar.a(d.class, a);
   }

   // Generated-message dispatch: the operation is chosen by index.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return c;
         case 1:
            c = (byte) (arg == null ? 0 : 1);
            return null;
         case 2:
            // Empty because the class declares no public instance fields.
            Object[] objects = new Object[0];
            return a(a, "", objects);
         case 3:
            return new d();
         case 4:
            return new d.a_2();
         case 5:
            return a;
         case 6:
            cq parser = b;
            if (parser == null) {
               synchronized (d.class) {
                  parser = b;
                  if (parser == null) {
                     parser = new ar.a_2<>(a);
                     b = parser;
                  }
               }
            }
            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }

   private d() {
   }

   public static final class a_2 extends ar.b<d, d.a_2> implements ci {
      a_2() {
         super(d.a);
      }
   }
}
