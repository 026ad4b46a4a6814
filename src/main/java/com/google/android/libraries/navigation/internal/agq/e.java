/*
 * Declares the outermost type in the field chain e to b to f to c to d. It holds an int, three
 * agq.a_2 references, one agq.b reference and a one-byte flag. An index-switched method reads or
 * sets the flag, creates instances, returns the default instance registered at load, or returns a
 * cq that is built once under the class lock and then reused.
 */
package com.google.android.libraries.navigation.internal.agq;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class e extends ar<e, e.a_2> implements ci {
   private static volatile cq<e> g;
   public static final e a = new e();
   public int b;
   public com.google.android.libraries.navigation.internal.agq.a_2 c;
   public com.google.android.libraries.navigation.internal.agq.b d;
   public com.google.android.libraries.navigation.internal.agq.a_2 e_3;
   public com.google.android.libraries.navigation.internal.agq.a_2 f;
   /**
    * Named h because e and g are already used. It stays 2 until method 2 stores 0 for null or 1
    * otherwise.
    */
   private byte h = 2;

   static {
      ar.a(e.class, a);
   }

   // Generated-message dispatch: the operation is chosen by index.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return h;
         case 1:
            h = (byte) (arg == null ? 0 : 1);
            return null;
         case 2:
            // Five entries, one each for b, c, d, e_3 and f.
            Object[] objects = new Object[]{"", "", "", "", ""};
            return a(a, "", objects);
         case 3:
            return new e();
         case 4:
            return new e.a_2();
         case 5:
            return a;
         case 6:
            // Double-checked so that only one cq is ever assigned to g.
            cq parser = g;
            if (parser == null) {
               synchronized (e.class) {
                  parser = g;
                  if (parser == null) {
                     parser = new ar.a_2<>(a);
                     g = parser;
                  }
               }
            }
            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }

   private e() {
   }

   public static final class a_2 extends ar.b<e, e.a_2> implements ci {
      a_2() {
         super(e.a);
      }
   }
}
