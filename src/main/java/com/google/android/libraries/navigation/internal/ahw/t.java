/*
 * Holds a bh<p> field b and nothing else besides the initialization byte; it uses the ar.c base,
 * and its nested Builder the ar.d base. Numbered requests arrive through a(int, Object), which
 * lazily builds a single parser and otherwise returns fresh or shared instances.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class t extends com.google.android.libraries.navigation.internal.ahb.ar.c<t, com.google.android.libraries.navigation.internal.navproto.Builder> implements com.google.android.libraries.navigation.internal.ahb.ar.f<t, com.google.android.libraries.navigation.internal.navproto.Builder> {
   public static final t defaultInstance = new t();
   private byte memoizedIsInitialized = 2;
   /**
    * Each instance begins with the shared cu.b object; the raw-type double cast is unchecked, so
    * the element type p is enforced only at compile time.
    */
   public bh<p> b = (bh<p>) (bh) cu.b;
   private static volatile cq<t> parser;

   static {
      com.google.android.libraries.navigation.internal.ahb.ar.a(t.class, defaultInstance);
   }

   /**
    * Private: in this file only defaultInstance and case 3 call it.
    */
   private t() {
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
         // The array names p.class, the same type that b's elements carry.
         return a(defaultInstance, "", new Object[]{"", p.class});
      case 3:
         return new t();
      case 4:
         return new com.google.android.libraries.navigation.internal.navproto.Builder();
      case 5:
         return defaultInstance;
      case 6:
         cq localParser = parser;
         if (localParser == null) {
            synchronized(t.class) {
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

   public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.d<t, com.google.android.libraries.navigation.internal.navproto.Builder> implements com.google.android.libraries.navigation.internal.ahb.ar.f<t, com.google.android.libraries.navigation.internal.navproto.Builder> {
      Builder() {
         super(t.defaultInstance);
      }
   }
}
