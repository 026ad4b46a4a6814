/*
 * Defines Config2, a message with no fields of its own, and its Builder, which share one default
 * instance created at class load. All runtime requests go through a. Case 1 records whether the
 * argument was non-null as 1 or 0, and cases 3 and 4 make a new message or builder. Case 6 returns
 * one parser shared by every caller.
 */
package com.google.android.libraries.navigation.internal.links;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ConfigHolder {
   public static final class Config2 extends ar<Config2, Config2.Builder> implements ci {
      public static final Config2 defaultInstance;
      private static volatile cq<Config2> parser;
      private byte memoizedIsInitialized = 2;

      static {
         Config2 instance = new Config2();
         defaultInstance = instance;
         a(Config2.class, instance);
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
               return new Config2();
            case 4:
               return new Config2.Builder();
            case 5:
               return defaultInstance;
            case 6: {
               // Lazily creates the shared parser.
               cq result = parser;
               // The unlocked null check lets each call after the first return without
               // synchronizing. The second check inside the lock stops two threads that both saw
               // null from each creating a parser.
               if (result == null) {
                  synchronized (Config2.class) {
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

      /**
       * Private, so in this code instances come only from the static initializer and case 3.
       */
      private Config2() {
      }

      public static final class Builder extends b<Config2, Config2.Builder> implements ci {
         Builder() {
            super(Config2.defaultInstance);
         }
      }
   }
}
