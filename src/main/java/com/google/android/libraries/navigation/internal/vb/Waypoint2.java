/*
 * Waypoint contract exposing getLatLng, getAddress and getLabel, extending jn.a_2 and
 * Serializable, so implementations are expected to be serializable.
 */
package com.google.android.libraries.navigation.internal.vb;

import com.google.android.libraries.geo.mapcore.api.model.h;
import com.google.android.libraries.geo.mapcore.api.model.z;

import java.io.Serializable;

public interface Waypoint2 extends com.google.android.libraries.navigation.internal.jn.a_2, Serializable {
    h getLatLng();

    z getAddress();

    String getLabel();
}
