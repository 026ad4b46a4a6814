/*
 * Holds the long-lived collaborators needed to build tile layer state and forwards them, with the
 * per-tile inputs that callers supply, to the matching TileLayerFactory method. The image path
 * passes only some of these collaborators. The vector path also passes the style, metric,
 * label-visibility and zoom-source dependencies. The constructor sets every field once, so one
 * instance can serve many tile builds.
 */
package com.google.android.libraries.navigation.internal.tileprep;

import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.LabelConfig;
import com.google.android.libraries.geo.mapcore.renderer.Surface2;
import com.google.android.libraries.navigation.internal.base.ValueSupplier;
import com.google.android.libraries.navigation.internal.mappin.PinTaskQueue;
import com.google.android.libraries.navigation.internal.overlay.ViewGroupSpec;
import com.google.android.libraries.navigation.internal.style.TileData;
import com.google.android.libraries.navigation.internal.style.LabelConverter;
import com.google.android.libraries.navigation.internal.style.TileList;
import com.google.android.libraries.navigation.internal.style.CalloutService;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.tiles2.TileListenerCache;
import com.google.android.libraries.navigation.internal.tiles3.TileCacheKey;
import com.google.android.libraries.navigation.internal.tiles3.MutableTileLayerState;
import com.google.android.libraries.navigation.internal.iconurl.BackgroundConfig;
import com.google.android.libraries.navigation.internal.polyline.TileLayerFactory;

public final class TileCreator
{
    private final MapEventDispatcher styleProvider;
    private final MetricSession cacheKeyProvider;
    private final PinTaskQueue tileCache;
    private final Resources resources;
    /**
     * Passed to both factory calls as a supplier rather than as a resolved Boolean, so its value
     * is not fixed when this object is built.
     */
    private final ValueSupplier<Boolean> enabledFlag;
    private final boolean indoorEnabled;
    private final LabelConfig labelConfig;
    private final boolean showLabels;
    /**
     * Resolved with get() on every vector tile creation, not once at construction.
     */
    private final Provider2<TileListenerCache> zoomSource;

    /**
     * Takes its parameters from context and also passes context itself. The style provider, metric
     * session, showLabels and zoom source play no part in this path.
     */
    final MutableTileLayerState createFromImageTile(TileData tile, TileCacheKey context, Surface2 renderer,
            ViewGroupSpec parent, BackgroundConfig backgroundConfig) {
        return TileLayerFactory.fromImageTile(
                tileCache,
                tile,
                context.getParameters(),
                renderer,
                resources,
                parent,
                context,
                enabledFlag,
                backgroundConfig,
                labelConfig,
                indoorEnabled);
    }

    /**
     * Coordinates and parameters both come from context, which is also passed whole. layerRequest
     * and source pass through from the caller unchanged.
     */
    final MutableTileLayerState createFromVectorTile(TileList tile, TileCacheKey context, CalloutService.CalloutRequest layerRequest,
            Surface2 renderer, LabelConverter source, BackgroundConfig backgroundConfig) {
        return TileLayerFactory.fromVectorTile(
                tile,
                context.getCoords(),
                context.getParameters(),
                renderer,
                styleProvider,
                cacheKeyProvider,
                tileCache,
                resources,
                layerRequest,
                source,
                context,
                enabledFlag,
                backgroundConfig,
                labelConfig,
                showLabels,
                zoomSource.get(),
                indoorEnabled);
    }

    /**
     * Stores every argument as given, with no null or range checks. The parameter order differs
     * from the field order, and indoorEnabled comes last.
     */
    public TileCreator(MapEventDispatcher styleProvider, MetricSession cacheKeyProvider, PinTaskQueue tileCache,
            Resources resources, ValueSupplier<Boolean> enabledFlag, LabelConfig labelConfig,
            boolean showLabels, Provider2<TileListenerCache> zoomSource, boolean indoorEnabled) {
        this.styleProvider = styleProvider;
        this.cacheKeyProvider = cacheKeyProvider;
        this.tileCache = tileCache;
        this.resources = resources;
        this.enabledFlag = enabledFlag;
        this.labelConfig = labelConfig;
        this.showLabels = showLabels;
        this.zoomSource = zoomSource;
        this.indoorEnabled = indoorEnabled;
    }
}
