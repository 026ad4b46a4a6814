/*
 * Reports a current zoom level and receives zoom notifications from RoadGraphTileRequest.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

public interface ZoomListener {
  int getZoomLevel();
  void onZoomChanged(int promoteTileIndex, boolean yielding);
}
