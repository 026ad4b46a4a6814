/*
 * TileLoader that loads nothing: load logs a new UnsupportedOperationException and reports
 * UNEXPECTED_EXCEPTION, and accept throws.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.libraries.geo.mapcore.api.model.TileCoords;
import com.google.android.libraries.navigation.internal.errors.ExceptionLogger;
import com.google.android.libraries.navigation.internal.mapproto.ResourceType;
import com.google.android.libraries.navigation.internal.style.TileResult;
import com.google.android.libraries.navigation.internal.style.TileStatus;
import com.google.android.libraries.navigation.internal.style.TileUnit;
import com.google.android.libraries.navigation.internal.tileloading.TileLoader;
import com.google.android.libraries.navigation.internal.tilerequest.TileRequests;

/** Unsupported implementation of TileLoader. */
final class UnsupportedRouteHandler implements TileLoader {

  @Override
  public final TileResult load(
      TileRequests.TileParams params,
      ResourceType ttl,
      TileUnit priority,
      byte[] loadOnDemandTileProvider,
      TileCoords cacheReadThrough) {
    // load never throws; the exception is only logged, and every call returns a result with
    // UNEXPECTED_EXCEPTION status regardless of its arguments.
    UnsupportedOperationException e =
        new UnsupportedOperationException();
    e.fillInStackTrace();
    ExceptionLogger.log(
        e);
    return TileResult.of(TileStatus.UNEXPECTED_EXCEPTION);
  }

  @Override
  public final boolean accept(byte[] loadOnDemandTileProvider) {
    // Unlike load, accept lets the exception reach the caller on every call.
    throw new UnsupportedOperationException();
  }
}
