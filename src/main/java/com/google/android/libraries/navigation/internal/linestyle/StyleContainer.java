/*
 * Serves only as an outer class for SpanList, a list of Span entries, and Span, which holds a bit
 * field and the ints startIndex and endIndex. Each nested class has its own static
 * defaultInstance, lazily created parser and builder. Neither memoizes initialization: case 0
 * always yields 1, and case 1 ignores its arg. SpanList starts with spans pointing at the static
 * cu.b object, and a new Span starts with all three ints at 0.
 */
package com.google.android.libraries.navigation.internal.linestyle;

public final class StyleContainer {

   public static final class SpanList extends com.google.android.libraries.navigation.internal.ahb.ar<SpanList, SpanList.SpanListBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

      /**
       * Typed with SpanList.Span as the element type; it is assigned the shared cu.b object in the
       * constructor.
       */
      public com.google.android.libraries.navigation.internal.ahb.bh<SpanList.Span> spans;
      private static volatile com.google.android.libraries.navigation.internal.ahb.cq<SpanList> parser;
      public static final SpanList defaultInstance = new SpanList();

      static {
         // Each nested class runs its own static initializer when it is first initialized, so this
         // block registers only SpanList's default and not Span's.
         com.google.android.libraries.navigation.internal.ahb.ar.a(SpanList.class, defaultInstance);
      }

      private SpanList() {
         // The raw bh cast lets the static cu.b object sit in a field typed for Span elements;
         // because of erasure, no element check occurs at runtime.
         this.spans = (com.google.android.libraries.navigation.internal.ahb.bh<SpanList.Span>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
      }

      // Generated-message dispatch: initialization state, schema, new instance, builder, default instance, parser.
      @Override
      protected final Object a(int method, Object arg) {
         // Method codes are 1-based, so 1 lands in case 0 and 7 in case 6, and any other code
         // throws.
         switch(method - 1) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            // One string for spans, followed by SpanList.Span.class as its element type.
            Object[] objects = new Object[]{"", SpanList.Span.class};
            return com.google.android.libraries.navigation.internal.ahb.ar.a(defaultInstance, "", objects);
         case 3:
            return new SpanList();
         case 4:
            return new SpanList.SpanListBuilder();
         case 5:
            return defaultInstance;
         case 6:
            // Locks on SpanList.Class, a separate monitor from Span's, so first-time parser
            // creation for the two types never blocks the other.
            com.google.android.libraries.navigation.internal.ahb.cq current = parser;
            if(current == null) {
               synchronized(SpanList.class) {
                  current = parser;
                  if(current == null) {
                     current = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(defaultInstance);
                     parser = current;
                  }
               }
            }

            return current;
         default:
            throw new UnsupportedOperationException();
         }
      }

      /**
       * Inside this body, the parser and defaultInstance names refer to Span's own static fields,
       * which shadow SpanList's, so Span.a() never touches SpanList's parser.
       */
      public static final class Span extends com.google.android.libraries.navigation.internal.ahb.ar<SpanList.Span, SpanList.Span.SpanBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

         public int bitField0;
         public int startIndex;
         public int endIndex;
         private static volatile com.google.android.libraries.navigation.internal.ahb.cq<SpanList.Span> parser;
         public static final SpanList.Span defaultInstance = new SpanList.Span();

         static {
            com.google.android.libraries.navigation.internal.ahb.ar.a(SpanList.Span.class, defaultInstance);
         }

         private Span() {
         }

         // Generated-message dispatch: initialization state, schema, new instance, builder, default instance, parser.
         @Override
         protected final Object a(int method, Object arg) {
            // Same 1-based mapping: codes 1 to 7 select cases 0 to 6, and other values throw
            // UnsupportedOperationException.
            switch(method - 1) {
            case 0:
               return (byte) 1;
            case 1:
               return null;
            case 2:
               // Three strings, one for each of bitField0, startIndex and endIndex.
               Object[] objects = new Object[]{"", "", ""};
               return com.google.android.libraries.navigation.internal.ahb.ar.a(defaultInstance, "", objects);
            case 3:
               return new SpanList.Span();
            case 4:
               return new SpanList.Span.SpanBuilder();
            case 5:
               return defaultInstance;
            case 6:
               // The volatile read avoids locking after the first parser exists. The re-check
               // under the lock ensures exactly one parser is kept for Span.
               com.google.android.libraries.navigation.internal.ahb.cq current = parser;
               if(current == null) {
                  synchronized(SpanList.Span.class) {
                     current = parser;
                     if(current == null) {
                        current = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(defaultInstance);
                        parser = current;
                     }
                  }
               }

               return current;
            default:
               throw new UnsupportedOperationException();
            }
         }

         public static final class SpanBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<SpanList.Span, SpanList.Span.SpanBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

            SpanBuilder() {
               // The explicit SpanList.Span qualifier makes it plain that this is Span's own
               // default, not SpanList's.
               super(SpanList.Span.defaultInstance);
            }
         }
      }

      public static final class SpanListBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<SpanList, SpanList.SpanListBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

         SpanListBuilder() {
            // Uses SpanList's defaultInstance, which is distinct from the Span default that
            // SpanBuilder uses.
            super(SpanList.defaultInstance);
         }
      }
   }
}
