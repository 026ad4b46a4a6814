/*
 * Holds the options that PictureDrawableLoader.createDrawable reads: an optional width and height,
 * whether the drawable is opaque, whether it renders as an alpha mask, and optional bounds for the
 * picture inside the bitmap. A null width, height or drawBounds means the loader derives that
 * value. equals compares with any SnapshotOptions through its getters and treats two nulls as
 * equal. hashCode mixes the same five fields, so equal options hash alike.
 */
package com.google.android.libraries.navigation.internal.picturedrawable;

import com.google.android.libraries.navigation.internal.geometry.RectF2;

/**
 * Options controlling how an SVG picture is turned into a drawable.
 */
final class SvgOptionsImpl extends SnapshotOptions {
  private SvgOptionsImpl(Integer width, Integer height, boolean opaque, boolean alphaMask, RectF2 drawBounds) {
    this.width = width;
    this.height = height;
    this.opaque = opaque;
    this.alphaMask = alphaMask;
    this.drawBounds = drawBounds;
  }

  @Override
  public final Integer getWidth() {
    return this.width;
  }

  @Override
  public final Integer getHeight() {
    return this.height;
  }

  @Override
  public final boolean isOpaque() {
    return this.opaque;
  }

  @Override
  public final boolean isAlphaMask() {
    return this.alphaMask;
  }

  @Override
  public final RectF2 getDrawBounds() {
    return this.drawBounds;
  }

  private final Integer width;
  private final Integer height;
  private final boolean opaque;
  private final boolean alphaMask;
  private final RectF2 drawBounds;

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof SnapshotOptions)) {
      return false;
    } else {
      SnapshotOptions other = (SnapshotOptions) o;
      // A null width matches only another null; a non-null width uses Integer.equals, which is
      // false for a null argument.
      if (this.width == null) {
        if (other.getWidth() != null) {
          return false;
        }
      } else if (!this.width.equals(other.getWidth())) {
        return false;
      }

      if (this.height == null) {
        if (other.getHeight() != null) {
          return false;
        }
      } else if (!this.height.equals(other.getHeight())) {
        return false;
      }

      if (this.opaque != other.isOpaque()) {
        return false;
      } else if (this.alphaMask != other.isAlphaMask()) {
        return false;
      } else {
        if (this.drawBounds == null) {
          if (other.getDrawBounds() != null) {
            return false;
          }
        } else if (!this.drawBounds.equals(other.getDrawBounds())) {
          return false;
        }

        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    int boundsHash = 0;
    int hash;
    // A null width contributes 0, which keeps hashCode consistent with the null handling in
    // equals.
    if (this.width == null) {
      hash = 0;
    } else {
      hash = this.width.hashCode();
    }

    hash = (hash ^ 1000003) * 1000003;
    if (this.height != null) {
      hash ^= this.height.hashCode();
    }

    int opaqueHash;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the result
    // agrees with hashing boxed Booleans.
    if (this.opaque) {
      opaqueHash = 1231;
    } else {
      opaqueHash = 1237;
    }

    int alphaMaskHash;
    if (this.alphaMask) {
      alphaMaskHash = 1231;
    } else {
      alphaMaskHash = 1237;
    }

    // Combines the fields in the same order equals checks them, multiplying by 1000003 before
    // XORing each next value. The final multiply makes room for the drawBounds hash.
    hash = ((hash * 1000003 ^ opaqueHash) * 1000003 ^ alphaMaskHash) * 1000003;
    if (this.drawBounds != null) {
      boundsHash = this.drawBounds.hashCode();
    }

    return hash ^ boundsHash;
  }

  @Override
  public final String toString() {
    Integer width = this.width;
    Integer height = this.height;
    boolean opaque = this.opaque;
    boolean alphaMask = this.alphaMask;
    String text = String.valueOf(this.drawBounds);
    // The capacity only presizes the builder; the appended text alone decides the result.
    text = (new StringBuilder(161 + text.length())).append("SvgOptions{width=").append(width).append(", height=").append(height).append(", isOpaque=").append(opaque).append(", isAlphaMask=").append(alphaMask).append(", drawBounds=").append(text).append("}").toString();
    return text;
  }

  /** Entry point for callers that cannot reach the private constructor. */
  SvgOptionsImpl(Integer width, Integer height, boolean opaque, boolean alphaMask, RectF2 drawBounds, byte unused) {
    // The byte argument only picks this overload and is dropped.
    this(width, height, opaque, alphaMask, drawBounds);
  }
}
