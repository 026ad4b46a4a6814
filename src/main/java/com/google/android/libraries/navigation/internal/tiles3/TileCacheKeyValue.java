/*
 * Stores the six cache key parts and defines value equality, hashing and a readable form over
 * them. The constructor rejects null for every part except the restyler, so the methods below can
 * dereference those five without checks. Equality works through TileCacheKey getters, which lets
 * any key with matching parts compare equal.
 */
package com.google.android.libraries.navigation.internal.tiles3;

import com.google.android.libraries.geo.mapcore.api.model.TileLayerId;
import com.google.android.libraries.navigation.internal.util2.BitSet64;
import com.google.android.libraries.navigation.internal.style.CalloutAnchor;
import com.google.android.libraries.navigation.internal.style.MetricDefinitions;
import com.google.android.libraries.navigation.internal.style.TileState;

class TileCacheKeyValue extends TileCacheKey {
    private final TileLayerId tileLayerId;
    private final TileState tileLayerState;
    private final BitSet64 bitmask;
    private final CalloutAnchor legend;
    private final Integer glStateToken;
    private final MetricDefinitions ddsRestyler;

    /**
     * Each null check runs before its field is assigned, and the first null argument names itself
     * in the exception. Only the restyler may be null.
     */
    TileCacheKeyValue(TileLayerId tileLayerId, TileState tileLayerState, BitSet64 bitSet64, CalloutAnchor calloutAnchor, Integer num, MetricDefinitions metricDefinitions) {
        if (tileLayerId == null) {
            throw new NullPointerException("Null tileLayerId");
        }
        this.tileLayerId = tileLayerId;
        if (tileLayerState == null) {
            throw new NullPointerException("Null tileLayerState");
        }
        this.tileLayerState = tileLayerState;
        if (bitSet64 == null) {
            throw new NullPointerException("Null bitmask");
        }
        this.bitmask = bitSet64;
        if (calloutAnchor == null) {
            throw new NullPointerException("Null legend");
        }
        this.legend = calloutAnchor;
        if (num == null) {
            throw new NullPointerException("Null glStateToken");
        }
        this.glStateToken = num;
        this.ddsRestyler = metricDefinitions;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TileCacheKey)) {
            return false;
        } else {
            TileCacheKey key = (TileCacheKey) obj;
            if (this.tileLayerId.equals(key.getTileLayerId()) && this.tileLayerState.equals(key.getTileLayerState()) && this.bitmask.equals(key.getBitmask()) && this.legend.equals(key.getLegend()) && this.glStateToken.equals(key.getGlStateToken())) {
                return this.ddsRestyler == null ? key.getDdsRestyler() == null : this.ddsRestyler.equals(key.getDdsRestyler());
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each part's hash in declaration order; a null restyler
        // adds 0. For example, parts hashing to 1, 2, 3, 4, 5 and a null restyler give ((1 ^
        // 1000003) * 1000003) ^ 2, and so on through the remaining parts.
        int result = ((((((((((tileLayerId.hashCode() ^ 1000003) * 1000003) ^ tileLayerState.hashCode()) * 1000003) ^ bitmask.hashCode()) * 1000003) ^ legend.hashCode()) * 1000003) ^ glStateToken.hashCode()) * 1000003) ^ (this.ddsRestyler == null ? 0 : this.ddsRestyler.hashCode());
        return result;
    }

    @Override
    public final TileLayerId getTileLayerId() {
        return this.tileLayerId;
    }

    @Override
    public final MetricDefinitions getDdsRestyler() {
        return this.ddsRestyler;
    }

    @Override
    public final CalloutAnchor getLegend() {
        return this.legend;
    }

    @Override
    public final TileState getTileLayerState() {
        return this.tileLayerState;
    }

    @Override
    public final BitSet64 getBitmask() {
        return this.bitmask;
    }

    @Override
    public final Integer getGlStateToken() {
        return this.glStateToken;
    }

    @Override
    public String toString() {
        TileLayerId tileLayerId = this.tileLayerId;
        TileState tileLayerState = this.tileLayerState;
        BitSet64 bitSet64 = this.bitmask;
        CalloutAnchor calloutAnchor = this.legend;
        Integer num = this.glStateToken;
        MetricDefinitions metricDefinitions = this.ddsRestyler;
        String valueOf = String.valueOf(tileLayerId);
        String valueOf2 = String.valueOf(tileLayerState);
        String valueOf3 = String.valueOf(bitSet64);
        String valueOf4 = String.valueOf(calloutAnchor);
        String valueOf5 = String.valueOf(metricDefinitions);
        return "TileCacheKey{tileLayerId=" + valueOf + ", tileLayerState=" + valueOf2 + ", bitmask=" + valueOf3 + ", legend=" + valueOf4 + ", glStateToken=" + num + ", ddsRestyler=" + valueOf5 + "}";
    }
}
