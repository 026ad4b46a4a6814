/*
 * Part of the Maps SDK stand-in (com.google.android.gms.maps, see MapView): called once the map can be used.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
