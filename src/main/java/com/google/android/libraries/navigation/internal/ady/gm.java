/*
 * A listener that receives a panorama location and its panorama id string.
 */
package com.google.android.libraries.navigation.internal.ady;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public interface gm {
    void a(StreetViewPanoramaLocation location, String panoId);
}
