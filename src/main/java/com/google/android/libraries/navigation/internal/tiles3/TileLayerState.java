/*
 * Declares what callers can read or change about one tile layer. This covers its config, readiness
 * and load flags, expiry and timing, sizes and zoom support, visibility, cache key, and style
 * overrides. It also offers restyling, flushing, resetting and updates from a viewport, optionally
 * limited by tags.
 */
package com.google.android.libraries.navigation.internal.tiles3;

import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.ahb.ag;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.linestyle.Bundle2;
import com.google.android.libraries.navigation.internal.mapconfig.MapConfig;
import com.google.android.libraries.navigation.internal.overlay.OverlayState;
import com.google.android.libraries.navigation.internal.style.PointResolver;
import com.google.android.libraries.navigation.internal.style.TileUnit;

import java.util.Collection;

public interface TileLayerState {

    MapConfig getLayer();
    /**
     * The returned outcome's enabled flag is false only for ERROR.
     */
    RestyleOutcome restyle(PointResolver pointResolver, OverlayState layerSetStyle);
    boolean isReady();
    boolean isFading();
    boolean isDirty();
    boolean isLoaded();
    void flush();
    void reset();
    ed<ag<Bundle2, ?>, Object> getStyleOverrides();
    TileCacheKey getCacheKey();
    long getLastUpdateTime();
    int getSampleCount();
    int getZoomLevel();
    int getTileHeight();
    int getTileWidth();
    boolean isExpired(long currentTime);
    TileUnit getTileSource();
    void setTileTime(long timestamp);
    boolean matchesViewport(Authenticator viewport);
    boolean isZoomSupported(int zoom);
    void setVisible(boolean visible);
    void invalidateTags(Collection<String> tags);
    void applyUpdateWithTags(Viewport update, Collection<String> tags);
    void applyUpdate(Viewport update);
}
