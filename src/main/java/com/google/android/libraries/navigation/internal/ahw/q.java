/*
 * Wraps a p in c and two values of the same-package type a_2 in d and e, alongside an int b, and
 * serves the numbered operations of its base class through a(int, Object). Its default instance,
 * parser and Builder follow the same arrangement as in o and p.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.cq;

public final class q extends com.google.android.libraries.navigation.internal.ahb.ar.c<q, com.google.android.libraries.navigation.internal.navproto.Builder> implements com.google.android.libraries.navigation.internal.ahb.ar.f<q, com.google.android.libraries.navigation.internal.navproto.Builder> {
   public static final q defaultInstance = new q();
   public p c;
   public com.google.android.libraries.navigation.internal.ahw.a_2 d;
   public com.google.android.libraries.navigation.internal.ahw.a_2 e;
   public int b;
   private byte memoizedIsInitialized = 2;
   private static volatile cq<q> parser;

   static {
      com.google.android.libraries.navigation.internal.ahb.ar.a(q.class, defaultInstance);
   }

   private q() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Dispatches the generated-message operations by index.
      switch(method - 1) {
      // Operation indices are shifted by one, so method 1 reaches this case, and any method
      // outside 1 to 7 falls to the default branch and throws UnsupportedOperationException.
      case 0:
         return memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
         return null;
      case 2:
         return a(defaultInstance, "", new Object[]{"", "", "", ""});
      case 3:
         return new q();
      case 4:
         return new com.google.android.libraries.navigation.internal.navproto.Builder();
      case 5:
         return defaultInstance;
      case 6:
         cq localParser = parser;
         if (localParser == null) {
            synchronized(q.class) {
               localParser = parser;
               if (localParser == null) {
                  localParser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(defaultInstance);
                  parser = localParser;
               }
            }
         }
         // Returns whichever parser was stored first; every later call sees the same object
         // through the volatile field.
         return localParser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.d<q, com.google.android.libraries.navigation.internal.navproto.Builder> implements com.google.android.libraries.navigation.internal.ahb.ar.f<q, com.google.android.libraries.navigation.internal.navproto.Builder> {
      Builder() {
         // The package-private constructor seeds the builder from the shared default instance
         // rather than from a fresh q.
         super(q.defaultInstance);
      }
   }
}
