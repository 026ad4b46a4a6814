/*
 * Immutable float rectangle that stores four edges and implements RectF2's accessors, value
 * equality, hashing and a readable string form. Equality and hashing work on raw float bit
 * patterns, not on float ==.
 */
package com.google.android.libraries.navigation.internal.geometry;

final class ImmutableFloatRect extends RectF2 {
   private final float bottom;
   private final float left;
   private final float right;
   private final float top;

   @Override
   public final float bottom() {
      return this.bottom;
   }

   @Override
   public final float left() {
      return this.left;
   }

   @Override
   public final float right() {
      return this.right;
   }

   @Override
   public final float top() {
      return this.top;
   }

   @Override
   public final int hashCode() {
      // Starts from left's bits XOR 1000003. For top, right and bottom in turn, it multiplies by
      // 1000003 and XORs in that edge's bits, letting int overflow wrap. It uses the same bit
      // patterns that equals compares, so equal rectangles hash alike.
      return (
            ((Float.floatToIntBits(this.left) ^ 1000003) * 1000003 ^ Float.floatToIntBits(this.top))
                  * 1000003
               ^ Float.floatToIntBits(this.right)
         )
         * 1000003
         ^ Float.floatToIntBits(this.bottom);
   }

   @Override
   public final String toString() {
      float left = this.left;
      float top = this.top;
      float right = this.right;
      float bottom = this.bottom;
      // 120 is only the starting capacity; the builder grows if the four numbers need more room.
      StringBuilder builder = new StringBuilder(120);
      builder.append("ImmutableRectF{left=");
      builder.append(left);
      builder.append(", top=");
      builder.append(top);
      builder.append(", right=");
      builder.append(right);
      builder.append(", bottom=");
      builder.append(bottom);
      builder.append("}");
      return builder.toString();
   }

   ImmutableFloatRect(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof RectF2) {
            RectF2 rect = (RectF2)other;
            // The bit comparison differs from ==: 0.0f and -0.0f count as different edges, while
            // two NaN edges count as equal because floatToIntBits maps every NaN to one pattern.
            // The other rectangle is read through its accessors, so any RectF2 subclass can match.
            if (Float.floatToIntBits(this.left) == Float.floatToIntBits(rect.left()) && Float.floatToIntBits(this.top) == Float.floatToIntBits(rect.top()) && Float.floatToIntBits(this.right) == Float.floatToIntBits(rect.right()) && Float.floatToIntBits(this.bottom) == Float.floatToIntBits(rect.bottom())) {
               return true;
            }
         }

         return false;
      }
   }
}
