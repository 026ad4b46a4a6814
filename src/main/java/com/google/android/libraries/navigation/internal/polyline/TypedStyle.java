/*
 * An immutable value that pairs a render style with a stroke type. Both parts are required, and
 * equals, hashCode and toString are all based on these two fields.
 */
package com.google.android.libraries.navigation.internal.polyline;

import com.google.android.libraries.navigation.internal.polyline.StrokeStyles.StrokeStyle;
import com.google.android.libraries.navigation.internal.polyline.StrokeStyles.StrokeType;
import com.google.android.libraries.navigation.internal.style.RenderStyle;

final class TypedStyle extends StrokeStyle {
   private final RenderStyle style;
   private final StrokeType type;

   @Override
   public final int hashCode() {
      // The style hash is XORed with 1000003, multiplied by 1000003, then XORed with the type
      // hash.
      return ((this.style.hashCode() ^ 1000003) * 1000003 ^ this.type.hashCode());
   }

   @Override
   final StrokeType getType() {
      return this.type;
   }

   @Override
   final RenderStyle getDef() {
      return this.style;
   }

   @Override
   public final String toString() {
      String style = String.valueOf(this.style);
      String type = String.valueOf(this.type);
      return new StringBuilder(32 + style.length() + type.length()).append("TypedStyle{style=").append(style).append(", type=").append(type).append("}").toString();
   }

   /**
    * Throws NullPointerException for a null style or type, and the style is checked first.
    */
   TypedStyle(RenderStyle style, StrokeType type) {
      if (style == null) {
         throw new NullPointerException("Null style");
      } else {
         this.style = style;
         if (type == null) {
            throw new NullPointerException("Null type");
         } else {
            this.type = type;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof StrokeStyle)) {
         return false;
      } else {
         StrokeStyle that = (StrokeStyle)other;
         return this.style.equals(that.getDef()) && this.type.equals(that.getType());
      }
   }
}
