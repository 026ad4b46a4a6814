/*
 * Groups three message classes. Annotation holds scalar fields, an int list values, a
 * Markers.Marker source and an EmptyMessage extras, and declares the Visibility enum whose numbers
 * 0 to 4 VisibilityVerifier accepts; its RoadSignBuilder appends to values. LabelHolder pairs a
 * SignInfo.SignLabel with an id. Timings has no fields of its own, but its static block builds
 * ticks from Annotation's default instance, so Annotation's class initialization runs before
 * Timings finishes loading.
 */
package com.google.android.libraries.navigation.internal.abs;

import com.google.android.libraries.navigation.internal.guidance.SignInfo;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

import java.util.List;

public final class Clock2 {
   public static final class Annotation extends ar.c<Clock2.Annotation, Clock2.Annotation.RoadSignBuilder> implements ar.f<Clock2.Annotation, Clock2.Annotation.RoadSignBuilder> {
      public static final Clock2.Annotation DEFAULT_INSTANCE;
      private static volatile cq<Clock2.Annotation> PARSER;
      /**
       * Holds 2 until operation 2 first runs, after which it holds 0 or 1; operation 1 reads it
       * back unchanged.
       */
      private byte memoizedIsInitialized = 2;
      /**
       * Starts at -1 rather than 0, so a fresh Annotation reports index -1 until it is set.
       */
      public int index = -1;
      public int kind;
      public bd values;
      public Markers.Marker source;
      public com.google.android.libraries.navigation.internal.empty.EmptyMessage extras;
      public int count;
      public int priority;

      static {
         Annotation instance = new Annotation();
         DEFAULT_INSTANCE = instance;
         a(Clock2.Annotation.class, instance);
      }

      private Annotation() {
         // A fresh Annotation shares av.b as values, which is why addValue calls
         // ensureValuesMutable before writing.
         this.values = av.b;
      }

      final void ensureValuesMutable() {
         bd current = this.values;
         // If c() is false, values is swapped for a(current) before any d() write, so the shared
         // starting value is never appended to directly.
         if (!current.c()) {
            this.values = a(current);
         }

      }

