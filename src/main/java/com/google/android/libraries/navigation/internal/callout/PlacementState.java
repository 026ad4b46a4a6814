/*
 * Abstract source of the inputs LabelPlacerFactory reads: center as anchor, scale as radius and
 * projection as route segment.
 */
package com.google.android.libraries.navigation.internal.callout;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;

public abstract class PlacementState {
    public abstract LatLng2 getCenter();

    public abstract int getLevel();

    public abstract float getScale();

    public abstract RouteSegment2 getProjection();
}
