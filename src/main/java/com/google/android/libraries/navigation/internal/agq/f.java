/*
 * Declares a class holding an int, two agq.c references and a one-byte flag; agq.b holds two of
 * these. An index-switched method reads or sets the flag, creates instances, returns the shared
 * default instance made at class load, or lazily builds one cq guarded by the class lock.
 */
package com.google.android.libraries.navigation.internal.agq;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class f extends ar<f, f.a_2> implements ci {
   private static volatile cq<f> e;
   public static final f a = new f();
   public int b;
   public com.google.android.libraries.navigation.internal.agq.c c;
   public com.google.android.libraries.navigation.internal.agq.c d;
   /**
    * Named f_3 because f is the class name. Its initial 2 is replaced by 0 or 1 the first time
    * method 2 runs.
    */
   private byte f_3 = 2;

   static {
      ar.a(f.class, a);
   }

   // Generated-message dispatch: the operation is chosen by index.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return f_3;
         case 1:
            f_3 = (byte) (arg == null ? 0 : 1);
            return null;
         case 2:
            // Three entries, matching the fields b, c and d.
            Object[] objects = new Object[]{"", "", ""};
            return a(a, "", objects);
         case 3:
            return new f();
         case 4:
            return new f.a_2();
         case 5:
            return a;
         case 6:
            cq parser = e;
            if (parser == null) {
               synchronized (f.class) {
                  parser = e;
                  if (parser == null) {
                     parser = new ar.a_2<>(a);
                     e = parser;
                  }
               }
            }
            return parser;
         // Any index other than 1 through 7 throws; for example, 9 maps to 8 and lands here.
         default:
            throw new UnsupportedOperationException();
      }
   }

   private f() {
   }

   public static final class a_2 extends ar.b<f, f.a_2> implements ci {
      a_2() {
         super(f.a);
      }
   }
}
