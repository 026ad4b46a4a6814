/*
 * Holds two lists of SegmentStep, steps and alternateSteps, plus a values field of type bd. It
 * uses the package's usual shared default, builder and 1-based dispatch arrangement. Every new
 * instance, including defaultInstance, starts with both lists pointing at the same static cu.b
 * object and values pointing at av.b. All instances therefore share those references until
 * something replaces them.
 */
package com.google.android.libraries.navigation.internal.linestyle;

public final class LineStyleSet extends com.google.android.libraries.navigation.internal.ahb.ar<LineStyleSet, LineStyleSet.LineStyleSetBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

   public com.google.android.libraries.navigation.internal.ahb.bh<SegmentStep> steps;
   public com.google.android.libraries.navigation.internal.ahb.bh<SegmentStep> alternateSteps;
   public com.google.android.libraries.navigation.internal.ahb.bd values;
   private static volatile com.google.android.libraries.navigation.internal.ahb.cq<LineStyleSet> parser;
   public static final LineStyleSet defaultInstance = new LineStyleSet();

   static {
      // Static initializers run in order, so the default instance handed over here already has its
      // three collection fields set.
      com.google.android.libraries.navigation.internal.ahb.ar.a(LineStyleSet.class, defaultInstance);
   }

   private LineStyleSet() {
      // The cast goes through the raw bh type so that the static cu.b object fits a field typed
      // with SegmentStep. Because of erasure, the element type is not checked at runtime.
      this.steps = (com.google.android.libraries.navigation.internal.ahb.bh<SegmentStep>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
      this.alternateSteps = (com.google.android.libraries.navigation.internal.ahb.bh<SegmentStep>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;
      this.values = com.google.android.libraries.navigation.internal.ahb.av.b;
   }

   // Generated-message dispatch: initialization state, schema, new instance, builder, default instance, parser.
   @Override
   protected final Object a(int method, Object arg) {
      // Method codes are offset by one: 1 reaches case 0 and 7 reaches case 6. Cases 0 and 1 do
      // not depend on arg.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            // Five entries: three strings for the three public fields, with SegmentStep.class
            // after each of the first two, naming the element type of steps and alternateSteps.
            Object[] objects = new Object[]{"", SegmentStep.class, "", SegmentStep.class, ""};
            return com.google.android.libraries.navigation.internal.ahb.ar.a(defaultInstance, "", objects);
         case 3:
            return new LineStyleSet();
         case 4:
            return new LineStyleSet.LineStyleSetBuilder();
         case 5:
            return defaultInstance;
         case 6:
            // The lock on LineStyleSet.class is taken only while parser is still null. The
            // re-check inside it keeps a second thread from replacing a parser that another thread
            // has just stored.
            com.google.android.libraries.navigation.internal.ahb.cq current = parser;
            if(current == null) {
               synchronized(LineStyleSet.class) {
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

   public static final class LineStyleSetBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<LineStyleSet, LineStyleSet.LineStyleSetBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {

      LineStyleSetBuilder() {
         super(LineStyleSet.defaultInstance);
      }
   }
}
