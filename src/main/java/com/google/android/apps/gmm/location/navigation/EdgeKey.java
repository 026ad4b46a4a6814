/*
 * Unordered pair of points used as a hash key, so an edge stored in either direction counts as the
 * same edge.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;

final class EdgeKey {
    public LatLng2 first;
    public LatLng2 second;

    @Override
    public final int hashCode() {
        // Multiplication is symmetric, so swapped pairs, which equals treats as equal, also get
        // equal hashes.
        return this.first.hashCode() * this.second.hashCode();
    }
    
    public EdgeKey(LatLng2 first, LatLng2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof EdgeKey)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        EdgeKey key = (EdgeKey) other;
        return this.first.equals(key.first) && this.second.equals(key.second) || this.first.equals(key.second) && this.second.equals(key.first);
    }
}
