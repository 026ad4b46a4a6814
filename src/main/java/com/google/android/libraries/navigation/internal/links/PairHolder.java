/*
 * Defines BoundsPair, a message holding two Bounds from BoundsHolder and an int count, with its
 * Builder. One default instance is made when the class loads; each Builder starts from it and case
 * 5 of a returns it. The dispatch method a answers the runtime's numbered requests, including
 * creating the single parser on first use.
 */
package com.google.android.libraries.navigation.internal.links;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class PairHolder {
   public static final class BoundsPair extends ar<BoundsPair, BoundsPair.Builder> implements ci {
      public static final BoundsPair defaultInstance;
      public int count;
      /**
       * first and second are plain object fields, null on a new BoundsPair until set; count starts
       * at 0.
       */
      public BoundsHolder.Bounds first;
      private byte memoizedIsInitialized = 2;
      private static volatile cq<BoundsPair> parser;
      public BoundsHolder.Bounds second;

      static {
         BoundsPair instance = new BoundsPair();
         defaultInstance = instance;
         a(BoundsPair.class, instance);
      }

      // Answers the message runtime's per-message requests, selected by method.
      @Override
      protected final Object a(int method, Object argument) {
         switch (method - 1) {
            case 0:
               return this.memoizedIsInitialized;
            // Any non-null argument is stored as 1 and null as 0, replacing the starting 2 held in
            // memoizedIsInitialized.
            case 1:
               this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
               return null;
            case 2: {
               Object[] objects = new Object[]{"", "", ""};
               return a(defaultInstance, "", objects);
            }
            case 3:
               return new BoundsPair();
            case 4:
               return new BoundsPair.Builder();
            case 5:
               return defaultInstance;
            case 6: {
               // Lazily creates the shared parser.
               cq result = parser;
               if (result == null) {
                  synchronized (BoundsPair.class) {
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
               // Reached by request numbers above 7 or below 1; for example, method 0 gives case
               // -1.
               throw new UnsupportedOperationException();
         }
      }

      private BoundsPair() {
      }

      public static final class Builder extends b<BoundsPair, BoundsPair.Builder> implements ci {
         Builder() {
            super(BoundsPair.defaultInstance);
         }
      }
   }
}
