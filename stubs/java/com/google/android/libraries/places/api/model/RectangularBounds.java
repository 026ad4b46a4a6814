/*
 * Stand-in for the Places SDK's RectangularBounds (old API; see api.Places): the rectangle between a south-west
 * and a north-east corner.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class RectangularBounds {

    private final LatLng southwest;
    private final LatLng northeast;

    private RectangularBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
        return new RectangularBounds(southwest, northeast);
    }

    @Override
    public String toString() {
        return "RectangularBounds(" + southwest + ", " + northeast + ")";
    }
}
