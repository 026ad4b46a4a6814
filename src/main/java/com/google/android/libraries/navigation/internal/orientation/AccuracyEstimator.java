/*
 * Produces a score from 0 to 180 out of the smoothed magnetometer accuracy, the smoothed field
 * strength, and how well azimuth changes from the device orientation agree with those from the
 * gyro path. onOrientation, onGyro and onMagnetic smooth their inputs. onOrientation and
 * onMagnetic also call recordSample, which pushes a field strength and azimuth deltas into
 * ten-sample windows, at most once every 500 ms. Once every window is full and both magnetometer
 * values exist, estimate derives feature values, scores them with two static weight tables and
 * chooses one score by a reliability check.
 */
package com.google.android.libraries.navigation.internal.orientation;

import com.google.android.libraries.geo.mapcore.api.model.Angles;
import com.google.android.libraries.navigation.internal.mapview.bo;
import com.google.android.libraries.navigation.internal.mapview.fa;

import java.util.Iterator;

public final class AccuracyEstimator {
    /**
     * Compared with the smoothed field strength in computeWeights, so it holds the expected field
     * strength; the no-argument constructor uses 45.
     */
    private float referenceAzimuth;
    private final bo<AccuracyFeature> fullWeightsRef;
    private final bo<AccuracyFeature> reducedWeightsRef;
    private static final bo<AccuracyFeature> FULL_WEIGHTS = new bo<>();
    private static final bo<AccuracyFeature> REDUCED_WEIGHTS = new bo<>();

    private float magAccuracy = Float.NaN;
    private float magneticStrength = Float.NaN;
    private long lastMagneticTime = Long.MIN_VALUE;
    private float gyroBearing = Float.NaN;
    private long lastGyroTime = Long.MIN_VALUE;
    private float orientationBearing = Float.NaN;
    private long lastOrientationTime = Long.MIN_VALUE;

    private long lastSampleTime = Long.MIN_VALUE;
    private float lastGyroBearing = Float.NaN;
    private float lastOrientationBearing = Float.NaN;

    /**
     * isReady needs all three windows full, which takes ten recorded samples at least 500 ms
     * apart. The gyro window needs one extra sample first, since a delta needs a previous bearing.
     */
    private final SampleWindow gyroDeltas = new SampleWindow(10);
    private final SampleWindow orientationDeltas = new SampleWindow(10);
    private final SampleWindow magnitudeDeltas = new SampleWindow(10);

    private boolean reliable = true;
    private final bo<AccuracyFeature> computedWeights = new bo<>();

    public AccuracyEstimator(float referenceAzimuth, bo<AccuracyFeature> fullWeights, bo<AccuracyFeature> reducedWeights) {
        this.referenceAzimuth = referenceAzimuth;
        // Both tables always come from the static ones; the constructor's table arguments are not
        // read.
        this.fullWeightsRef = FULL_WEIGHTS;
        this.reducedWeightsRef = REDUCED_WEIGHTS;
    }

    static {
        // Setup full weights
        FULL_WEIGHTS.a(AccuracyFeature.DEVICE_MAGNETOMETER_ACCURACY, 6.26F);
        FULL_WEIGHTS.a(AccuracyFeature.MAGNETIC_FIELD_STRENGTH_DIFF_FROM_IDEAL_MICROT, 0.87F);
        FULL_WEIGHTS.a(AccuracyFeature.MAGNETIC_FIELD_STRENGTH_DEVIATION, 1.32F);
        FULL_WEIGHTS.a(AccuracyFeature.CORRELATION_BETWEEN_DEVICE_AND_GYRO_ORIENTATION_CHANGES, -15.25F);
        FULL_WEIGHTS.a(AccuracyFeature.RMS_DIFF_BETWEEN_DEVICE_AND_GYRO_ORIENTATION_CHANGES, 0.02F);
        FULL_WEIGHTS.a(AccuracyFeature.CROSS_BETWEEN_ORIENTATION_CORRELATION_AND_ORIENTATION_RMS_DIFF, 15.77F);
        FULL_WEIGHTS.a(AccuracyFeature.CROSS_BETWEEN_MAG_STRENGTH_DIFF_AND_MAG_STRENGTH_DEVIATION, 0.02F);

        // Setup reduced weights
        REDUCED_WEIGHTS.a(AccuracyFeature.DEVICE_MAGNETOMETER_ACCURACY, 6.26F);
        // The reduced table has only the four magnetometer features, so its score ignores how gyro
        // and orientation changes agree.
        REDUCED_WEIGHTS.a(AccuracyFeature.MAGNETIC_FIELD_STRENGTH_DIFF_FROM_IDEAL_MICROT, 1.6F);
        REDUCED_WEIGHTS.a(AccuracyFeature.MAGNETIC_FIELD_STRENGTH_DEVIATION, 3.2F);
        REDUCED_WEIGHTS.a(AccuracyFeature.CROSS_BETWEEN_MAG_STRENGTH_DIFF_AND_MAG_STRENGTH_DEVIATION, 0.1F);
    }

