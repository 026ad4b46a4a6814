/*
 * Defines Choice, a message class with an int selected and an int list options, and a Builder that
 * appends options one at a time. The static block creates the single DEFAULT_INSTANCE and passes
 * it with the class to the inherited a. That instance is then the starting point of every Builder
 * and of the parser built on first request. Builder.addOption calls r() when B() on its held
 * message is false, makes the options list writable and appends.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Choices {
   public static final class Choice extends ar<Choices.Choice, Choices.Choice.Builder> implements ci {
      public static final Choices.Choice DEFAULT_INSTANCE;
      private static volatile cq<Choices.Choice> PARSER;
      public int selected;
      public bd options;

      static {
         Choice instance = new Choice();
         DEFAULT_INSTANCE = instance;
         a(Choices.Choice.class, instance);
      }

      private Choice() {
         // Every new Choice starts out sharing av.b as its options value, so writes have to go
         // through ensureOptionsMutable first.
         this.options = av.b;
      }

      final void ensureOptionsMutable() {
         bd current = this.options;
         // When c() is false the list is replaced by a(current) instead of being written in place;
         // addOption depends on this step before it calls d.
         if (!current.c()) {
            this.options = a(current);
         }

      }

      @Override
      protected final Object a(int operation, Object argument) {
         // Operation codes start at 1: operation 1 lands in case 0 and always answers 1, operation
         // 7 lands in case 6 and returns the parser, and any other code throws.
         switch(operation - 1) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
         case 3:
            return new Choices.Choice();
         case 4:
            return new Choices.Choice.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // The volatile read skips the lock once a parser is published; the second read under
            // the lock keeps two racing threads from each creating one.
            cq parser = PARSER;
            if (parser == null) {
               synchronized (Choices.Choice.class) {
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

      public static final class Builder extends ar.b<Choices.Choice, Choices.Choice.Builder> implements ci {
         public final Choices.Choice.Builder addOption(int option) {
            if (!((Choices.Choice)this.b_4).B()) {
               this.r();
            }

            Choices.Choice choice = (Choices.Choice)this.b_4;
            choice.ensureOptionsMutable();
            choice.options.d(option);
            return this;
         }

         Builder() {
            super(Choices.Choice.DEFAULT_INSTANCE);
         }
      }
   }
}
