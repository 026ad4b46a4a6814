package com.obvivio.utils;

/**
 * Smooths a stream of location fixes: a one-state Kalman filter per coordinate, whose variance
 * grows with the time since the last fix (by the expected speed, in metres per second) and shrinks
 * with each fix by its accuracy. Process feeds a fix; get_lat, get_lng and get_accuracy read the
 * estimate.
 */
public class KalmanLatLong {

    private static final float MIN_ACCURACY = 1f;

    private final float qMetresPerSecond;
    private long timeStampMilliseconds;
    private double lat;
    private double lng;
    /** Variance of the estimate in square metres; negative until the first fix. */
    private float variance = -1;

    public KalmanLatLong(float qMetresPerSecond) {
        this.qMetresPerSecond = qMetresPerSecond;
    }

    public long get_TimeStamp() {
        return timeStampMilliseconds;
    }

    public double get_lat() {
        return lat;
    }

    public double get_lng() {
        return lng;
    }

    public float get_accuracy() {
        return (float) Math.sqrt(variance);
    }

    public void Process(double latMeasurement, double lngMeasurement, float accuracy, long timeStampMilliseconds) {
        if (accuracy < MIN_ACCURACY) accuracy = MIN_ACCURACY;
        if (variance < 0) {
            // the first fix is taken as it is
            this.timeStampMilliseconds = timeStampMilliseconds;
            lat = latMeasurement;
            lng = lngMeasurement;
            variance = accuracy * accuracy;
            return;
        }
        long duration = timeStampMilliseconds - this.timeStampMilliseconds;
        if (duration > 0) {
            // the position may have moved by the expected speed since the last fix
            variance += duration * qMetresPerSecond * qMetresPerSecond / 1000;
            this.timeStampMilliseconds = timeStampMilliseconds;
        }
        float gain = variance / (variance + accuracy * accuracy);
        lat += gain * (latMeasurement - lat);
        lng += gain * (lngMeasurement - lng);
        variance = (1 - gain) * variance;
    }
}
