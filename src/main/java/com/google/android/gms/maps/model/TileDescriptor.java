package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.ox.Preconditions;
import com.google.android.libraries.navigation.internal.parcel.BaseParcelable;

/**
 * A public class to hold the tile data with the quality version and data epoch information.
 */
public final class TileDescriptor extends BaseParcelable {
  /** Represents no data version for this tile */
  public static final int NO_DATA_VERSION = -1;

  /** Represents no per-tile epoch information for this tile. */
  public static final int NO_PER_TILE_EPOCH = -1;

  public static final Parcelable.Creator<TileDescriptor> CREATOR = new TextSpec();

  /**
   * The array is stored without copying, and the field is public, so changes made by the caller
   * show through.
   */
  public final byte[] tileData;
  public final int protoVersion;
  /**
   * Kept as a single byte; the meaning of its bits is not defined in this class.
   */
  public final byte attributes;
  public final int dataVersion;
  public final int perTileEpoch;

  public TileDescriptor(
      byte[] tileData, int protoVersion, byte attributes,
      int dataVersion, int perTileEpoch) {
    // Null tile data fails here at construction. The other values are not checked, and -1 is used
    // for the no-version and no-epoch constants.
    this.tileData = Preconditions.checkNotNull(tileData, "tileData cannot be null.");
    this.protoVersion = protoVersion;
    this.attributes = attributes;
    this.dataVersion = dataVersion;
    this.perTileEpoch = perTileEpoch;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // TextSpec both writes this object and, as CREATOR, reads it back, so both sides must use the
    // same field order.
    TextSpec.write(this, out);
  }
}
