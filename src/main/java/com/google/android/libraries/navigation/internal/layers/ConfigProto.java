/*
 * Declares Config2, a message type holding an int field b and an ItemListMessage field c, together
 * with its builder. When the class loads, a static block passes the eagerly built DEFAULT_INSTANCE
 * to ar.a. After that the runtime works with the type through a, which reads and records
 * initialization state and hands out the default instance, fresh instances, builders and a parser
 * made on first demand.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.protos.ItemListMessage;

public final class ConfigProto {
   public static final class Config2 extends ar<Config2, Config2.ConfigBuilder> implements ci {
      private static volatile cq<Config2> parser;
      public static final Config2 DEFAULT_INSTANCE = new Config2();
      public int b;
      public ItemListMessage c;
      /**
       * Starts at 2, a value case 1 never writes, since case 1 stores only 0 for a null argument
       * or 1 otherwise.
       */
      private byte initializedState = 2;

      static {
         ar.a(Config2.class, DEFAULT_INSTANCE);
      }

      private Config2() {
      }

      // Answers the message runtime's numbered requests for this type.
      @Override
      protected final Object a(int method, Object argument) {
         // Shifts method down by one, so requests 1 to 7 land on cases 0 to 6: method 7 yields the
         // parser, while 0 or 8 throw UnsupportedOperationException.
         switch (method - 1) {
            case 0:
               return this.initializedState;
            case 1:
               this.initializedState = (byte)(argument == null ? 0 : 1);
               return null;
            case 2: {
               Object[] fieldInfo = new Object[]{"", ""};
               return a(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3:
               return new Config2();
            case 4:
               return new Config2.ConfigBuilder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6: {
               // Lazily creates the shared parser.
               cq current = parser;
               if (current == null) {
                  // Re-reading parser under the class lock stops two racing threads from each
                  // building one, and the volatile field publishes the winner to readers that skip
                  // the lock.
                  synchronized (Config2.class) {
                     current = parser;
                     if (current == null) {
                        current = new ar.a_2<>(DEFAULT_INSTANCE);
                        parser = current;
                     }
                  }
               }
               return current;
            }
            default:
               throw new UnsupportedOperationException();
         }
      }

      public static final class ConfigBuilder extends ar.b<Config2, ConfigBuilder> implements ci {
         ConfigBuilder() {
            super(ConfigProto.Config2.DEFAULT_INSTANCE);
         }
      }
   }
}
