/*
 * Immutable cache key that pairs a bitmap with a texture type; it can compare equal to any
 * BitmapCache.Key implementation whose bitmap and type match.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import android.graphics.Bitmap;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.TextureType;

final class BitmapCacheKey extends BitmapCache.Key {
  private final Bitmap bitmap;
  private final TextureType type;

  @Override
  public final int hashCode() {
    // Combines only the bitmap hash and the type hash, the same two fields equals compares, so
    // equal keys always produce equal hashes.
    return ((bitmap.hashCode() ^ 1000003) * 1000003) ^ type.hashCode();
  }

  @Override
  public final Bitmap getBitmap() {
    return bitmap;
  }

  @Override
  public final TextureType getType() {
    return type;
  }

  @Override
  public final String toString() {
    return "BitmapCacheKey{bitmap=" + bitmap + ", type=" + type + "}";
  }

  BitmapCacheKey(Bitmap bitmap, TextureType type) {
    if (bitmap == null) {
      throw new NullPointerException("Null bitmap");
    }
    this.bitmap = bitmap;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares through the other key's getters rather than its class, so two different Key
    // subclasses holding the same bitmap and type count as the same cache entry.
    if (!(obj instanceof BitmapCache.Key)) {
      return false;
    }
    BitmapCache.Key other = (BitmapCache.Key) obj;
    return this.bitmap.equals(other.getBitmap()) && this.type.equals(other.getType());
  }
}
