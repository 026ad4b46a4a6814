/*
 * Marker type built from an indoor, outdoor or unknown zone plus a float; the nested enum lists
 * those three zones.
 */
package com.google.android.libraries.navigation.internal.fj;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.jo.InheritedMarker;

@InheritedMarker
public final class IndoorState implements MarkerInterface {

    public enum IndoorZone {
        INDOOR,
        OUTDOOR,
        UNKNOWN
    }

    public IndoorState(IndoorZone indoorZone, float f) {
    }
}
