package com.google.android.libraries.navigation.internal.speed;

import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;

/**
 * Implements a simple speeding policy in the form of "X over the limit".
 */
final class ThresholdPolicy implements Speedometer.SpeedometerCallback {
    @Override
    public final void onRefresh() {}

    @Override
    public final boolean isAtOrOverLimit(int speed, int limit, DistanceDisplay.DistanceUnit units) {
        // A speed equal to the limit counts as at the limit.
        return speed >= limit;
    }

    @Override
    public final void onLocationUpdate(float speed, float bearing, double time) {}

    @Override
    public final void onSpeedDisplayUpdate(float speed, int displayed) {}

    @Override
    public final void onReset() {}

    /**
     * Whether the speed is at least 5 over the limit in miles, or at least 10 over it otherwise.
     */
    @Override
    public final boolean isSpeedingOverThreshold(int speed, int limit, DistanceDisplay.DistanceUnit units) {
        // Example: with a limit of 60 mph, speeding starts at 65; with 100 km/h, it starts at 110.
        int threshold = units == DistanceDisplay.DistanceUnit.MILES ? 5 : 10;
        return (float) speed >= limit + threshold;
    }
}
