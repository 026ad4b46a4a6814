/*
 * Declares a class that holds an int and a reference to an adh.a_2 object. Its behaviour is
 * reached through an index-switched method that creates instances, returns the shared default
 * instance, or lazily builds a single cq guarded by the class lock. Methods 1 and 2 keep no state:
 * reading always yields 1 and writing does nothing.
 */
package com.google.android.libraries.navigation.internal.agn;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class b extends ar<b, b.a_2> implements ci {
   private static volatile cq<b> d;
   public static final b a = new b();
   public int b_5;
   public com.google.android.libraries.navigation.internal.adh.a_2 c;

   static {
      ar.a(b.class, a);
   }

   // Generated-message dispatch: the operation is chosen by index.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // The array has one entry per public instance field declared here, giving two entries
            // for b_5 and c.
            Object[] objects = new Object[]{"", ""};
            return a(a, "", objects);
         case 3:
            return new b();
         case 4:
            return new b.a_2();
         case 5:
            return a;
         case 6:
            // Reads the volatile field once, then checks again under the lock, so concurrent first
            // callers end up sharing one cq.
            cq parser = d;
            if (parser == null) {
               synchronized (b.class) {
                  parser = d;
                  if (parser == null) {
                     parser = new ar.a_2<>(a);
                     d = parser;
                  }
               }
            }
            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }

   private b() {
   }

   public static final class a_2 extends ar.b<b, b.a_2> implements ci {
      a_2() {
         super(b.a);
      }
   }
}
