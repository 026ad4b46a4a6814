/*
 * Part of the Maps SDK stand-in (com.google.android.gms.maps, see MapView): what a marker or a line tells the
 * GoogleMap that holds it (the SDK does this through its own internal delegates). Not part of the SDK's API.
 */
package com.google.android.gms.maps.model;

public interface MapHost {

    /** Something drawn changed: the map draws again. */
    void changed();

    /** The marker or line came off the map. */
    void removed(Object overlay);

    /** The marker whose info window shows, or null for none (one at a time). */
    void setInfoWindowMarker(Marker marker);

    Marker getInfoWindowMarker();
}
