/*
 * Spacer.Gap is a message class with no fields, only a default instance, a Builder and a dispatch
 * method. The field initializer creates DEFAULT_INSTANCE before the static block hands it to the
 * inherited a, and every Builder and the lazily created parser start from that instance.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Spacer {
   public static final class Gap extends ar<Spacer.Gap, Spacer.Gap.Builder> implements ci {
      /**
       * Static initializers run in source order, so this assignment runs before the static block;
       * moving the block above it would pass null to a.
       */
      public static final Spacer.Gap DEFAULT_INSTANCE = new Spacer.Gap();
      private static volatile cq<Spacer.Gap> PARSER;

      static {
         a(Spacer.Gap.class, DEFAULT_INSTANCE);
      }

      private Gap() {
      }

      @Override
      protected final Object a(int operation, Object argument) {
         switch(operation - 1) {
         case 0:
            // With no memo field, operation 1 always answers 1 and operation 2 leaves nothing to
            // store.
            return (byte)1;
         case 1:
            return null;
         case 2:
            // An empty object array is passed because Gap declares no fields.
            return a(DEFAULT_INSTANCE, "", new Object[0]);
         case 3:
            return new Spacer.Gap();
         case 4:
            return new Spacer.Gap.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            cq parser = PARSER;
            // The lock is taken only while no parser is published, and the second read keeps
            // creation to one.
            if (parser == null) {
               synchronized (Spacer.Gap.class) {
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

      public static final class Builder extends ar.b<Spacer.Gap, Spacer.Gap.Builder> implements ci {
         Builder() {
            super(Spacer.Gap.DEFAULT_INSTANCE);
         }
      }
   }
}
