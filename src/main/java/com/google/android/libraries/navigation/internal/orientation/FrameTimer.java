/*
 * Converts successive nanosecond timestamps into step lengths in seconds for the gyro integration.
 * Any step over 40 ms is replaced with the running average, or with 0.01 s until ten steps have
 * been averaged.
 */
package com.google.android.libraries.navigation.internal.orientation;

public final class FrameTimer {
    private long lastTimestamp;
    private float averageDelta;
    private boolean warmedUp = false;
    private int sampleCount = 0;

    public final float computeDeltaSeconds(long timestamp) {
        // Timestamps 20,000,000 ns apart give 0.02 s, which feeds the average; a 100 ms gap gives
        // 0.1, which is replaced and left out of the average.
        float deltaSeconds = (timestamp - lastTimestamp) * 1.0E-9F;
        // Overlong gaps are replaced by the running average, or a default until enough samples exist.
        if (deltaSeconds > 0.04F) {
            deltaSeconds = warmedUp ? this.averageDelta : 0.01F;
        } else {
            updateAverage(deltaSeconds);
        }
        lastTimestamp = timestamp;
        return deltaSeconds;
    }

    public FrameTimer(long initTimestamp) {
        lastTimestamp = initTimestamp;
    }

    private void updateAverage(float newSample) {
        if (sampleCount == 0) {
            averageDelta = newSample;
            sampleCount = 1;
        } else {
            // Keeps 95 percent of the previous average.
            averageDelta = OrientationMath.lerp(0.95F, averageDelta, newSample);
            sampleCount++;
            if (sampleCount >= 10.0F) {
                warmedUp = true;
            }
        }
    }
}
