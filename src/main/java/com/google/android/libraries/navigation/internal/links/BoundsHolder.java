/*
 * Defines Bounds, a message with a range object and three int fields (maximum, minimum,
 * precision), plus its Builder. A single default instance is built once when the class loads.
 * Every Builder starts from it, and case 5 of a returns it. The runtime reaches everything else
 * through a: reading and setting the memoized byte, the static a call made in case 2, new
 * instances and builders, and the shared parser.
 */
package com.google.android.libraries.navigation.internal.links;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class BoundsHolder {
   public static final class Bounds extends ar<Bounds, Bounds.Builder> implements ci {
      public static final Bounds defaultInstance;
      private static volatile cq<Bounds> parser;
      public com.google.android.libraries.navigation.internal.ahx.a_2 range;
      private byte memoizedIsInitialized = 2;
      public int maximum;
      public int minimum;
      public int precision;

      static {
         Bounds instance = new Bounds();
         defaultInstance = instance;
         a(Bounds.class, instance);
      }

      // Answers the message runtime's per-message requests, selected by method.
      @Override
      protected final Object a(int method, Object argument) {
         // Shifts the request number down by one, so method 1 lands on case 0 and method 7 on case
         // 6; any value outside 1 to 7 reaches default and throws.
         switch (method - 1) {
            case 0:
               return this.memoizedIsInitialized;
            case 1:
               this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
               return null;
            case 2: {
               // Four entries, matching the four public instance fields declared above.
               Object[] objects = new Object[]{"", "", "", ""};
               return a(defaultInstance, "", objects);
            }
            case 3:
               return new Bounds();
            case 4:
               return new Bounds.Builder();
            case 5:
               return defaultInstance;
            case 6: {
               // Lazily creates the shared parser.
               cq result = parser;
               if (result == null) {
                  synchronized (Bounds.class) {
                     result = parser;
                     if (result == null) {
                        result = new ar.a_2<>(defaultInstance);
                        parser = result;
                     }
                  }
               }
               return result;
            }
            default:
               throw new UnsupportedOperationException();
         }
      }

      private Bounds() {
      }

      public static final class Builder extends b<Bounds, Bounds.Builder> implements ci {
         Builder() {
            super(Bounds.defaultInstance);
         }
      }
   }
}
