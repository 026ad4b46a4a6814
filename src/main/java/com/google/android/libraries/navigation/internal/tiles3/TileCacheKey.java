/*
 * The public face of a tile cache key made of six parts: layer id, layer state, bitmask, legend,
 * GL state token and an optional restyler. Instances come only from create, which builds the
 * cached-hash subclass. withTileLayerId derives a copy that differs only in its layer id.
 */
package com.google.android.libraries.navigation.internal.tiles3;

import com.google.android.libraries.geo.mapcore.api.model.TileLayerId;
import com.google.android.libraries.navigation.internal.util2.BitSet64;
import com.google.android.libraries.navigation.internal.style.CalloutAnchor;
import com.google.android.libraries.navigation.internal.style.MetricDefinitions;
import com.google.android.libraries.navigation.internal.style.TileState;

public abstract class TileCacheKey {

    /**
     * Takes legend before bitmask, but passes them to the constructor as bitmask then legend. Keep
     * this swap in mind when changing either signature.
     */
    public static TileCacheKey create(TileLayerId tileLayerId, TileState tileLayerState, CalloutAnchor calloutAnchor, BitSet64 bitSet64, Integer num, MetricDefinitions metricDefinitions) {
        return new AutoTileCacheKey(tileLayerId, tileLayerState, bitSet64, calloutAnchor, num, metricDefinitions);
    }

    public abstract TileLayerId getTileLayerId();

    public abstract MetricDefinitions getDdsRestyler();

    public abstract CalloutAnchor getLegend();

    public abstract TileState getTileLayerState();

    public abstract BitSet64 getBitmask();

    public abstract Integer getGlStateToken();

    @Override
    public abstract int hashCode();

    /**
     * Builds a new key through create, so the copy also gets the cached hash; the other five parts
     * are reused unchanged.
     */
    public final TileCacheKey withTileLayerId(TileLayerId tileLayerId) {
        return create(tileLayerId, getTileLayerState(), getLegend(), getBitmask(), getGlStateToken(), getDdsRestyler());
    }
}
