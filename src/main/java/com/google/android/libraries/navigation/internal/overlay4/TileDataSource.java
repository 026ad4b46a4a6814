/*
 * Supplies raw tile bytes for an x, y and zoom level, plus a string key.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public interface TileDataSource {
  byte[] getTileData(int x, int y, int zoomLevel);
  String getKey();
}
