/*
 * Specializes OfflineTile for storing road-graph data through a RoutingSession that also serves as
 * the base class's router. It hands a null cache to the base constructor and overrides loadTile to
 * return null, so it never loads tiles itself. storeResponse runs a StoreTileTask through runTask,
 * which stores the bytes at this zoom level with an expiry from getExpirySeconds and then flushes
 * tileWriter.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.apps.gmm.offline.routing.RoutingSession;
import com.google.android.libraries.geo.mapcore.api.model.ExpiryPolicy;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.mapconfig.TileDataType;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.style.LoadedTile;
import com.google.android.libraries.navigation.internal.style.TileUnit;
import com.google.android.libraries.navigation.internal.tilerequest.TileRequestProtos;

/**
 * A tile source that stores road graph data.
 */
public final class RoadGraphTile extends OfflineTile {
  public final TileWriter tileWriter;
  private final ExpiryPolicy graphParams;
  public final RoutingSession routingSession;

  public RoadGraphTile(RoutingSession routingSession, int zoomLevel, TileWriter tileWriter, ExpiryPolicy graphParams, String profileId, MetricRecorder recorder, Authenticator settings) {
    // The same session object becomes the base class's routingService, so tile queries and stores
    // reach one back end.
    super(routingSession, null, zoomLevel, profileId, recorder, settings);
    this.routingSession = routingSession;
    this.tileWriter = tileWriter;
    this.graphParams = graphParams;
  }

  @Override
  public void storeResponse(TileRequestProtos.TileRequest key, byte[] content, Authenticator settings) {
    runTask(new StoreTileTask(this, content, settings));
  }

  @Override
  public LoadedTile loadTile(TileUnit tile) {
    return null;
  }

  @Override
  public boolean isVms() {
    return false;
  }

  @Override
  public boolean isEmpty() {
    throw new UnsupportedOperationException();
  }

  /** Expiry in whole seconds, rounded up; no expiry maps to Long.MAX_VALUE. */
  long getExpirySeconds(Authenticator graphParams) {
    long expiryMillis = this.graphParams.getExpiryMillis(TileDataType.GMM_ROAD_GRAPH, graphParams);
    // Examples: 1500 ms gives 2, 1000 gives 1, 0 gives 0; only exactly -1 maps to Long.MAX_VALUE.
    return expiryMillis == -1L ? Long.MAX_VALUE : (expiryMillis + 999L) / 1000L;
  }
}
