/*
 * Carries sixteen fields of sixteen different types, one of them an o, one a t and one an r, plus
 * an int b. It serves the same numbered operations as o through a(int, Object). A default instance
 * is registered in the static block, and a parser is built lazily the first time case 6 is
 * reached.
 */
package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.cq;

public final class p extends com.google.android.libraries.navigation.internal.ahb.ar.c<p, com.google.android.libraries.navigation.internal.navproto.Builder> implements com.google.android.libraries.navigation.internal.ahb.ar.f<p, com.google.android.libraries.navigation.internal.navproto.Builder> {
   public static final p defaultInstance = new p();
   public l c;
   public ax d;
   public ao e;
   public com.google.android.libraries.navigation.internal.ahw.g f;
   public ai g;
   public bb h;
   public ar i;
   public aq j;
   public o k;
   public t l;
   public az m;
   public ba n;
   public al o;
   public bd p_2;
   public r q;
   public ak r;
   public int b;
   private byte memoizedIsInitialized = 2;
   private static volatile cq<p> parser;

   static {
      // Runs after defaultInstance is assigned, because static initializers run in textual order,
      // so ar.a receives a non-null instance.
      com.google.android.libraries.navigation.internal.ahb.ar.a(p.class, defaultInstance);
   }

   /**
    * Private, so within this file instances come only from defaultInstance and case 3.
    */
   private p() {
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
         // Unlike the arrays in o and t, none of this array's entries is a class object.
         return a(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
      case 3:
         return new p();
      case 4:
         return new com.google.android.libraries.navigation.internal.navproto.Builder();
      case 5:
         return defaultInstance;
      case 6:
         // One volatile read into the local serves the common path; the re-check under the class
         // lock keeps two racing threads from each creating a parser.
         cq localParser = parser;
         if (localParser == null) {
            synchronized(p.class) {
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

   public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.d<p, com.google.android.libraries.navigation.internal.navproto.Builder> implements com.google.android.libraries.navigation.internal.ahb.ar.f<p, com.google.android.libraries.navigation.internal.navproto.Builder> {
      Builder() {
         super(p.defaultInstance);
      }
   }
}
