/*
 * A static initializer, run once when the class is first initialized, creates three VECTOR_SERVING
 * entries and keeps only the label-resolution one, in a.
 */
package com.google.android.libraries.navigation.internal.ns;

/** Vector serving metric definitions. */
public final class ai {
   public static final s.l a;

   static {
      new s.h("PercentAnimationFrames30Fps", s.e.VECTOR_SERVING, 10, 2025);
      new s.h("PercentAnimationFrames60Fps", s.e.VECTOR_SERVING, 10, 2025);
      a = new s.l("ViewportLabelResolutionTime", s.e.VECTOR_SERVING, 10, 2025);
   }
}
