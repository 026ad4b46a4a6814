/*
 * Part of the Maps SDK stand-in (com.google.android.gms.maps, see MapView): a line on the map, made by
 * GoogleMap.addPolyline; after remove() it is off the map.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final String id;
    private final MapHost host;
    private final List<LatLng> points;
    private final int color;
    private final float width;

    public Polyline(String id, PolylineOptions options, MapHost host) {
        this.id = id;
        this.host = host;
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
        width = options.getWidth();
    }

    public String getId() {
        return id;
    }

    /** A copy of the line's points. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public void remove() {
        host.removed(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Polyline && ((Polyline) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
