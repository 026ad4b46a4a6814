/*
 * Wraps one TrackingMode in an object whose mode is set once in the constructor and read through a
 * public final field.
 */
package com.google.android.libraries.navigation.internal.ti;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.jo.InheritedMarker;

@InheritedMarker
public class TrackingState implements MarkerInterface {
    public final TrackingMode mode;

    public TrackingState(TrackingMode trackingMode) {
        this.mode = trackingMode;
    }
}
