/*
 * Stand-in for the Places SDK's Place (old API, with Field.LAT_LNG and getLatLng; see api.Places): a fetched
 * place with the fields that were asked for.
 */
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    /** The fields that a fetch may ask for. */
    public enum Field {
        ID,
        NAME,
        LAT_LNG
    }

    private final LatLng latLng;

    private Place(LatLng latLng) {
        this.latLng = latLng;
    }

    public static Place newInstance(@Nullable LatLng latLng) {
        return new Place(latLng);
    }

    /** Null unless the fetch asked for Field.LAT_LNG. */
    @Nullable
    public LatLng getLatLng() {
        return latLng;
    }
}
