/*
 * Declares a callback that hands back built PolylineOptions for drawing on a Google map.
 */
package com.obvivio.ui.view.interfaces;

import com.google.android.gms.maps.model.PolylineOptions;

public interface EventPolyline {
    void returnPolyline(PolylineOptions polyline);
}
