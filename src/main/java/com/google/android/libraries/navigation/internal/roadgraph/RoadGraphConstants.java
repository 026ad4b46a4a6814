/*
 * Holds road graph constants: the layer spec pairs the id "roadgraph2" with the GMM_ROAD_GRAPH
 * tile type, and zoomLevel is set once from Offset.DEFAULT_INSTANCE.y when the interface is
 * initialized.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.libraries.geo.mapcore.api.model.LayerId;
import com.google.android.libraries.navigation.internal.mapconfig.Offset;
import com.google.android.libraries.navigation.internal.mapconfig.TileType;
import com.google.android.libraries.navigation.internal.tilecache.TileConstants;
import com.google.android.libraries.navigation.internal.tiles.TileProtos;

public interface RoadGraphConstants extends TileConstants {
  int zoomLevel = computeZoomLevel();

  static int computeZoomLevel() {
    int maxZoomLevel = TileProtos.TileInfo.TileLimits.MAX_ZOOM_LEVEL.value;
    return Offset.DEFAULT_INSTANCE.y;
  }

  TileType roadGraphType = TileType.GMM_ROAD_GRAPH;
  /**
   * RoadGraphBuilder.getMetadata takes the layer id for its tile keys from this spec.
   */
  LayerId roadGraphSpec =
    new LayerId("roadgraph2", RoadGraphConstants.roadGraphType);
}
