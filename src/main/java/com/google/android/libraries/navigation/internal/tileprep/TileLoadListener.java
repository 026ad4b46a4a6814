/*
 * Listens for the outcome of one tile's callout request and hands it back to the owning
 * TileFetcher. The tile key, cache key, load options and local flag stay fixed from construction.
 */
package com.google.android.libraries.navigation.internal.tileprep;

import com.google.android.libraries.navigation.internal.style.TileUnit;
import com.google.android.libraries.navigation.internal.style.TileLoadOptions;
import com.google.android.libraries.navigation.internal.style.CalloutService;
import com.google.android.libraries.navigation.internal.tiles3.TileCacheKey;

final class TileLoadListener implements CalloutService.CalloutRequestListener {
  private final TileUnit key;
  private final TileCacheKey context;
  private final TileLoadOptions loadOptions;
  private final boolean isLocal;
  private final TileFetcher owner;

  TileLoadListener(TileFetcher owner, TileUnit key, TileCacheKey context, TileLoadOptions loadOptions, boolean isLocal) {
    this.owner = owner;
    this.key = key;
    this.context = context;
    this.loadOptions = loadOptions;
    this.isLocal = isLocal;
  }

  @Override
  public final void onTileLoaded(CalloutService.CalloutRequest calloutRequest) {
    // A non-null request is passed to handleLoadedTile on the owner's executor. A null request
    // means no tile, and handleMissingTile runs at once on the calling thread.
    if (calloutRequest != null) {
      TileFetcher.getExecutor(this.owner).execute(() -> {
        TileFetcher.handleLoadedTile(this.owner, this.key, this.context, calloutRequest, this.loadOptions, this.isLocal);
      });
    } else {
      TileFetcher.handleMissingTile(this.owner, this.key, this.isLocal);
    }
  }
}
