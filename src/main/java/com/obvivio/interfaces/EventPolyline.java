/*
 * Callback that hands back a built PolylineOptions for drawing on a Google map.
 */
package com.obvivio.interfaces;

import com.google.android.gms.maps.model.PolylineOptions;

public interface EventPolyline {
    void returnPolyline(PolylineOptions polylineOptions);
}
