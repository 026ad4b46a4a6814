/*
 * Immutable a_2 event carrying one Wi-Fi position: timestamp in milliseconds, latitude, longitude
 * and accuracy, as built by WifiLocationListener.
 */
package com.google.android.libraries.navigation.internal.wifilocation;

import com.google.android.libraries.navigation.internal.jn.a_2;

public final class WifiLocationUpdate extends com.google.android.libraries.navigation.internal.ob.f implements a_2 {
    public final double latitude;
    public final double longitude;
    public final long timestampMs;
    public final float accuracy;

    /**
     * The parameter order is timestamp, latitude, longitude, accuracy; callers must match it,
     * because the two doubles are not checked.
     */
    public WifiLocationUpdate(long timestampMs, double latitude, double longitude, float accuracy) {
        this.timestampMs = timestampMs;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}
