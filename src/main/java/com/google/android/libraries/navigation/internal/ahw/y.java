/*
 * Holds an av in d, an ado.a_2.a_3 value in c and an int b, using the ar.c base with ar.f like o,
 * p, q and t. Requests come through the numbered switch in a(int, Object), which hands out the
 * default instance, fresh instances, a builder and a parser built once on demand.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.cq;

public final class y extends com.google.android.libraries.navigation.internal.ahb.ar.c<y, com.google.android.libraries.navigation.internal.navproto.Builder> implements com.google.android.libraries.navigation.internal.ahb.ar.f<y, com.google.android.libraries.navigation.internal.navproto.Builder> {
   public static final y defaultInstance = new y();
   public av d;
   public com.google.android.libraries.navigation.internal.ado.a_2.a_3 c;
   public int b;
   private byte memoizedIsInitialized = 2;
   private static volatile cq<y> parser;

   static {
      com.google.android.libraries.navigation.internal.ahb.ar.a(y.class, defaultInstance);
   }

   /**
    * Private, so inside this file only defaultInstance and case 3 make a y.
    */
   private y() {
   }

   @Override
   protected final Object a(int method, Object arg) {
      // Dispatches the generated-message operations by index.
      switch(method - 1) {
      case 0:
         return memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
         return null;
      case 2:
         // Passes the shared default and a three-entry array with no class objects to the
         // inherited a.
         return a(defaultInstance, "", new Object[]{"", "", ""});
      case 3:
         return new y();
      case 4:
         return new com.google.android.libraries.navigation.internal.navproto.Builder();
      case 5:
         return defaultInstance;
      case 6:
         cq localParser = parser;
         if (localParser == null) {
            synchronized(y.class) {
               localParser = parser;
               if (localParser == null) {
                  localParser = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(defaultInstance);
                  parser = localParser;
               }
            }
         }
         return localParser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Extends ar.d, following the outer class's ar.c base, and starts from defaultInstance.
    */
   public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.d<y, com.google.android.libraries.navigation.internal.navproto.Builder> implements com.google.android.libraries.navigation.internal.ahb.ar.f<y, com.google.android.libraries.navigation.internal.navproto.Builder> {
      Builder() {
         super(y.defaultInstance);
      }
   }
}
