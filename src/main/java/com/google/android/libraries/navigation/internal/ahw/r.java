package com.google.android.libraries.navigation.internal.ahw;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class r extends com.google.android.libraries.navigation.internal.ahb.ar<r, com.google.android.libraries.navigation.internal.navproto.Builder> implements ci {
   public static final r defaultInstance = new r();
   public com.google.android.libraries.navigation.internal.abs.f.a_2 d;
   public com.google.android.libraries.navigation.internal.ahw.a_2 c;
   public int b;
   private byte memoizedIsInitialized = 2;
   private static volatile cq<r> parser;

   static {
      com.google.android.libraries.navigation.internal.ahb.ar.a(r.class, defaultInstance);
   }

   private r() {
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
         return new r();
      case 4:
         return new com.google.android.libraries.navigation.internal.navproto.Builder();
      case 5:
         return defaultInstance;
      case 6:
         cq localParser = parser;
         if (localParser == null) {
            synchronized(r.class) {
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

   public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.b<r, com.google.android.libraries.navigation.internal.navproto.Builder> implements ci {
      Builder() {
         super(r.defaultInstance);
      }
   }
}
