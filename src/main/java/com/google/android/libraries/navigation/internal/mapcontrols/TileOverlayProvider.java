/*
 * Creates tile overlays from data sources and takes them down again. submit builds a layer key
 * from the source's key and the API tile-overlay layer type. It creates a tile provider and a
 * renderer for that key, sharing a new OverlayStyle between them. It then applies default params
 * and the requested visibility, adds the renderer to the registry, and returns a handle set to
 * full opacity. submit does not call start; schedule undoes the registration by removing the
 * handle's renderer from the same registry.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.LayerKey;
import com.google.android.libraries.navigation.internal.mapconfig.LayerType;
import com.google.android.libraries.navigation.internal.overlay.OverlayFactory;
import com.google.android.libraries.navigation.internal.overlay.RenderLayer;
import com.google.android.libraries.navigation.internal.overlay.TileRenderer;
import com.google.android.libraries.navigation.internal.style.TileStyles;
import com.google.android.libraries.navigation.internal.overlay4.Startable;
import com.google.android.libraries.navigation.internal.overlay4.TaskRunner;
import com.google.android.libraries.navigation.internal.overlay4.TileDataSource;
import com.google.android.libraries.navigation.internal.tileoverlay.TileOverlay;
import com.google.android.libraries.navigation.internal.tileoverlay.TileOverlayParams;
import com.google.android.libraries.navigation.internal.tileprovider.TileProviderFactory;
import com.google.android.libraries.navigation.internal.tiles.TileProvider;

import java.util.concurrent.Executor;

public final class TileOverlayProvider implements TaskRunner {
    /**
     * All-zero params applied to every new renderer; callers can replace them later through
     * setStyle on the handle.
     */
    private static final TileOverlayParams DEFAULT_PARAMS = new TileOverlayParams(0, 0, 0);
    private final OverlayFactory overlayFactory;
    private final TileProviderFactory providerFactory;
    private final OverlayRegistry registry;
    private final Resources resources;

    @Override
    public final TileOverlay submit(TileDataSource tileDataSource, boolean z, Executor executor) {
        // Each overlay gets its own OverlayStyle, so setAlpha on one handle never changes another
        // overlay's opacity.
        OverlayStyle overlayStyle = new OverlayStyle();
        LayerKey layerKey = new LayerKey(tileDataSource.getKey(), LayerType.GMM_API_TILE_OVERLAY);
        TileProvider tileProvider = this.providerFactory.create(layerKey, tileDataSource, executor);
        TileRenderer renderer = this.overlayFactory.createRenderer(layerKey, TileStyles.DEFAULT, tileProvider,
                this.resources, overlayStyle, false);
        renderer.setParams(DEFAULT_PARAMS);
        renderer.visible = z;
        this.registry.add((RenderLayer) renderer);
        TileOverlayHandle tileOverlayHandle = new TileOverlayHandle(renderer, tileProvider, overlayStyle);
        // Alpha 1.0 rounds to opacity 255 and invalidates the renderer, which is already
        // registered at this point.
        tileOverlayHandle.setAlpha(1.0f);
        return tileOverlayHandle;
    }

    public TileOverlayProvider(OverlayFactory renderer, TileProviderFactory providerFactory, OverlayRegistry registry,
            Resources resources) {
        this.overlayFactory = renderer;
        this.providerFactory = providerFactory;
        this.registry = registry;
        this.resources = resources;
    }

    @Override
    public final void schedule(Startable startable) {
        // The cast throws ClassCastException for any Startable that is not a TileOverlayHandle; a
        // null argument is ignored.
        TileOverlayHandle tileOverlayHandle = (TileOverlayHandle) startable;
        if (tileOverlayHandle != null) {
            this.registry.remove(tileOverlayHandle.renderer);
        }
    }
}