    public AccuracyEstimator() {
        this(45.0F, null, null);
    }

    /**
     * Timestamps, including lastSampleTime, are kept, so the first sample after a reset can still
     * be throttled against the old sample time.
     */
    public final void reset(float newRefAzimuth) {
        magAccuracy = Float.NaN;
        magneticStrength = Float.NaN;
        gyroBearing = Float.NaN;
        orientationBearing = Float.NaN;
        lastGyroBearing = Float.NaN;
        lastOrientationBearing = Float.NaN;
        gyroDeltas.size = 0;
        orientationDeltas.size = 0;
        magnitudeDeltas.size = 0;
        referenceAzimuth = newRefAzimuth;
        reliable = true;
    }

    public final void onOrientation(float orientation, long time) {
        if (Float.isNaN(orientation)) return;

        if (!Float.isNaN(orientationBearing)) {
            // The new reading is moved by 0.7 of its signed difference from the stored bearing and
            // wrapped to [-180, 180) before being stored.
            float diff = Angles.signedDifference(orientation, orientationBearing);
            orientation += diff * 0.7F;
            orientationBearing = OrientationMath.wrapAngle(orientation, -180.0F, 180.0F);
        } else {
            orientationBearing = orientation;
        }

        lastOrientationTime = time;
        recordSample(time);
    }

    public final void onGyro(float rate, long time) {
        if (Float.isNaN(rate)) return;

        if (!Float.isNaN(gyroBearing)) {
            float diff = Angles.signedDifference(rate, gyroBearing);
            rate += diff * 0.7F;
            gyroBearing = OrientationMath.wrapAngle(rate, -180.0F, 180.0F);
        } else {
            gyroBearing = rate;
        }

        // Gyro readings do not call recordSample, so gyro deltas are taken only when an
        // orientation or magnetic reading arrives.
        lastGyroTime = time;
    }

    public final void onMagnetic(float fieldStrength, float accuracy, long time) {
        if (Float.isNaN(fieldStrength) || Float.isNaN(accuracy)) return;

        // lerp(0.8, old, new) keeps 80 percent of the old value: an old value of 3 and a new value
        // of 1 give 2.6.
        if (!Float.isNaN(magAccuracy)) {
            // Smooth accuracy using lerp
            magAccuracy = OrientationMath.lerp(0.8F, magAccuracy, accuracy);
        } else {
            magAccuracy = accuracy;
        }

        if (!Float.isNaN(magneticStrength)) {
            // Smooth magnetic strength using lerp
            magneticStrength = OrientationMath.lerp(0.8F, magneticStrength, fieldStrength);
        } else {
            magneticStrength = fieldStrength;
        }

        lastMagneticTime = time;
        recordSample(time);
    }

    // Adds one sample to each window at most every 500 ms.
    private void recordSample(long time) {
        // Calls at 0, 300 and 600 ms record at 0 and at 600; the very first call always records.
        if (lastSampleTime != Long.MIN_VALUE && time - lastSampleTime < 500L) return;

        if (lastMagneticTime != Long.MIN_VALUE && !Float.isNaN(magneticStrength)) {
            magnitudeDeltas.add(magneticStrength);
        }

        // The delta is wrapped, so a move from 170 to -170 yields -340, which wraps to 20. The
        // first recorded sample only stores the previous bearing.
        if (lastGyroTime != Long.MIN_VALUE && !Float.isNaN(gyroBearing) && !Float.isNaN(lastGyroBearing)) {
            float diff = gyroBearing - lastGyroBearing;
            gyroDeltas.add(OrientationMath.wrapAngle(diff, -180.0F, 180.0F));
        }

        // If the last orientation reading is more than 500 ms old, a fixed delta of 1 is pushed
        // instead, so the window keeps filling.
        if (lastOrientationTime != Long.MIN_VALUE && time - lastOrientationTime <= 500L) {
            if (!Float.isNaN(orientationBearing) && !Float.isNaN(lastOrientationBearing)) {
                float diff = orientationBearing - lastOrientationBearing;
                orientationDeltas.add(OrientationMath.wrapAngle(diff, -180.0F, 180.0F));
            }
        } else if (lastOrientationTime != Long.MIN_VALUE && time - lastOrientationTime > 500L) {
            orientationDeltas.add(1.0F);
        }

        lastGyroBearing = gyroBearing;
        lastOrientationBearing = orientationBearing;
        lastSampleTime = time;
    }

    public final boolean isReady() {
        return gyroDeltas.size == 10 &&
                orientationDeltas.size == 10 &&
                magnitudeDeltas.size == 10 &&
                !Float.isNaN(magAccuracy) &&
                !Float.isNaN(magneticStrength);
    }

    public final float estimate() {
        if (!isReady()) return -1.0F;
        bo<AccuracyFeature> weights = this.computeWeights();
        return this.weightedScore(weights);
    }

