/*
 * Abstract float counterpart of Rect2 with the same edge accessors, whose factories return
 * ImmutableFloatRect. ofXywh adds width to x and height to y, so ofXywh(1, 2, 3, 4) has right 4
 * and bottom 6.
 */
package com.google.android.libraries.navigation.internal.geometry;

public abstract class RectF2 {
   public static RectF2 of(float left, float top, float right, float bottom) {
      return new ImmutableFloatRect(left, top, right, bottom);
   }

   public static RectF2 ofXywh(float x, float y, float width, float height) {
      return of(x, y, width + x, height + y);
   }

   public abstract float bottom();

   public abstract float left();

   public abstract float right();

   public abstract float top();
}
