/*
 * Callback handing a built Google Maps PolylineOptions object to the listener.
 */
package com.obvivio.driver.interfaces;

import com.google.android.gms.maps.model.PolylineOptions;

public interface EventPolyline {
    void returnPolyline(PolylineOptions polyOptions);
}
