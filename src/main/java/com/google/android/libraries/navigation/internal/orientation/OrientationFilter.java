/*
 * Fuses gyro rates with a sensor-supplied rotation matrix into a quaternion orientation, and keeps
 * a smoothed score from an AccuracyEstimator. updateRotation stores the device matrix and its
 * quaternion as the target. updateSensor hands each gyro sample to processSample, which integrates
 * it into a gyro-only quaternion and into the fused quaternion. applySmoothing, at most every 30
 * ms, blends the fused quaternion toward the target with weight alpha. Subclasses supply the
 * azimuth formula and the field setup that creates or resets the estimator, and updateMagnetic
 * feeds the estimator field magnitudes.
 */
package com.google.android.libraries.navigation.internal.orientation;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.bearing.Quaternion;

import java.util.concurrent.TimeUnit;

public abstract class OrientationFilter {
    private final float[] omegaBuffer = new float[3];
    private final Quaternion integrated = new Quaternion();
    public final Quaternion gyroDelta = new Quaternion();
    public float[] rotationMatrix = new float[9];
    public final Quaternion fusedOrientation = new Quaternion();
    public final float[] outputMatrix = new float[9];
    /**
     * Set from the latest device matrix in updateRotation; despite its name, it is the orientation
     * that applySmoothing pulls toward, not a rate.
     */
    private final Quaternion gyroRate = new Quaternion();
    public float[] deviceMatrix = null;
    /**
     * Long.MIN_VALUE marks that no time has been seen yet; lastUpdateNs actually stores
     * milliseconds, written by applySmoothing.
     */
    private long lastTimestamp = -9223372036854775808L;
    private long lastSensorTime = -9223372036854775808L;
    private long lastUpdateNs = -9223372036854775808L;
    public boolean initialized = false;
    private boolean hasUpdate = false;
    private float alpha = 0.02F;
    private FrameTimer frameTimer = null;
    public float azimuth;
    private static final com.google.android.libraries.navigation.internal.abf.c logger;
    private static final float[] IDENTITY_MATRIX;
    private float lastAzimuth;
    public AccuracyEstimator accuracyEstimator = null;
    public float fieldStrength;
    public long lastSlowUpdateMs;
    /**
     * The smoothed score returned by getHeading; it stays NaN until the estimator first reports
     * ready.
     */
    private float smoothedAccuracy;

    public OrientationFilter() {
        this.fieldStrength = Float.NaN;
        this.lastSlowUpdateMs = 0L;
        this.smoothedAccuracy = Float.NaN;
    }

    protected void processSample(long timestamp, int rotation) {
        long timeMs = TimeUnit.NANOSECONDS.toMillis(timestamp);
        float[] matrix = this.deviceMatrix;
        // Gyro samples are dropped until updateRotation has supplied a matrix.
        if (matrix == null) return;

        // The first sample after a reset only seeds state: the gyro-only quaternion starts at
        // identity, the fused one starts at the device matrix, and the sample's time starts the
        // FrameTimer.
        if (!this.initialized) {
            // A private copy, since rotationMatrix is written to later on.
            rotationMatrix = IDENTITY_MATRIX.clone();
            this.integrated.setFromMatrix(rotationMatrix);
            azimuth = 0.0F;
            this.frameTimer = new FrameTimer(timestamp);
            System.arraycopy(matrix, 0, this.outputMatrix, 0, 9);
            this.fusedOrientation.setFromMatrix(this.outputMatrix);
            this.initialized = true;
            return;
        }

        this.gyroDelta.setIdentity();
        Quaternion delta = this.gyroDelta;
        float[] omega = this.omegaBuffer;
        float dt = av.a(this.frameTimer).computeDeltaSeconds(timestamp);
        // The step uses the gyro rates copied by updateSensor and the step length from FrameTimer.
        delta.setFromAxisAngleArray(omega, dt);

        Quaternion integratedProduct = this.integrated.multiply(this.integrated, gyroDelta);
        integratedProduct.setNormalized(integratedProduct);

        Quaternion fusedProduct = this.fusedOrientation.multiply(this.fusedOrientation, gyroDelta);
        fusedProduct.setNormalized(fusedProduct);

        this.integrated.toMatrix(this.rotationMatrix);
        // The azimuth from the gyro-only quaternion goes to the estimator as its gyro bearing, to
        // be compared with the device orientation azimuth.
        azimuth = this.computeAzimuth(rotation, this.rotationMatrix);

        AccuracyEstimator estimator = this.accuracyEstimator;
        if (estimator != null) {
            estimator.onGyro(azimuth, timeMs);
        }

        long elapsed = timeMs - lastSlowUpdateMs;
        if (elapsed > 1000L) {
            this.fusedOrientation.toMatrix(this.outputMatrix);
            this.computeAzimuth(rotation, this.outputMatrix);

            if (estimator != null) {
                estimator.estimate();
                estimator.computeWeights();
                estimator.getOrientationStd();
                estimator.getGyroStd();
            }

            lastSlowUpdateMs = timeMs;
        }

        this.applySmoothing(timeMs);
    }

