/*
 * Runs RoadGraphTile's store step as a cg task: a() calls storeTile, which writes the bytes to the
 * owner's routing session at its zoom level with an expiry computed from key, then flushes
 * tileWriter.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.auth.Authenticator;

/** Task that stores road graph bytes and flushes the tile writer. */
final class StoreTileTask implements cg<Void> {
  private final RoadGraphTile owner;
  private final byte[] data;
  private final Authenticator key;

  StoreTileTask(RoadGraphTile owner, byte[] data, Authenticator key) {
    this.owner = owner;
    this.data = data;
    this.key = key;
  }

  @Override
  public final Void a() {
    return storeTile();
  }

  private final Void storeTile() {
    owner.routingSession.storeRoadGraph(data, owner.zoomLevel, owner.getExpirySeconds(key));
    // The flush happens only after storeRoadGraph returns; if that call throws, nothing is
    // flushed.
    owner.tileWriter.flush();
    return null;
  }
}
