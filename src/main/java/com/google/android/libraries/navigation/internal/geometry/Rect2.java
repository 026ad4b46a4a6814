/*
 * Abstract integer rectangle defined by left, top, right and bottom edges. Its factories build
 * ImmutableIntRect, and isEmpty treats a rectangle with no positive width or height as empty.
 */
package com.google.android.libraries.navigation.internal.geometry;

public abstract class Rect2 {
   private static final Rect2 EMPTY = ofXywh(0, 0, 0, 0);

   public static Rect2 of(int left, int top, int right, int bottom) {
      return new ImmutableIntRect(left, top, right, bottom);
   }

   /**
    * Converts size to edges: ofXywh(2, 3, 4, 5) gives left 2, top 3, right 6, bottom 8. The
    * additions wrap on int overflow.
    */
   public static Rect2 ofXywh(int x, int y, int width, int height) {
      return of(x, y, width + x, height + y);
   }

   public final boolean isEmpty() {
      // of(0, 0, 0, 5) is empty because left 0 >= right 0, and so is EMPTY.
      return this.left() >= this.right() || this.top() >= this.bottom();
   }

   public abstract int bottom();

   public abstract int left();

   public abstract int right();

   public abstract int top();
}