    protected final void applySmoothing(long timestampMs) {
        if (this.initialized && this.deviceMatrix != null) {
            long timeValue = this.lastUpdateNs;
            // With the last blend at 1000 ms, a call at 1020 ms does nothing and a call at 1030 ms
            // blends.
            if (timeValue == -9223372036854775808L || timestampMs - timeValue >= 30L) {
                // alpha returns to 0.02 on every blend and drops to 0 only for this blend.
                alpha = 0.02F;
                AccuracyEstimator estimator = this.accuracyEstimator;
                if (estimator != null && estimator.isReady()) {
                    float estimate = estimator.estimate();
                    if (Float.isNaN(smoothedAccuracy)) {
                        smoothedAccuracy = estimate;
                    } else {
                        // Keeps 98.8 percent of the old value: a smoothed value of 20 and an
                        // estimate of 50 give 20.36.
                        float lerpResult = OrientationMath.lerp(0.988F, smoothedAccuracy, estimate);
                        smoothedAccuracy = lerpResult;
                    }

                    // A poor accuracy estimate stops the pull towards the sensor orientation.
                    if (estimate >= 40.0F) {
                        alpha = 0.0F;
                    }
                }

                // q and -q are the same rotation, so flipping the target when the dot product is
                // negative keeps the blend on the shorter arc.
                if (fusedOrientation.dot(gyroRate) < 0.0F) {
                    gyroRate.negate(-1.0F);
                }

                Quaternion blended = fusedOrientation.interpolate(fusedOrientation, gyroRate, alpha);
                blended.setNormalized(blended);

                hasUpdate = true;
                lastUpdateNs = timestampMs;
            }
        }
    }

    /**
     * A full restart: integration waits for a fresh updateRotation matrix. A null timeMs throws
     * NullPointerException when it is unboxed for configureField.
     */
    public final void setField(float latitude, float longitude, float altitude, Long timeMs) {
        this.clearState();
        this.clearFilter();
        configureField(latitude, longitude, altitude, timeMs);
        smoothedAccuracy = Float.NaN;
    }

    private void clearFilter() {
        deviceMatrix = null;
        lastTimestamp = -9223372036854775808L;
    }

    private void clearState() {
        integrated.setIdentity();
        fusedOrientation.setIdentity();
        initialized = false;
        hasUpdate = false;
        lastUpdateNs = -9223372036854775808L;
        alpha = 0.02F;
        frameTimer = null;
    }

    public final void updateRotation(float[] matrix, long timestamp, int rotation) {
        if (deviceMatrix == null) {
            deviceMatrix = new float[9];
        }

        System.arraycopy(matrix, 0, deviceMatrix, 0, 9);

        this.lastTimestamp = timestamp;
        gyroRate.setFromMatrix(deviceMatrix);

        AccuracyEstimator estimator = this.accuracyEstimator;
        if (estimator != null) {
            float azimuth = computeAzimuth(rotation, deviceMatrix);
            lastAzimuth = azimuth;
            estimator.onOrientation(azimuth, TimeUnit.NANOSECONDS.toMillis(lastTimestamp));
        }

        applySmoothing(TimeUnit.NANOSECONDS.toMillis(timestamp));
    }

    public final void updateSensor(float[] omega, long timestamp, int rotation) {
        // A gap of more than a second in gyro samples restarts the filter.
        if (lastSensorTime > 0L) {
            long elapsedNanos = timestamp - lastSensorTime;
            // toSeconds truncates: a 1.9 s gap gives 1 and keeps the state, while a 2.0 s gap
            // gives 2 and resets it.
            if (TimeUnit.NANOSECONDS.toSeconds(elapsedNanos) > 1L) {
                clearState();
            }
        }

        System.arraycopy(omega, 0, omegaBuffer, 0, omegaBuffer.length);
        lastSensorTime = timestamp;
        processSample(timestamp, rotation);
    }

    public final void updateMagnetic(float[] magField, int accuracy, long timestamp) {
        AccuracyEstimator estimator = accuracyEstimator;
        if (estimator != null) {
            float magnitude = magnitude(magField);
            estimator.onMagnetic(magnitude, accuracy, TimeUnit.NANOSECONDS.toMillis(timestamp));
        }
        applySmoothing(TimeUnit.NANOSECONDS.toMillis(timestamp));
    }

    /**
     * Euclidean length, e.g. (30, 40, 0) gives 50.
     */
    private static float magnitude(float[] magField) {
        float x = magField[0];
        float y = magField[1];
        float z = magField[2];
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    protected abstract float computeAzimuth(int rotation, float[] rotationMatrix);

    protected abstract void configureField(float latitude, float longitude, float altitude, long time);

    /**
     * Unlike setField, this keeps the filter state and the smoothed score.
     */
    public final void setFieldMillis(float latitude, float longitude, float altitude, Long timeMs) {
        configureField(latitude, longitude, altitude, timeMs);
    }

    /**
     * Returns the smoothed accuracy score, not an angle; it is NaN until a score exists.
     */
    public final float getHeading() {
        if (hasHeading()) {
            return smoothedAccuracy;
        }
        return Float.NaN;
    }

    private boolean hasHeading() {
        return !Float.isNaN(smoothedAccuracy);
    }

    public final boolean isRecent(long timestamp) {
        if (!hasUpdate) {
            return false;
        }
        long elapsed = timestamp - lastTimestamp;
        // Measured from the last updateRotation time in nanoseconds. Truncation accepts gaps up to
        // just under 2 s, and nothing counts as recent before the first blend.
        return TimeUnit.NANOSECONDS.toSeconds(elapsed) <= 1;
    }

    public final float[] getRecentMatrix(long timestamp) {
        if (isRecent(timestamp)) {
            fusedOrientation.toMatrix(outputMatrix);
            // The shared outputMatrix is returned, so later updates overwrite it.
            return outputMatrix;
        }
        return null;
    }

    static {
        logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/ex/b");
        IDENTITY_MATRIX = new float[]{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F};
    }
}
