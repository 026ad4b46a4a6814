/*
 * Maps travel modes to integer codes: 1 for drive, 2 for walk and 3 for transit. modeFor returns
 * WALK only for TravelMode.WALK and DRIVE for every other mode, so it never returns TRANSIT.
 */
package com.google.android.libraries.navigation.internal.locationlayer;

import com.google.android.libraries.navigation.internal.transit.TravelMode;

public final class TravelModes {
    public static final int DRIVE = 1;
    private static final int[] MODES;
    public static final int TRANSIT = 3;
    public static final int WALK = 2;

    public static int modeFor(TravelMode travelMode) {
        return travelMode == TravelMode.WALK ? WALK : DRIVE;
    }

    private static int[] allModes() {
        return new int[]{DRIVE, WALK, TRANSIT};
    }

    static {
        MODES = allModes();
    }
}
