/*
 * Labels.Payload is a message class with an int id and an Entries.Entry entry, plus a Builder
 * started from the single DEFAULT_INSTANCE. Its dispatch method turns a numbered operation into
 * the memo byte, a new instance or Builder, the default instance, or a parser created once and
 * then shared.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.guidance.Entries;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Labels {
   public static final class Payload extends ar<Labels.Payload, Labels.Payload.Builder> implements ci {
      public static final Labels.Payload DEFAULT_INSTANCE;
      private static volatile cq<Labels.Payload> PARSER;
      /**
       * Holds 2 until operation 2 sets it to 0 for a null argument or 1 otherwise.
       */
      private byte memoizedIsInitialized = 2;
      public int id;
      /**
       * Stays null until set, since the private constructor assigns nothing.
       */
      public Entries.Entry entry;

      static {
         Payload instance = new Payload();
         DEFAULT_INSTANCE = instance;
         a(Labels.Payload.class, instance);
      }

      private Payload() {
      }

      @Override
      protected final Object a(int operation, Object argument) {
         // Operations are numbered from 1: operation 4 reaches case 3 and returns a new Payload,
         // and operation 6 reaches case 5 and returns DEFAULT_INSTANCE itself.
         switch(operation - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(argument == null ? 0 : 1);
            return null;
         case 2:
            return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
         case 3:
            return new Labels.Payload();
         case 4:
            return new Labels.Payload.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Double-checked creation on the volatile field means every thread gets the same
            // parser object.
            cq parser = PARSER;
            if (parser == null) {
               synchronized (Labels.Payload.class) {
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

      public static final class Builder extends ar.b<Labels.Payload, Labels.Payload.Builder> implements ci {
         Builder() {
            super(Labels.Payload.DEFAULT_INSTANCE);
         }
      }
   }
}
