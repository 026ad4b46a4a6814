/*
 * Defines Range, a message with an extent object, an int kind and long startTime and endTime, plus
 * its Builder. A default instance built in the static initializer seeds Builders and is returned
 * by case 5. The dispatch method a serves the runtime's other requests. LinkHolder.Link holds a
 * Range in its source field.
 */
package com.google.android.libraries.navigation.internal.links;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class RangeHolder {
   public static final class Range extends ar<Range, Range.Builder> implements ci {
      public static final Range defaultInstance;
      public com.google.android.libraries.navigation.internal.ahx.a_2 extent;
      /**
       * startTime and endTime are longs that start at 0 on a new Range; nothing here checks that
       * one comes before the other.
       */
      public long endTime;
      public int kind;
      private byte memoizedIsInitialized = 2;
      private static volatile cq<Range> parser;
      public long startTime;

      static {
         Range instance = new Range();
         defaultInstance = instance;
         a(Range.class, instance);
      }

      // Answers the message runtime's per-message requests, selected by method.
      @Override
      protected final Object a(int method, Object argument) {
         switch (method - 1) {
            case 0:
               return this.memoizedIsInitialized;
            case 1:
               this.memoizedIsInitialized = (byte) (argument == null ? 0 : 1);
               return null;
            case 2: {
               // Four entries, one per public instance field above.
               Object[] objects = new Object[]{"", "", "", ""};
               return a(defaultInstance, "", objects);
            }
            case 3:
               return new Range();
            case 4:
               return new Range.Builder();
            case 5:
               return defaultInstance;
            case 6: {
               // Lazily creates the shared parser.
               cq result = parser;
               if (result == null) {
                  synchronized (Range.class) {
                     result = parser;
                     if (result == null) {
                        // Built from defaultInstance and stored before the lock is released, so
                        // every request after the first gets this same object.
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

      private Range() {
      }

      public static final class Builder extends b<Range, Range.Builder> implements ci {
         Builder() {
            super(Range.defaultInstance);
         }
      }
   }
}