    final bo<AccuracyFeature> computeWeights() {
        // The same computedWeights object is cleared and refilled on each call, so a result kept
        // from an earlier call changes too.
        computedWeights.clear();

        if (Float.isNaN(magAccuracy) || Float.isNaN(magneticStrength) ||
                gyroDeltas.size != 10 || orientationDeltas.size != 10 || magnitudeDeltas.size != 10)
            return computedWeights;

        reliable = true;

        // Accuracy below 2.5 yields a feature value of 3, otherwise 1; with the full weight of
        // 6.26 that adds 18.78 or 6.26.
        computedWeights.a(AccuracyFeature.DEVICE_MAGNETOMETER_ACCURACY,
                magAccuracy < 2.5F ? 3.0F : 1.0F);

        float diff = referenceAzimuth - magneticStrength;
        // A field weaker than expected counts double: with a reference of 45, a strength of 40
        // gives 10, and a strength of 55 also gives 10.
        float magnitudeDiff = Math.abs(diff > 0.0F ? diff * 2.0F : diff);
        computedWeights.a(AccuracyFeature.MAGNETIC_FIELD_STRENGTH_DIFF_FROM_IDEAL_MICROT, magnitudeDiff);

        float magnitudeStd = (float) Math.sqrt(magnitudeDeltas.variance());
        computedWeights.a(AccuracyFeature.MAGNETIC_FIELD_STRENGTH_DEVIATION, magnitudeStd);
        computedWeights.a(AccuracyFeature.CROSS_BETWEEN_MAG_STRENGTH_DIFF_AND_MAG_STRENGTH_DEVIATION,
                magnitudeStd * magnitudeDiff);

        double orientVar = Math.sqrt(orientationDeltas.variance());
        double gyroVar = Math.sqrt(gyroDeltas.variance());

        // Little orientation movement (a std under 3) together with a gyro std under 5 or over 300
        // marks the reading unreliable.
        if (orientVar < 3.0 && (gyroVar < 5.0 || gyroVar > 300.0)) {
            reliable = false;
        }

        float corr = OrientationMath.correlation(gyroDeltas, orientationDeltas);
        float diffDist = OrientationMath.angularDistance(gyroDeltas, orientationDeltas);

        // log(max(x, e)) above 5.2 means (1 - corr) times the distance exceeds about 181. This
        // check uses the correlation before the zeroing below, while the stored cross term uses it
        // after.
        if (Math.log(Math.max((1.0F - corr) * diffDist, Math.E)) > 5.199999809265137D) {
            reliable = false;
        }

        // A correlation below -0.4 is set to 0 when the strength difference is under 30 or the
        // smoothed accuracy is exactly 2.5.
        if (corr < -0.4F && magnitudeDiff < 30.0F ||
                corr < -0.4F && magnitudeDiff < 30.0F ||
                corr < -0.4F && magAccuracy == 2.5F) {
            corr = 0.0F;
        }

        computedWeights.a(AccuracyFeature.CORRELATION_BETWEEN_DEVICE_AND_GYRO_ORIENTATION_CHANGES, corr);
        computedWeights.a(AccuracyFeature.RMS_DIFF_BETWEEN_DEVICE_AND_GYRO_ORIENTATION_CHANGES, diffDist);

        // Never below 1, since the argument is at least e: a corr of 0.5 and a distance of 20 give
        // log(10), about 2.30.
        float cross = (float) Math.log(Math.max((1.0F - corr) * diffDist, Math.E));
        computedWeights.a(AccuracyFeature.CROSS_BETWEEN_ORIENTATION_CORRELATION_AND_ORIENTATION_RMS_DIFF, cross);

        return computedWeights;
    }

    public final Object getOrientationStd() {
        return Math.sqrt(orientationDeltas.variance());
    }

    public final Object getGyroStd() {
        return Math.sqrt(gyroDeltas.variance());
    }

    private float weightedScore(bo<AccuracyFeature> weights) {
        fa keys = (fa) weights.keySet();
        Iterator<AccuracyFeature> it = keys.a();

        // score1 uses the full table and score2 the reduced table; a feature absent from a table
        // adds nothing to that score.
        float score1 = 0.0F;
        float score2 = 0.0F;

        while (it.hasNext()) {
            AccuracyFeature key = it.next();
            if (fullWeightsRef.containsKey(key)) {
                score1 += fullWeightsRef.b(key) * weights.b(key);
            }
            if (reducedWeightsRef.containsKey(key)) {
                score2 += reducedWeightsRef.b(key) * weights.b(key);
            }
        }

        // The full score is used only while readings look reliable and the reduced score lies in [30, 60].
        float result = reliable && !(score2 < 30.0F) && !(score2 > 60.0F) ? score1 : score2;
        // When reliable, a score2 of 45 returns score1, while a score2 of 70 returns score2 either
        // way. The chosen value is then clamped, so 195 becomes 180 and -3 becomes 0.
        result = Math.min(Math.max(result, 0.0F), 180.0F);

        return result;
    }
}
