package com.google.android.libraries.navigation.internal.streetview2;

/** Specifies a 4-tuple representing a pixel tile location and its size. */
public final class PixelTileKey extends TileKey {
  /**
   * Width and height are not part of equals, hashCode or compareTo, so keys differing only in size
   * compare as equal.
   */
  public final int width;
  public final int height;

  public PixelTileKey(String panoId, int tileX, int tileY, int tileZ, int width, int height) {
    super(panoId, tileX, tileY, tileZ);
    this.width = width;
    this.height = height;
  }

  /** Returns a verbose string representation. */
  @Override
  public final String toString() {
    return String.format(
            "TileKey[%s@x%s,y%s,z%s]:[W%s,H%s]px",
            this.panoId,
            Integer.valueOf(this.tileX),
            Integer.valueOf(this.tileY),
            Integer.valueOf(this.tileZ),
            Integer.valueOf(this.width),
            Integer.valueOf(this.height));
  }
}
