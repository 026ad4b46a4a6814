/*
 * Wraps one list of Label2 segments. Unlike most classes here, it memoizes an initialization byte
 * and gives its builder element access. setSegment calls r() when B() on the builder's message
 * returns false, builds a Label2 from the supplied builder and null-checks it. It then runs
 * ensureMutableSegments, which swaps in a new list when c() reports false, and only then replaces
 * the element at index. getSegment reads from the builder's message without that check.
 */
package com.google.android.libraries.navigation.internal.linestyle;

public final class PolylineSegments extends com.google.android.libraries.navigation.internal.ahb.ar<PolylineSegments, PolylineSegments.PolylineSegmentsBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

   public com.google.android.libraries.navigation.internal.ahb.bh<Label2> segments;
   private static volatile com.google.android.libraries.navigation.internal.ahb.cq<PolylineSegments> parser;
   public static final PolylineSegments defaultInstance = new PolylineSegments();
   /**
    * Three states: 2 until case 1 first runs, then 1 or 0 depending on whether that call's arg was
    * null. Case 0 returns whatever is stored.
    */
   private byte memoizedIsInitialized = 2;

   static {
      com.google.android.libraries.navigation.internal.ahb.ar.a(PolylineSegments.class, defaultInstance);
   }

   private PolylineSegments() {
      this.segments = (com.google.android.libraries.navigation.internal.ahb.bh<Label2>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
   }

   // Generated-message dispatch: initialization state, schema, new instance, builder, default instance, parser.
   @Override
   protected final Object a(int method, Object arg) {
      // initialized starts at 1, and only the null-arg branch of case 1 lowers it. For example,
      // a(2, null) stores 0, and a later a(1, null) then returns 0.
      byte initialized = 1;
      switch(method - 1) {
      case 0:
         return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
         if(arg == null) {
            initialized = 0;
         }

         this.memoizedIsInitialized = (byte)initialized;
         return null;
      case 2:
         // One string for the single public field segments, followed by Label2.class as its
         // element type.
         Object[] objects = new Object[]{"", Label2.class};
         return com.google.android.libraries.navigation.internal.ahb.ar.a(defaultInstance, "", objects);
      case 3:
         return new PolylineSegments();
      case 4:
         return new PolylineSegments.PolylineSegmentsBuilder();
      case 5:
         return defaultInstance;
      case 6:
         // Double-checked locking on the volatile parser ensures every caller gets the same parser
         // once the first one has been stored.
         com.google.android.libraries.navigation.internal.ahb.cq current = parser;
         if(current == null) {
            synchronized(PolylineSegments.class) {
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
    * Every new instance starts with segments pointing at the one static cu.b object. This method
    * therefore replaces the field with the list ar.a builds from it whenever c() on the current
    * list returns false, and it leaves the field alone otherwise. setSegment calls it immediately
    * before writing.
    */
   final void ensureMutableSegments() {
      com.google.android.libraries.navigation.internal.ahb.bh<Label2> current = this.segments;
      boolean modifiable = current.c();
      if(!modifiable) {
         com.google.android.libraries.navigation.internal.ahb.bh<Label2> copy = com.google.android.libraries.navigation.internal.ahb.ar.a(current);
         this.segments = copy;
      }
   }

   public static final class PolylineSegmentsBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<PolylineSegments, PolylineSegments.PolylineSegmentsBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

      public final PolylineSegments.PolylineSegmentsBuilder setSegment(int index, Label2.Builder segment) {
         // b_4 is read again after this check, so the cast and writes below act on whatever b_4
         // holds once r() has run.
         if(!(this.b_4).B()) {
            this.r();
         }

         PolylineSegments message = (PolylineSegments)this.b_4;
         Label2 value = (Label2)((com.google.android.libraries.navigation.internal.ahb.ar)segment.p());
         // getClass() throws NullPointerException if p() returned null. This happens before
         // ensureMutableSegments or set runs, so a null never reaches segments.
         value.getClass();
         message.ensureMutableSegments();
         message.segments.set(index, value);
         return this;
      }

      /**
       * Skips the B()/r() step that setSegment performs and reads the current b_4 message as it
       * is.
       */
      public final Label2 getSegment(int index) {
         return ((PolylineSegments)this.b_4).segments.get(index);
      }

      PolylineSegmentsBuilder() {
         super(PolylineSegments.defaultInstance);
      }
   }
}
