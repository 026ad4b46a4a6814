/*
 * Part of the Maps SDK stand-in (com.google.android.gms.maps, see MapView): a marker on the map, made by
 * GoogleMap.addMarker. Changes show at the map's next drawing; after remove() it is off the map.
 */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class Marker {

    private final String id;
    private final MapHost host;
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private float rotation;
    private final String title;
    private final String snippet;
    private Object tag;

    public Marker(String id, MarkerOptions options, MapHost host) {
        if (options.getPosition() == null) throw new IllegalArgumentException("a marker needs a position");
        this.id = id;
        this.host = host;
        position = options.getPosition();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        rotation = options.getRotation();
        title = options.getTitle();
        snippet = options.getSnippet();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(@NonNull LatLng position) {
        this.position = position;
        host.changed();
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        host.changed();
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        host.changed();
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        host.changed();
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** Shows the marker's title and snippet above it, if it has either; one info window shows at a time. */
    public void showInfoWindow() {
        if (title != null || snippet != null) host.setInfoWindowMarker(this);
    }

    public boolean isInfoWindowShown() {
        return host.getInfoWindowMarker() == this;
    }

    public void remove() {
        host.removed(this);
    }

    /** The image to draw (null: the plain default pin). */
    Bitmap image(Context context) {
        return icon == null ? null : icon.bitmap(context);
    }

    float anchorU() {
        return anchorU;
    }

    float anchorV() {
        return anchorV;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && ((Marker) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