      // Answers the generated-message operation selected by the index.
      @Override
      protected final Object a(int operation, Object argument) {
         // Subtracting 1 maps operation 1 to case 0; for example operation 2 reaches case 1 and
         // stores the memo, and operation 8 or 0 falls to default and throws
         // UnsupportedOperationException.
         switch(operation - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            // A null argument stores 0 and any non-null argument stores 1, so after this call
            // operation 1 no longer returns the starting 2.
            this.memoizedIsInitialized = (byte)(argument == null ? 0 : 1);
            return null;
         case 2:
            // Visibility.enumVerifier() is one of the objects passed here, so its accept-0-to-4
            // check is what the inherited a receives for this class.
            return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", Annotation.Visibility.enumVerifier(), "", ""});
         case 3:
            return new Annotation();
         case 4:
            return new Annotation.RoadSignBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Same double-checked publication as the other classes: volatile read first, then a
            // second read under the class lock so at most one parser is ever stored.
            cq parser = PARSER;
            if (parser == null) {
               synchronized (Clock2.Annotation.class) {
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

      /**
       * Each constant carries its own number, read through a(); the numbers run 0 to 4 in
       * declaration order.
       */
      public static enum Visibility implements az {
         VISIBILITY_VISIBLE(0),
         VISIBILITY_HIDDEN(1),
         VISIBILITY_REPRESSED_COUNTERFACTUAL(2),
         VISIBILITY_CHILDREN_HIDDEN(3),
         VISIBILITY_REPRESSED_PRIVACY(4);

         public final int number;

         @Override
         public final int a() {
            return this.number;
         }

         /**
          * Maps a number to its constant through nested checks: forNumber(3) returns
          * VISIBILITY_CHILDREN_HIDDEN, while forNumber(5) or forNumber(-1) returns null instead of
          * throwing.
          */
         public static Annotation.Visibility forNumber(int number) {
            if (number != 0) {
               if (number != 1) {
                  if (number != 2) {
                     if (number != 3) {
                        return number != 4 ? null : VISIBILITY_REPRESSED_PRIVACY;
                     } else {
                        return VISIBILITY_CHILDREN_HIDDEN;
                     }
                  } else {
                     return VISIBILITY_REPRESSED_COUNTERFACTUAL;
                  }
               } else {
                  return VISIBILITY_HIDDEN;
               }
            } else {
               return VISIBILITY_VISIBLE;
            }
         }

         /**
          * Returns the shared VisibilityVerifier, which accepts a number exactly when forNumber
          * gives a non-null constant.
          */
         public static bb enumVerifier() {
            return VisibilityVerifier.INSTANCE;
         }

         @Override
         public final String toString() {
            StringBuilder builder = new StringBuilder("");
            // Builds class name, '@' and the identity hash in hex, so two constants with equal
            // numbers in different enums still print differently.
            builder.append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
            builder.append(" number=").append(this.number);
            // For VISIBILITY_HIDDEN the text ends with " number=1 name=VISIBILITY_HIDDEN>".
            return builder.append(" name=").append(this.name()).append('>').toString();
         }

         private Visibility(int number) {
            this.number = number;
         }
      }

      public static final class RoadSignBuilder extends ar.d<Clock2.Annotation, Clock2.Annotation.RoadSignBuilder> implements ar.f<Clock2.Annotation, Clock2.Annotation.RoadSignBuilder> {
         /**
          * Calls r() when B() on the held annotation is false, makes values writable, appends
          * value and returns this so calls can be chained.
          */
         public final Clock2.Annotation.RoadSignBuilder addValue(int value) {
            if (!((Clock2.Annotation)this.b_4).B()) {
               this.r();
            }

            Clock2.Annotation annotation = (Clock2.Annotation)this.b_4;
            annotation.ensureValuesMutable();
            annotation.values.d(value);
            return this;
         }

         RoadSignBuilder() {
            super(Clock2.Annotation.DEFAULT_INSTANCE);
         }
      }
   }

   public static final class LabelHolder extends ar.c<Clock2.LabelHolder, Clock2.LabelHolder.Builder> implements ar.f<Clock2.LabelHolder, Clock2.LabelHolder.Builder> {
      public static final Clock2.LabelHolder DEFAULT_INSTANCE;
      private static volatile cq<Clock2.LabelHolder> PARSER;
      /**
       * Same memo scheme as Annotation: 2 at first, then 0 or 1 once operation 2 runs with a null
       * or non-null argument.
       */
      private byte memoizedIsInitialized = 2;
      /**
       * Left null by the private constructor until it is set.
       */
      public SignInfo.SignLabel label;
      public int id;

      static {
         LabelHolder instance = new LabelHolder();
         DEFAULT_INSTANCE = instance;
         a(Clock2.LabelHolder.class, instance);
      }

      private LabelHolder() {
      }

      @Override
      protected final Object a(int operation, Object argument) {
         switch(operation - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(argument == null ? 0 : 1);
            return null;
         case 2:
            return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
         case 3:
            return new Clock2.LabelHolder();
         case 4:
            return new Clock2.LabelHolder.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            cq parser = PARSER;
            if (parser == null) {
               synchronized (Clock2.LabelHolder.class) {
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

      public static final class Builder extends ar.d<Clock2.LabelHolder, Clock2.LabelHolder.Builder> implements ar.f<Clock2.LabelHolder, Clock2.LabelHolder.Builder> {
         Builder() {
            super(Clock2.LabelHolder.DEFAULT_INSTANCE);
         }
      }
   }

   public static final class Timings extends ar<Clock2.Timings, Clock2.Timings.Builder> implements ci {
      public static final Clock2.Timings DEFAULT_INSTANCE;
      public static final ar.h<Clock2.Annotation, List<Integer>> ticks;
      private static volatile cq<Clock2.Timings> PARSER;

      static {
         Timings instance = new Timings();
         DEFAULT_INSTANCE = instance;
         a(Clock2.Timings.class, instance);
         // Runs after DEFAULT_INSTANCE is assigned, and reading Clock2.Annotation.DEFAULT_INSTANCE
         // forces Annotation's class initialization first; ticks is typed on Annotation with
         // List<Integer> values, built with 330, ek.INT32 and Integer.class.
         ticks = a(Clock2.Annotation.DEFAULT_INSTANCE, null, null, 330, ek.INT32, false, Integer.class);
      }

      private Timings() {
      }

      @Override
      protected final Object a(int operation, Object argument) {
         switch(operation - 1) {
         case 0:
            // Timings keeps no memo field, so operation 1 always answers 1 and operation 2 does
            // nothing.
            return (byte)1;
         case 1:
            return null;
         case 2:
            // Unlike its siblings, Timings passes null instead of an object array here.
            return a(DEFAULT_INSTANCE, "", null);
         case 3:
            return new Clock2.Timings();
         case 4:
            return new Clock2.Timings.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            cq parser = PARSER;
            if (parser == null) {
               synchronized (Clock2.Timings.class) {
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

      public static final class Builder extends ar.b<Clock2.Timings, Clock2.Timings.Builder> implements ci {
         Builder() {
            super(Clock2.Timings.DEFAULT_INSTANCE);
         }
      }
   }
}
