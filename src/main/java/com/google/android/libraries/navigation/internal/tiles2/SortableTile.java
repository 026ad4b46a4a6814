/*
 * Wraps a VehicleUpdate so it can be stored and ordered by timestamp. equals, hashCode and
 * compareTo look only at tile.timestamp, so two updates with the same timestamp are the same
 * element. The hash XORs the two halves of the 64-bit timestamp.
 */
package com.google.android.libraries.navigation.internal.tiles2;

import com.google.android.libraries.navigation.internal.acb.m;
import com.google.android.libraries.navigation.internal.linestyle.VehicleUpdate;

final class SortableTile implements Comparable {
    public final VehicleUpdate tile;

    private int compareKeys(SortableTile other) {
        return m.a(this.tile.timestamp, other.tile.timestamp);
    }

    @Override
    public final int compareTo(Object other) {
        return compareKeys((SortableTile) other);
    }

    @Override
    public final int hashCode() {
        long timestamp = this.tile.timestamp;
        return (int) (timestamp ^ (timestamp >>> 32));
    }

    SortableTile(VehicleUpdate tile) {
        this.tile = tile;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SortableTile)) {
            return false;
        }
        return ((SortableTile) other).tile.timestamp == this.tile.timestamp;
    }
}
