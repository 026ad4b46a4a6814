/*
 * Immutable integer rectangle that stores four edges and implements Rect2's accessors, value
 * equality, hashing and a readable string form. Rect2's factories create it.
 */
package com.google.android.libraries.navigation.internal.geometry;

final class ImmutableIntRect extends Rect2 {
   private final int bottom;
   private final int left;
   private final int right;
   private final int top;

   @Override
   public final int bottom() {
      return this.bottom;
   }

   @Override
   public final int hashCode() {
      // Same fold as the float variant: start from left XOR 1000003, then for top, right and
      // bottom multiply by 1000003 and XOR in the edge, with int overflow wrapping. All-zero edges
      // give 1000003 to the fourth power, taken modulo 2^32.
      return (((this.left ^ 1000003) * 1000003 ^ this.top) * 1000003 ^ this.right) * 1000003 ^ this.bottom;
   }

   @Override
   public final int left() {
      return this.left;
   }

   @Override
   public final int right() {
      return this.right;
   }

   @Override
   public final int top() {
      return this.top;
   }

   @Override
   public final String toString() {
      int left = this.left;
      int top = this.top;
      int right = this.right;
      int bottom = this.bottom;
      StringBuilder builder = new StringBuilder(116);
      builder.append("ImmutableRect{left=");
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

   ImmutableIntRect(int left, int top, int right, int bottom) {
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
         if (other instanceof Rect2) {
            Rect2 rect = (Rect2)other;
            // Compares through rect's accessors, so any Rect2 subclass with the same four edges
            // counts as equal.
            if (this.left == rect.left() && this.top == rect.top() && this.right == rect.right() && this.bottom == rect.bottom()) {
               return true;
            }
         }

         return false;
      }
   }
}
