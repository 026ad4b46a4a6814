/*
 * Declares TrafficUpdate, a message type with int fields b and d and a String field c, plus its
 * builder. As in the other message files, a static block passes the eagerly built DEFAULT_INSTANCE
 * to ar.a, and a serves the runtime's numbered requests. Unlike the other messages, it keeps no
 * initializedState field: case 0 always answers 1 and case 1 stores nothing.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TrafficUpdateProto {
   public static final class TrafficUpdate extends ar<TrafficUpdate, TrafficUpdate.TrafficUpdateBuilder> implements ci {
      private static volatile cq<TrafficUpdate> parser;
      public static final TrafficUpdate DEFAULT_INSTANCE = new TrafficUpdate();
      public int b;
      public int d;
      public String c = "";

      static {
         ar.a(TrafficUpdate.class, DEFAULT_INSTANCE);
      }

      private TrafficUpdate() {
      }

      // Answers the message runtime's numbered requests for this type.
      @Override
      protected final Object a(int method, Object argument) {
         switch (method - 1) {
            case 0:
               // Returns the constant 1 whatever the instance holds, so a(1, null) gives 1 even
               // for a fresh object.
               return (byte)1;
            case 1:
               // The argument is ignored, so nothing passed here changes what case 0 reports.
               return null;
            case 2: {
               Object[] fieldInfo = new Object[]{"", "", ""};
               return a(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3:
               return new TrafficUpdate();
            case 4:
               return new TrafficUpdate.TrafficUpdateBuilder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6: {
               // Lazily creates the shared parser.
               cq current = parser;
               if (current == null) {
                  // The repeated read under the class lock prevents two threads from each building
                  // a parser, and volatile publishes the stored one.
                  synchronized (TrafficUpdate.class) {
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

      public static final class TrafficUpdateBuilder extends ar.b<TrafficUpdate, TrafficUpdateBuilder> implements ci {
         TrafficUpdateBuilder() {
            super(TrafficUpdate.DEFAULT_INSTANCE);
         }
      }
   }
}
