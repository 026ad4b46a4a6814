/*
 * Declares a class with no data fields, driven by one method that switches on an index. Method 1
 * always returns 1 and method 2 is a no-op. The remaining branches create instances, return the
 * default instance made at class load, or return a cq built once on demand.
 */
package com.google.android.libraries.navigation.internal.ago;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class a_2 extends ar<a_2, a_2.a_3> implements ci {
   private static volatile cq<a_2> b;
   public static final a_2 a = new a_2();

   static {
      ar.a(a_2.class, a);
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
            Object[] objects = new Object[0];
            return a(a, "", objects);
         case 3:
            return new a_2();
         case 4:
            return new a_3();
         case 5:
            return a;
         case 6:
            // Double-checked creation: the unlocked read is the fast path, and the second read
            // inside the lock stops two threads that both saw null from each building a cq.
            cq parser = b;
            if (parser == null) {
               synchronized (a_2.class) {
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

   private a_2() {
   }

   public static final class a_3 extends ar.b<a_2, a_3> implements ci {
      a_3() {
         super(a_2.a);
      }
   }
}
