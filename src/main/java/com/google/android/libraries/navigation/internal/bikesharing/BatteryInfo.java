/*
 * Abstract value type pairing a remaining-distance display with an int percentage; create returns
 * a BatteryInfoValue, which rejects a null distance but stores any percentage.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;

public abstract class BatteryInfo {

    public abstract DistanceDisplay getRemainingDistance();

    public abstract int getPercentage();

    public static BatteryInfo create(DistanceDisplay remainingDistance, int percentage) {
        return new BatteryInfoValue(remainingDistance, percentage);
    }

}
