/*
 * Meter holds an int id and a CountersOuter.Counters, with the same layout as Display2, and a
 * Builder started from its DEFAULT_INSTANCE. Numbered operations on the dispatch method read or
 * set the memo byte, create instances and Builders, and return the default instance or a parser
 * that is built once.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahr.CountersOuter;

public final class Meter extends ar<Meter, Meter.Builder> implements ci {
   public static final Meter DEFAULT_INSTANCE;
   private static volatile cq<Meter> PARSER;
   /**
    * Initial 2; operation 2 replaces it with 0 when its argument is null and with 1 otherwise.
    */
   private byte memoizedIsInitialized = 2;
   public int id;
   public CountersOuter.Counters counters;

   static {
      Meter instance = new Meter();
      DEFAULT_INSTANCE = instance;
      a(Meter.class, instance);
   }

   private Meter() {
   }

   @Override
   protected final Object a(int operation, Object argument) {
      // Operation 5 reaches case 4 and returns a fresh Builder; operation 7 reaches case 6 and
      // returns the parser.
      switch(operation - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte)(argument == null ? 0 : 1);
         return null;
      case 2:
         return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
         return new Meter();
      case 4:
         return new Meter.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // The parser is stored only under the class lock, after a second check, so concurrent
         // first calls share one instance.
         cq parser = PARSER;
         if (parser == null) {
            synchronized (Meter.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new ar.a_2<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends ar.b<Meter, Meter.Builder> implements ci {
      Builder() {
         super(Meter.DEFAULT_INSTANCE);
      }
   }
}
