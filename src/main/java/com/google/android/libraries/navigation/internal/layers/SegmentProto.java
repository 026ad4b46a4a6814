/*
 * Declares two message types, ResultMessage and SegmentUpdate, each with a builder, plus
 * SegmentUpdate's Outcome enum. Both messages build a DEFAULT_INSTANCE at class load, pass it to
 * ar.a, and map numbered requests in a to state reads, fresh instances, builders and a once-made
 * parser. SegmentUpdate keeps a be list in d that starts on the static bv.b, and
 * SegmentUpdateBuilder.addValue calls ensureListMutable before appending a long to it.
 * SegmentUpdate's field table includes Outcome.internalGetVerifier(), the OutcomeVerifier that
 * accepts only 0 and 1.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.be;
import com.google.android.libraries.navigation.internal.ahb.bv;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class SegmentProto {
   public static final class ResultMessage extends ar<SegmentProto.ResultMessage, SegmentProto.ResultMessage.ResultMessageBuilder> implements ci {
      private static volatile cq<SegmentProto.ResultMessage> parser;
      public static final SegmentProto.ResultMessage DEFAULT_INSTANCE = new SegmentProto.ResultMessage();
      public int b;
      public GeometryProtos.MapPoint c;
      /**
       * Starts at 2, a value case 1 never stores, since that case writes only 0 for null or 1
       * otherwise.
       */
      private byte initializedState = 2;

      static {
         ar.a(SegmentProto.ResultMessage.class, DEFAULT_INSTANCE);
      }

      private ResultMessage() {
      }

      // Answers the message runtime's numbered requests for this type.
      @Override
      protected final Object a(int method, Object argument) {
         // Requests run from 1, so method 1 reads initializedState and method 7 returns the
         // parser; any other number throws UnsupportedOperationException.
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
               return new SegmentProto.ResultMessage();
            case 4:
               return new SegmentProto.ResultMessage.ResultMessageBuilder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6: {
               // Lazily creates the shared parser.
               cq current = parser;
               if (current == null) {
                  // Locking the class and reading parser again means two threads that both saw
                  // null still end up sharing one parser.
                  synchronized (SegmentProto.ResultMessage.class) {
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

      /**
       * The package-private constructor means code outside this package gets a builder through a
       * with method 5.
       */
      public static final class ResultMessageBuilder extends ar.b<SegmentProto.ResultMessage, ResultMessageBuilder> implements ci {
         ResultMessageBuilder() {
            super(SegmentProto.ResultMessage.DEFAULT_INSTANCE);
         }
      }
   }

   public static final class SegmentUpdate extends ar<SegmentProto.SegmentUpdate, SegmentProto.SegmentUpdate.SegmentUpdateBuilder> implements ci {
      private static volatile cq<SegmentProto.SegmentUpdate> parser;
      public static final SegmentProto.SegmentUpdate DEFAULT_INSTANCE = new SegmentProto.SegmentUpdate();
      public int b_5;
      public int c;
      public GeometryProtos.MapPoint e;
      public int f;
      public int g;
      private byte initializedState = 2;
      /**
       * Every SegmentUpdate, DEFAULT_INSTANCE included, starts with d on the one static bv.b
       * object rather than a list of its own.
       */
      public be d = bv.b;

      static {
         ar.a(SegmentProto.SegmentUpdate.class, DEFAULT_INSTANCE);
      }

      private SegmentUpdate() {
      }

      // Answers the message runtime's numbered requests for this type.
      @Override
      protected final Object a(int method, Object argument) {
         switch (method - 1) {
            case 0:
               return this.initializedState;
            case 1:
               this.initializedState = (byte)(argument == null ? 0 : 1);
               return null;
            case 2: {
               // The third entry is Outcome's verifier object, unlike the other entries here.
               Object[] fieldInfo = new Object[]{"", "", SegmentProto.SegmentUpdate.Outcome.internalGetVerifier(), "", "", "", ""};
               return a(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3:
               return new SegmentProto.SegmentUpdate();
            case 4:
               return new SegmentProto.SegmentUpdate.SegmentUpdateBuilder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6: {
               // Lazily creates the shared parser.
               cq current = parser;
               if (current == null) {
                  synchronized (SegmentProto.SegmentUpdate.class) {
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

      // Replaces the shared list with a mutable copy before it is changed.
      final void ensureListMutable() {
         // Because d begins on the static bv.b, addValue calls this before d.a rather than
         // appending to d straight away.
         be list = this.d;
         if (!list.c()) {
            this.d = ar.a(list);
         }
      }

      /**
       * SUCCESS carries 0 and FAILURE carries 1, stored in the final value field that a() returns.
       */
      public static enum Outcome implements az {
         SUCCESS(0),
         FAILURE(1);

         public final int value;

         Outcome(int value) {
            this.value = value;
         }

         public static bb internalGetVerifier() {
            return OutcomeVerifier.INSTANCE;
         }

         @Override
         public final int a() {
            return this.value;
         }

         /**
          * 0 gives SUCCESS, 1 gives FAILURE, and any other int, such as 2 or -1, gives null, which
          * is why OutcomeVerifier rejects it.
          */
         public static SegmentProto.SegmentUpdate.Outcome forNumber(int number) {
            if (number != 0) {
               if (number != 1) {
                  return null;
               }
               return FAILURE;
            }
            return SUCCESS;
         }

         @Override
         public final String toString() {
            // For FAILURE this yields the class name, '@', the identity hash in hex, then "
            // number=1 name=FAILURE>", so the middle part varies between runs.
            StringBuilder builder = new StringBuilder("");
            builder.append(this.getClass().getName());
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append(" number=");
            builder.append(this.value);
            builder.append(" name=");
            builder.append(this.name());
            builder.append('>');
            return builder.toString();
         }
      }

      public static final class SegmentUpdateBuilder extends ar.b<SegmentProto.SegmentUpdate, SegmentUpdateBuilder> implements ci {
         public final SegmentUpdateBuilder addValue(long value) {
            // The B() check and the possible r() call come first, so the value goes into whatever
            // message b_4 holds after they run.
            if (!this.b_4.B()) {
               r();
            }
            SegmentProto.SegmentUpdate message = (SegmentProto.SegmentUpdate) this.b_4;
            // Must precede d.a, because d may still point at the static bv.b.
            message.ensureListMutable();
            message.d.a(value);
            // Returns the builder for chaining: addValue(3L).addValue(7L) appends 3 and then 7.
            return this;
         }

         /**
          * Starts from SegmentUpdate's DEFAULT_INSTANCE, whose d is bv.b until addValue swaps it.
          */
         SegmentUpdateBuilder() {
            super(SegmentProto.SegmentUpdate.DEFAULT_INSTANCE);
         }
      }
   }
}
