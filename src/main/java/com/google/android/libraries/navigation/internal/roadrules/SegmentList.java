/*
 * Defines SegmentList, a message holding a list of Segment values, with a Builder whose addSegment
 * appends one segment at a time. Every new SegmentList starts with the same static list object,
 * cu.b. ensureMutable swaps in a new list from ar.a when c() reports false, and addSegment calls
 * it before each add. addSegment first runs the Builder's own check on this.b, then rejects null,
 * makes the list modifiable and appends, returning the Builder for chaining.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class SegmentList extends ar<SegmentList, SegmentList.Builder> implements ci {
   public static final SegmentList defaultInstance;
   private static volatile cq<SegmentList> parser;
   public bh<Segment> segments = (bh<Segment>) (bh) cu.b;

   static {
      SegmentList instance = new SegmentList();
      defaultInstance = instance;
      a(SegmentList.class, instance);
   }

   // Answers the message runtime's per-message requests, selected by method.
   @Override
   protected final Object a(int method, Object argument) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2: {
            // Two entries; the second is Segment.class, the element type of segments.
            Object[] objects = new Object[]{"", Segment.class};
            return a(defaultInstance, "", objects);
         }
         case 3:
            return new SegmentList();
         case 4:
            return new SegmentList.Builder();
         case 5:
            return defaultInstance;
         case 6: {
            // Lazily creates the shared parser.
            cq result = parser;
            if (result == null) {
               synchronized (SegmentList.class) {
                  result = parser;
                  if (result == null) {
                     result = new ar.a_2<>(defaultInstance);
                     parser = result;
                  }
               }
            }
            return result;
         }
         default:
            throw new UnsupportedOperationException();
      }
   }

   private SegmentList() {
   }

   // Replaces the list with a modifiable copy when it cannot be changed.
   final void ensureMutable() {
      bh<Segment> current = this.segments;
      if (!current.c()) {
         this.segments = ar.a(current);
      }
   }

   public static final class Builder extends b<SegmentList, SegmentList.Builder> implements ci {
      public final SegmentList.Builder addSegment(Segment segment) {
         // Runs before this.b is read into message, so the cast below uses the value this.b holds
         // after r.
         if (!this.b.B()) {
            this.r();
         }

         SegmentList message = (SegmentList)this.b;
         // Rejects null.
         segment.getClass();
         message.ensureMutable();
         message.segments.add(segment);
         return this;
      }

      Builder() {
         super(SegmentList.defaultInstance);
      }
   }
}
