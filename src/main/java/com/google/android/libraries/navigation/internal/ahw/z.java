/*
 * Holds a bs from the protos package in c, an ado.a_2.a_3 value in d and an int b, on the ar base
 * with ci like s, u, v, w and x. Numbered requests go through a(int, Object), with one default
 * instance registered at class load and one parser created lazily.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.protos.bs;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class z extends com.google.android.libraries.navigation.internal.ahb.ar<z, com.google.android.libraries.navigation.internal.navproto.Builder> implements ci {
   public static final z defaultInstance = new z();
   public com.google.android.libraries.navigation.internal.ado.a_2.a_3 d;
   public bs c;
   public int b;
   /**
    * Case 1 replaces the starting 2 with 0 for a null argument or 1 otherwise; case 0 returns it.
    */
   private byte memoizedIsInitialized = 2;
   private static volatile cq<z> parser;

   static {
      com.google.android.libraries.navigation.internal.ahb.ar.a(z.class, defaultInstance);
   }

   private z() {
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
         return a(defaultInstance, "", new Object[]{"", "", ""});
      case 3:
         return new z();
      case 4:
         return new com.google.android.libraries.navigation.internal.navproto.Builder();
      case 5:
         return defaultInstance;
      case 6:
         cq localParser = parser;
         if (localParser == null) {
            // Threads racing to case 6 serialize here, and the re-read of parser makes the first
            // stored parser the one all of them return.
            synchronized(z.class) {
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

   public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.b<z, com.google.android.libraries.navigation.internal.navproto.Builder> implements ci {
      Builder() {
         // Seeds the builder with the shared default instance.
         super(z.defaultInstance);
      }
   }
}
