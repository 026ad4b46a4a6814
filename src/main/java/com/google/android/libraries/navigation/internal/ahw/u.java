/*
 * Holds an int b and a bh<s> field c, extends ar directly with ci as s does, and answers numbered
 * requests through a(int, Object). The default instance is registered when the class loads, and
 * one parser is created on first demand.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class u extends com.google.android.libraries.navigation.internal.ahb.ar<u, com.google.android.libraries.navigation.internal.navproto.Builder> implements ci {
   public static final u defaultInstance = new u();
   public int b;
   private byte memoizedIsInitialized = 2;
   /**
    * All new u share the cu.b object as their starting c; the double cast via raw bh is unchecked.
    */
   public bh<s> c = (bh<s>) (bh) cu.b;
   private static volatile cq<u> parser;

   static {
      com.google.android.libraries.navigation.internal.ahb.ar.a(u.class, defaultInstance);
   }

   private u() {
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
         // The only class object in the array is s.class, matching c's element type.
         return a(defaultInstance, "", new Object[]{"", "", s.class});
      case 3:
         return new u();
      case 4:
         return new com.google.android.libraries.navigation.internal.navproto.Builder();
      case 5:
         return defaultInstance;
      case 6:
         cq localParser = parser;
         if (localParser == null) {
            // Locking on u.class means the parser is built at most once, even when several threads
            // reach case 6 together.
            synchronized(u.class) {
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

   public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.b<u, com.google.android.libraries.navigation.internal.navproto.Builder> implements ci {
      Builder() {
         super(u.defaultInstance);
      }
   }
}
