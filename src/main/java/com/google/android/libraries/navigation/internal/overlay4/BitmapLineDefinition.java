/*
 * Holds an immutable line style: a required stroke style plus optional bitmaps for the line body
 * and its start and end caps. LineDefinition's two factory methods build it, and the four getters
 * expose the stored values unchanged. Equality and hashing are value-based over all four fields.
 * This equals accepts any LineDefinition by reading its getters.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import android.graphics.Bitmap;

import com.google.android.libraries.navigation.internal.linestyle.ViewStyle;

final class BitmapLineDefinition extends LineDefinition {
  /**
   * Never null because the constructor rejects null, so equals and hashCode call methods on it
   * without a check.
   */
  private final ViewStyle strokeStyle;
  private final Bitmap lineBitmap;
  /**
   * The start and end caps are null when the instance comes from LineDefinition.create, which
   * passes no caps.
   */
  private final Bitmap startCapBitmap;
  private final Bitmap endCapBitmap;

  @Override // com.google.android.libraries.navigation.internal.overlay4.LineDefinition
  public final Bitmap getEndCapBitmap() {
    return this.endCapBitmap;
  }

  @Override // com.google.android.libraries.navigation.internal.overlay4.LineDefinition
  public final Bitmap getLineBitmap() {
    return this.lineBitmap;
  }

  @Override // com.google.android.libraries.navigation.internal.overlay4.LineDefinition
  public final Bitmap getStartCapBitmap() {
    return this.startCapBitmap;
  }

  @Override // com.google.android.libraries.navigation.internal.overlay4.LineDefinition
  public final ViewStyle getStrokeStyle() {
    return this.strokeStyle;
  }

  public final String toString() {
    ViewStyle strokeStyle = this.strokeStyle;
    Bitmap lineBitmap = this.lineBitmap;
    Bitmap startCapBitmap = this.startCapBitmap;
    Bitmap endCapBitmap = this.endCapBitmap;
    int strokeStyleLength = String.valueOf(strokeStyle).length();
    int lineLength = String.valueOf(lineBitmap).length();
    int startCapLength = String.valueOf(startCapBitmap).length();
    // The 64 only sizes the builder up front; StringBuilder grows if the final text is longer.
    StringBuilder sb = new StringBuilder(strokeStyleLength + 64 + lineLength + startCapLength + String.valueOf(endCapBitmap).length());
    sb.append("BitmapLineDefinition{strokeStyle=");
    sb.append(strokeStyle);
    sb.append(", lineBitmap=");
    sb.append(lineBitmap);
    sb.append(", startCapBitmap=");
    sb.append(startCapBitmap);
    sb.append(", endCapBitmap=");
    sb.append(endCapBitmap);
    sb.append("}");
    return sb.toString();
  }

  BitmapLineDefinition(ViewStyle largeStepStrokeStyleModel, Bitmap lineBitmap, Bitmap startCapBitmap, Bitmap endCapBitmap) {
    // Only the stroke style is checked. Each bitmap may be null, which means that piece is absent.
    if (largeStepStrokeStyleModel != null) {
      this.strokeStyle = largeStepStrokeStyleModel;
      this.lineBitmap = lineBitmap;
      this.startCapBitmap = startCapBitmap;
      this.endCapBitmap = endCapBitmap;
      return;
    }
    throw new NullPointerException("Null strokeStyle");
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Reads the other side through the LineDefinition getters, so a different implementation with
    // the same four values also matches here.
    if (obj instanceof LineDefinition) {
      LineDefinition lineDefinition = (LineDefinition) obj;
      if (this.strokeStyle.equals(lineDefinition.getStrokeStyle())) {
        Bitmap lineBitmap = this.lineBitmap;
        // Compares null-safely: two nulls match, but null against a bitmap does not. The start and
        // end caps below follow the same rule.
        if (lineBitmap != null ? lineBitmap.equals(lineDefinition.getLineBitmap()) : lineDefinition.getLineBitmap() == null) {
          Bitmap startCapBitmap = this.startCapBitmap;
          if (startCapBitmap != null ? startCapBitmap.equals(lineDefinition.getStartCapBitmap()) : lineDefinition.getStartCapBitmap() == null) {
            Bitmap endCapBitmap = this.endCapBitmap;
            if (endCapBitmap == null) {
              if (lineDefinition.getEndCapBitmap() == null) {
                return true;
              }
            } else if (endCapBitmap.equals(lineDefinition.getEndCapBitmap())) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  public final int hashCode() {
    int strokeStyleHash = this.strokeStyle.hashCode();
    Bitmap lineBitmap = this.lineBitmap;
    // Folds each field in turn: multiply the running value by 1000003, then XOR with the next
    // hash, where a null bitmap adds 0. With all three bitmaps null, the result is ((s ^ 1000003)
    // * 1000003) * 1000003 * 1000003, where s is the stroke style hash and int overflow wraps.
    int lineHash = ((strokeStyleHash ^ 1000003) * 1000003) ^ (lineBitmap == null ? 0 : lineBitmap.hashCode());
    Bitmap startCapBitmap = this.startCapBitmap;
    int startCapHash = (lineHash * 1000003) ^ (startCapBitmap == null ? 0 : startCapBitmap.hashCode());
    Bitmap endCapBitmap = this.endCapBitmap;
    return (startCapHash * 1000003) ^ (endCapBitmap != null ? endCapBitmap.hashCode() : 0);
  }
}
