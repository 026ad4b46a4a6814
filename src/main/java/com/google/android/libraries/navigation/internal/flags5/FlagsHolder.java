/*
 * Defines Flags, a message type with no fields of its own, and its Builder, both tied to one
 * default instance made when the class loads. The runtime drives the type through the single
 * dispatch method a. That method hands out the memoized byte, fresh instances and builders, the
 * default instance, and a parser that is built lazily and then shared. Because the constructor is
 * private, the static initializer and case 3 are the only places here that create a Flags.
 */
package com.google.android.libraries.navigation.internal.flags5;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class FlagsHolder {
   public static final class Flags extends ar<Flags, Flags.Builder> implements ci {
      public static final Flags defaultInstance;
      /**
       * Volatile so that the double-checked creation in case 6 publishes a fully built parser to
       * threads that read it without taking the lock.
       */
      private static volatile cq<Flags> parser;
      /**
       * Starts at 2; case 1 only ever writes 0 or 1, so case 0 returns 2 until case 1 has run.
       */
      private byte memoizedIsInitialized = 2;

      static {
         Flags instance = new Flags();
         defaultInstance = instance;
         a(Flags.class, instance);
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
               Object[] objects = new Object[0];
               return a(defaultInstance, "", objects);
            }
            case 3:
               return new Flags();
            case 4:
               return new Flags.Builder();
            case 5:
               return defaultInstance;
            case 6: {
               // Lazily creates the shared parser.
               cq result = parser;
               if (result == null) {
                  synchronized (Flags.class) {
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

      private Flags() {
      }

      public static final class Builder extends b<Flags, Flags.Builder> implements ci {
         Builder() {
            super(Flags.defaultInstance);
         }
      }
   }
}
