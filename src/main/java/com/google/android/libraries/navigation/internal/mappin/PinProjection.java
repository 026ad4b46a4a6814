/*
 * Converts between screen Points and GeoPoint coordinates, in both directions.
 */
package com.google.android.libraries.navigation.internal.mappin;

import android.graphics.Point;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;

public interface PinProjection {
    GeoPoint fromScreenLocation(Point point);

    Point toScreenLocation(GeoPoint geoPoint);
}
