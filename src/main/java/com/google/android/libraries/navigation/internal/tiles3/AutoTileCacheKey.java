/*
 * The concrete cache key that create() returns. It adds lazily computed, cached hashCode and
 * toString results on top of the field-based value class. Double-checked locking on volatile
 * fields lets each value be computed at most once per key and then read without locking. Equality
 * also compares cached hashes before the full field check.
 */
package com.google.android.libraries.navigation.internal.tiles3;

import com.google.android.libraries.geo.mapcore.api.model.TileLayerId;
import com.google.android.libraries.navigation.internal.util2.BitSet64;
import com.google.android.libraries.navigation.internal.style.CalloutAnchor;
import com.google.android.libraries.navigation.internal.style.MetricDefinitions;
import com.google.android.libraries.navigation.internal.style.TileState;

final class AutoTileCacheKey extends TileCacheKeyValue {
    /**
     * Written only after cachedHashCode, so any thread that sees true through this volatile also
     * sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;
    private transient volatile int cachedHashCode;
    private transient volatile String cachedString;

    // Hash code and string form are computed once and cached.
    @Override
    public final int hashCode() {
        // First check without locking. The second check under the lock stops two threads from both
        // computing the hash.
        if (!this.hashCodeComputed) {
            synchronized (this) {
                if (!this.hashCodeComputed) {
                    cachedHashCode = super.hashCode();
                    this.hashCodeComputed = true;
                }
            }
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        String toString = this.cachedString;
        if (toString == null) {
            synchronized (this) {
                toString = this.cachedString;
                if (toString == null) {
                    toString = super.toString();
                    // Guards against a subclass toString returning null, which would otherwise be
                    // cached as "not yet computed".
                    if (toString == null) {
                        throw new NullPointerException("toString() cannot return null");
                    }
                    cachedString = toString;
                }
            }
        }
        return toString;
    }

    AutoTileCacheKey(TileLayerId tileLayerId, TileState tileLayerState, BitSet64 bitSet64, CalloutAnchor calloutAnchor, Integer num, MetricDefinitions metricDefinitions) {
        super(tileLayerId, tileLayerState, bitSet64, calloutAnchor, num, metricDefinitions);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AutoTileCacheKey)) {
            return false;
        } else {
            // Differing cached hashes reject quickly. Only another AutoTileCacheKey can match,
            // even though the parent's equals accepts any TileCacheKey.
            return hashCode() == o.hashCode() && super.equals(o);
        }
    }
}
