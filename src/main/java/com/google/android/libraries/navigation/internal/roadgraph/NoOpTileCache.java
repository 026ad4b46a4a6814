/*
 * Implements TileCache as a permanently empty cache: lookups report absence with false or null,
 * isEmpty reports true, and putTile and removeTile discard their input.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.libraries.navigation.internal.style.LoadedTile;
import com.google.android.libraries.navigation.internal.style.TileUnit;
import com.google.android.libraries.navigation.internal.tilestore.TileCache;

/**
 * A no-op tile cache that stores nothing and has no tiles.
 */
final class NoOpTileCache implements TileCache {
  @Override public boolean containsTile(LoadedTile template) {
    return false;
  }

  @Override public boolean isEmpty() {
    return true;
  }

  @Override public void putTile(TileUnit tile, LoadedTile template) {}

  @Override public LoadedTile loadTile(TileUnit tile) {
    // Callers see a miss as null, never an exception, for any tile.
    return null;
  }

  @Override public boolean hasTileData(TileUnit tile) {
    return false;
  }

  @Override public void removeTile(TileUnit tile) {}
}
