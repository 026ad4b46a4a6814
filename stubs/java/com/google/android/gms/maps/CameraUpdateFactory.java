/*
 * Part of the Maps SDK stand-in (com.google.android.gms.maps, see MapView): camera changes. A bounds update
 * centres the box (in the projection) and takes the largest zoom at which it fits inside the given size, or
 * the map's size less its padding, less the padding given on each side.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((current, map) -> new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, map) -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate((current, map) -> cameraPosition);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, map) -> {
            if (map.width() == 0 || map.height() == 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. "
                        + "Most likely, layout has not yet occured for the map view.");
            }
            return fit(bounds, map.width() - map.paddingLeft() - map.paddingRight(),
                    map.height() - map.paddingTop() - map.paddingBottom(), padding, map.density(), current);
        });
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((current, map) -> fit(bounds, width, height, padding, map.density(), current));
    }

    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, float density,
                                      CameraPosition current) {
        double west = Mercator.x(bounds.southwest);
        double east = Mercator.x(bounds.northeast);
        double spanX = east >= west ? east - west : east + 1 - west;
        double north = Mercator.y(bounds.northeast);
        double south = Mercator.y(bounds.southwest);
        double spanY = south - north;
        double centerX = (west + spanX / 2) % 1.0;
        LatLng center = Mercator.latLng(centerX, (north + south) / 2);
        // the room left inside the padding, at least a pixel
        double roomX = Math.max(1, width - 2 * padding);
        double roomY = Math.max(1, height - 2 * padding);
        double scale = Math.min(spanX == 0 ? Double.MAX_VALUE : roomX / (spanX * 256 * density),
                spanY == 0 ? Double.MAX_VALUE : roomY / (spanY * 256 * density));
        float zoom = Mercator.clampZoom((float) (Math.log(scale) / Math.log(2)));
        // Keeps the current tilt and bearing, whereas the SDK's bounds update sets both to 0.
        return new CameraPosition(center, zoom, current.tilt, current.bearing);
    }
}
