/*
 * An immutable key for a tile, made of a pano id and x, y, z coordinates. equals and hashCode use
 * all four fields, and compareTo orders keys by pano id, then z, then x, then y, so sorted keys
 * group by pano and then by zoom level.
 */
package com.google.android.libraries.navigation.internal.streetview2;

import com.google.android.libraries.navigation.internal.common.Objects;
import com.google.android.libraries.navigation.internal.common.Preconditions;

import java.util.Arrays;

/** Specifies a 4-tuple representing a tile location. */
public class TileKey implements Comparable {
  public final String panoId;
  public final int tileX;
  public final int tileY;
  public final int tileZ;

  /**
   * Takes the first nonzero difference in pano, z, x, y order; for example, same pano with z 2
   * against z 3 gives -1 before x or y are looked at.
   */
  private final int compareKeys(TileKey other) {
    final int byPano = this.panoId.compareTo(other.panoId);
    final int byZ = this.tileZ - other.tileZ;
    final int byX = this.tileX - other.tileX;
    final int byY = this.tileY - other.tileY;

    return byPano != 0 ? byPano : (byZ != 0 ? byZ : (byX != 0 ? byX : byY));
  }

  @Override
  public int compareTo(Object other) {
    // Any argument that is not a TileKey makes this cast throw ClassCastException.
    return compareKeys((TileKey) other);
  }

  public TileKey(String panoId, int tileX, int tileY, int tileZ) {
    // panoId must not be null, because compareKeys calls compareTo on it and equals and hashCode
    // read it.
    this.panoId = Preconditions.checkNotNull(panoId, "panoId");
    this.tileX = tileX;
    this.tileY = tileY;
    this.tileZ = tileZ;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof TileKey)) return false;
    final TileKey other = (TileKey) obj;

    return Objects.equal(this.panoId, other.panoId)
            && this.tileX == other.tileX
            && this.tileY == other.tileY
            && this.tileZ == other.tileZ;
  }

  @Override
  public int hashCode() {
    // The hash is built from the same four fields that equals compares, so equal keys always hash
    // alike.
    final Object[] hashValues = new Object[4];
    hashValues[0] = this.panoId;
    hashValues[1] = Integer.valueOf(this.tileX);
    hashValues[2] = Integer.valueOf(this.tileY);
    hashValues[3] = Integer.valueOf(this.tileZ);
    return Arrays.hashCode(hashValues);
  }

  /** Returns whether the three coordinates denoted by this TileKey are all zero. */
  public final boolean isZero() {
    // The pano id is ignored, so a key on any pano at (0, 0, 0) counts as zero.
    return this.tileX == 0 && this.tileY == 0 && this.tileZ == 0;
  }

  /** Returns a verbose string representation. */
  @Override
  public String toString() {
    return String.format(
            "TileKey[%s@x%s,y%s,z%s]",
            this.panoId,
            Integer.valueOf(this.tileX),
            Integer.valueOf(this.tileY),
            Integer.valueOf(this.tileZ));
  }
}
