/*
 * Wraps a map position as a PoiSource for callout placement. getLocation returns the position
 * passed to the constructor, and getFeatureSource returns one static constant, so every instance
 * reports the same feature source.
 */
package com.google.android.libraries.navigation.internal.callout;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.feature.FeatureSource;
import com.google.android.libraries.navigation.internal.rz.PoiSource;

public final class AnchorProvider implements PoiSource {
    private final LatLng2 location;

    public AnchorProvider(LatLng2 position, int severity, RouteSegment2 segment) {
        this.location = position;
    }

    @Override // com.google.android.libraries.navigation.internal.rz.PoiSource
    public final LatLng2 getLocation() {
        return this.location;
    }

    @Override // com.google.android.libraries.navigation.internal.rz.PoiSource
    public final as<FeatureSource> getFeatureSource() {
        // Going through the raw type makes this an unchecked conversion, which the compiler
        // accepts whatever the constant's type argument is.
        return (as<FeatureSource>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;
    }
}
