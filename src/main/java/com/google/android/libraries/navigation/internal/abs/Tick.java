/*
 * Tick is a field-less message class: DEFAULT_INSTANCE is created in its field initializer and
 * then passed to the inherited a. The dispatch method returns 1 for the memo query, new instances
 * and Builders, the default instance, or a parser created once.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Tick extends ar<Tick, Tick.Builder> implements ci {
   /**
    * Assigned before the static block runs, because static initializers execute in source order.
    */
   public static final Tick DEFAULT_INSTANCE = new Tick();
   private static volatile cq<Tick> PARSER;

   static {
      a(Tick.class, DEFAULT_INSTANCE);
   }

   private Tick() {
   }

   @Override
   protected final Object a(int operation, Object argument) {
      switch(operation - 1) {
      case 0:
         // No memo byte is kept, so operations 1 and 2 have fixed results: 1 and null.
         return (byte)1;
      case 1:
         return null;
      case 2:
         return a(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
         return new Tick();
      case 4:
         return new Tick.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // Concurrent first calls synchronize on Tick.class, and the reread ensures only one of
         // them stores a parser.
         cq parser = PARSER;
         if (parser == null) {
            synchronized (Tick.class) {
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

   public static final class Builder extends ar.b<Tick, Tick.Builder> implements ci {
      Builder() {
         super(Tick.DEFAULT_INSTANCE);
      }
   }
}
