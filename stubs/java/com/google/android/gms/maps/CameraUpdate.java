/*
 * Part of the Maps SDK stand-in (com.google.android.gms.maps, see MapView): a change of the camera, made by
 * CameraUpdateFactory and applied by GoogleMap.moveCamera or animateCamera.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Change {
        /** The camera after the change, from the camera before it on this map. */
        CameraPosition apply(CameraPosition current, GoogleMap map);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
