/*
 * Converts fetched image or vector tile data into renderable layer state through TileCreator and
 * wraps the outcome in a TileResult instead of throwing. Both prep methods open a trace section,
 * close it on each exit when it is non-null, report any RuntimeException to ErrorReporter and
 * return it as a failure. Vector prep can first split indoor labels into extra tiles, rejects
 * tiles whose zoom info exceeds 21, and succeeds only when the main layer and every indoor layer
 * are built. The renderer, label converter and background config are shared across calls.
 */
package com.google.android.libraries.navigation.internal.tileprep;

import com.google.android.libraries.geo.mapcore.api.model.TileKey;
import com.google.android.libraries.geo.mapcore.renderer.Surface2;
import com.google.android.libraries.geo.mapcore.renderer.TextureUploader;
import com.google.android.libraries.navigation.internal.collect.ImmutableLists;
import com.google.android.libraries.navigation.internal.errors.ErrorReporter;
import com.google.android.libraries.navigation.internal.logging.ClassLogger;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import com.google.android.libraries.navigation.internal.overlay.ViewGroupSpec;
import com.google.android.libraries.navigation.internal.mapconfig.TileType;
import com.google.android.libraries.navigation.internal.style.LabelMerger;
import com.google.android.libraries.navigation.internal.style.TileData;
import com.google.android.libraries.navigation.internal.style.LabelConverter;
import com.google.android.libraries.navigation.internal.style.TileList;
import com.google.android.libraries.navigation.internal.style.CalloutService;
import com.google.android.libraries.navigation.internal.tileinfo.TileInfoProto;
import com.google.android.libraries.navigation.internal.tileinfo.TileParamsProto;
import com.google.android.libraries.navigation.internal.tiles3.TileCacheKey;
import com.google.android.libraries.navigation.internal.tiles3.MutableTileLayerState;
import com.google.android.libraries.navigation.internal.iconurl.BackgroundConfig;
import com.google.android.libraries.navigation.internal.zoom.ZoomInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TilePrepper {

  private static final ClassLogger logger = ClassLogger.create("com/google/android/libraries/navigation/internal/tb/c");
  private final Surface2 renderer;
  private final TileCreator tileCreator;
  private final LabelConverter source;
  private final boolean indoorEnabled;
  /**
   * Background config handed to every TileCreator call as its backgroundConfig argument.
   */
  private final BackgroundConfig context;

  /**
   * Builds an image layer with an empty indoor list, so a non-null layer yields isSuccess true.
   */
  public final TileResult prepImageTile(TileData fetchedData, TileCacheKey job, ViewGroupSpec parent) {
    try {
      TraceSection section = Tracing.beginSection("GLTilePrepper.prepImageTile");
      TileResult prepResult;
      try {
        prepResult = TileResult.success(
            tileCreator.createFromImageTile(
                fetchedData,
                job,
                renderer,
                parent,
                context),
            ImmutableLists.empty());
      } catch (Throwable throwable) {
        // Mirrors try-with-resources: close the trace section on failure, attach any close error
        // as suppressed, then rethrow the original.
        if (section != null) {
          try {
            section.close();
          } catch (Throwable closeThrowable) {
            SuppressionHelper.addSuppressed(throwable, closeThrowable);
          }
        }
        throw throwable;
      }
      if (section != null) {
        // A RuntimeException thrown while closing here is also caught below, which turns an
        // already built result into a failure.
        section.close();
      }
      return prepResult;
    } catch (RuntimeException e) {
      ErrorReporter.report(e);
      return TileResult.failure("exception prepping tile " + e.getMessage());
    }
  }

  public TileResult prepVectorTile(TileList fetchedTile, TileCacheKey job, CalloutService.CalloutRequest layerRequest) {
    // This call sits outside the try, so whatever it throws is not converted into a failure result
    // by the catch below.
    job.throwIfCancelled();
    try {
      TraceSection section = Tracing.beginSection("GLTilePrepper.prepVectorTile");
      TileResult prepResult;
      try {
        List<TileList> indoorTiles = ImmutableLists.empty();
        TileList clone = fetchedTile;
        // Indoor label features are split off into their own tiles.
        if (indoorEnabled && fetchedTile.tileType == TileType.GMM_VECTOR_BASE && fetchedTile.descriptor.coords.zoom >= 17) {
           Map<TileKey, TileList> indoorLabelTiles = new HashMap<>();
           // Fills the map keyed by TileKey and returns the tile to use for the main layer in
           // place of fetchedTile.
           TileList result = LabelMerger.assignLabels(fetchedTile, indoorLabelTiles);
           clone = result;
           // An empty map leaves indoorTiles as the immutable empty list. Otherwise the code uses
           // a mutable copy of the values, in HashMap iteration order.
           if (!indoorLabelTiles.isEmpty()) {
             indoorTiles = new ArrayList<>();
             indoorTiles.addAll(indoorLabelTiles.values());
           }
        }
        // Absent messages are read as their default instances.
        boolean zoomTooHigh = false;
        // Each level tests its bitField0 (mask 1 on the tile info, 16 on its params, 1 on the zoom
        // info) before reading further. The zoom is compared only when all three tests pass, so a
        // tile without zoom info is never rejected here. The check reads fetchedTile, not clone.
        // Example: zoom 22 fails and zoom 21 proceeds.
        if ((fetchedTile.getTileInfo().bitField0 & 1) != 0) {
          TileInfoProto.TileInfo info = fetchedTile.getTileInfo();
          if (((info.params == null ? TileParamsProto.TileParams.DEFAULT_INSTANCE : info.params).bitField0 & 16) != 0) {
            TileInfoProto.TileInfo paramsInfo = fetchedTile.getTileInfo();
            TileParamsProto.TileParams params;
            if (paramsInfo.params == null) {
              params = TileParamsProto.TileParams.DEFAULT_INSTANCE;
            } else {
              params = paramsInfo.params;
            }
            if (((params.zoomInfo == null ? ZoomInfo.DEFAULT_INSTANCE : params.zoomInfo).bitField0 & 1) != 0) {
              TileInfoProto.TileInfo zoomInfoSource = fetchedTile.getTileInfo();
              TileParamsProto.TileParams zoomParams;
              if (zoomInfoSource.params == null) {
                zoomParams = TileParamsProto.TileParams.DEFAULT_INSTANCE;
              } else {
                zoomParams = zoomInfoSource.params;
              }
              zoomTooHigh = (zoomParams.zoomInfo == null ? ZoomInfo.DEFAULT_INSTANCE : zoomParams.zoomInfo).zoom > 21;
            }
          }
        }
        if (zoomTooHigh) {
          prepResult = TileResult.failure("tile zoom greater than maximum zoom");
        } else {
          // The main layer is built from clone, which differs from fetchedTile after a split.
          MutableTileLayerState mainLayer = tileCreator.createFromVectorTile(
              clone,
              job,
              layerRequest,
              renderer,
              source,
              context);
          if (mainLayer == null) {
            prepResult = TileResult.failure("createFromVectorTile failed");
          } else {
            List<MutableTileLayerState> indoorLayers = new ArrayList<>();
            boolean indoorSuccess = true;
            // Stops at the first indoor layer that fails. The whole result then fails, and the
            // main layer and any indoor layers already built are dropped.
            for (TileList indoorTile : indoorTiles) {
                MutableTileLayerState indoorLayer = tileCreator.createFromVectorTile(
                    indoorTile,
                    job,
                    layerRequest,
                    renderer,
                    source,
                    context
                );
                if (indoorLayer == null) {
                    indoorSuccess = false;
                    break;
                }
                indoorLayers.add(indoorLayer);
            }
            if (!indoorSuccess) {
                prepResult = TileResult.failure("createFromVectorTile failed for indoor tiles");
            } else {
                // indoorLayers is a fresh list, empty when no split happened, so tiles is never
                // null on this path.
                prepResult = TileResult.success(mainLayer, indoorLayers);
            }
          }
        }
      } catch (Throwable throwable) {
        if (section != null) {
          try {
            section.close();
          } catch (Throwable closeThrowable) {
            SuppressionHelper.addSuppressed(throwable, closeThrowable);
          }
        }
        throw throwable;
      }
      if (section != null) {
        section.close();
      }
      return prepResult;
    } catch (RuntimeException e) {
      ErrorReporter.report(e);
      return TileResult.failure("Runtime exception processing tile " + e.getMessage());
    }
  }

  /**
   * Exposes the renderer's textureUploader field directly.
   */
  public final TextureUploader getViewport() {
    return this.renderer.textureUploader;
  }

  public TilePrepper(Surface2 renderer, TileCreator tileCreator, LabelConverter source, boolean indoorEnabled, BackgroundConfig context) {
    this.renderer = renderer;
    this.tileCreator = tileCreator;
    this.source = source;
    this.indoorEnabled = indoorEnabled;
    this.context = context;
  }

  /**
   * Outcome of one prep call. A failure carries only a message; a success carries the main layer,
   * the indoor layers and the message success.
   */
  public static final class TileResult {
    private final boolean succeeded;
    public final MutableTileLayerState tile;
    public final List<MutableTileLayerState> tiles;
    public final String message;

    static TileResult failure(String err) {
      return new TileResult(false, null, null, err);
    }

    static TileResult success(MutableTileLayerState tile, List<MutableTileLayerState> tiles) {
      return new TileResult(true, tile, tiles, "success");
    }

    private TileResult(boolean succeeded, MutableTileLayerState tile, List<MutableTileLayerState> tiles,
        String message) {
      this.succeeded = succeeded;
      this.tile = tile;
      this.tiles = tiles;
      this.message = message;
    }

    /**
     * Requires the success flag to be set and both layer fields to be non-null. For example,
     * success(null, emptyList) still returns false.
     */
    public final boolean isSuccess() {
      return this.succeeded && this.tile != null && this.tiles != null;
    }
  }
}
