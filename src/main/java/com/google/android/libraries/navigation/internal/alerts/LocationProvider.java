/*
 * Supplies a position as a LatLng2 through its one method.
 */
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;

public interface LocationProvider {
    LatLng2 getLocation();
}
