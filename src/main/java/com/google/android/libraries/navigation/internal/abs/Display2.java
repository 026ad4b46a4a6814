/*
 * Display2 is a message class holding an int id and a CountersOuter.Counters counters, with a
 * Builder seeded from its single DEFAULT_INSTANCE. One dispatch method answers numbered
 * operations: reading or setting the memo byte, creating an instance or Builder, returning the
 * default instance, and lazily building a parser shared by all threads.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahr.CountersOuter;

public final class Display2 extends ar<Display2, Display2.Builder> implements ci {
   public static final Display2 DEFAULT_INSTANCE;
   private static volatile cq<Display2> PARSER;
   /**
    * Starts at 2; operation 2 overwrites it with 0 for a null argument or 1 otherwise, and
    * operation 1 returns it.
    */
   private byte memoizedIsInitialized = 2;
   public int id;
   public CountersOuter.Counters counters;

   static {
      Display2 instance = new Display2();
      DEFAULT_INSTANCE = instance;
      a(Display2.class, instance);
   }

   private Display2() {
   }

   @Override
   protected final Object a(int operation, Object argument) {
      // Operation n selects case n - 1, so the seven valid codes are 1 to 7 and anything else
      // throws UnsupportedOperationException.
      switch(operation - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte)(argument == null ? 0 : 1);
         return null;
      case 2:
         return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
         return new Display2();
      case 4:
         return new Display2.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // The volatile field lets later callers skip the lock; rereading under the class lock
         // stops a second parser from being built.
         cq parser = PARSER;
         if (parser == null) {
            synchronized (Display2.class) {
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

   public static final class Builder extends ar.b<Display2, Display2.Builder> implements ci {
      Builder() {
         super(Display2.DEFAULT_INSTANCE);
      }
   }
}
