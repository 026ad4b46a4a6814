/*
 * An orientation filter fed by the rotation-vector sensor. Instead of integrating gyro rates, it
 * applies the change between successive rotation-vector quaternions to the fused orientation, and
 * it takes azimuth from the sensor's rotation matrix. configureField computes the expected field
 * strength for the place and time, then creates or resets the AccuracyEstimator with it. The
 * constructor runs configureField once, so update only waits for updateRotation to supply a device
 * matrix.
 */
package com.google.android.libraries.navigation.internal.orientation;

import android.hardware.GeomagneticField;
import android.hardware.SensorManager;

import com.google.android.libraries.navigation.internal.bearing.Quaternion;

import java.util.concurrent.TimeUnit;

public final class RotationVectorOrientation extends OrientationFilter {
    private final float[] quaternionBuffer = new float[4];
    private final Quaternion previousRotation = new Quaternion();
    private final Quaternion currentRotation = new Quaternion();

    public RotationVectorOrientation(float latitude, float longitude, float altitude, long time) {
        this.configureField(latitude, longitude, altitude, time);
    }

    @Override
    protected final void configureField(float latitude, float longitude, float altitude, long time) {
        float fieldStrength;
        // NaN coordinates or a negative altitude fall back to 45 and leave the fieldStrength field
        // unchanged.
        if (!Float.isNaN(latitude) && !Float.isNaN(longitude) && !Float.isNaN(altitude) && altitude >= 0.0F) {
            GeomagneticField geomagneticField = new GeomagneticField(latitude, longitude, altitude, time);
            // GeomagneticField reports nanotesla, so dividing by 1000 gives microtesla; for
            // example, 50,000 becomes 50.
            fieldStrength = (float) (geomagneticField.getFieldStrength() / 1000.0D);
            this.fieldStrength = fieldStrength;
        } else {
            fieldStrength = 45.0F;
        }

        if (this.accuracyEstimator == null) {
            this.accuracyEstimator = new AccuracyEstimator(fieldStrength, null, null);
        } else {
            this.accuracyEstimator.reset(fieldStrength);
        }
    }

    public final void update(float[] rotationVector, long time, int rotation) {
        long timeMs = TimeUnit.NANOSECONDS.toMillis(time);
        if (this.deviceMatrix != null && this.accuracyEstimator != null) {
            float[] rotationMatrix = this.deviceMatrix;
            AccuracyEstimator accuracyEstimator = this.accuracyEstimator;

            SensorManager.getQuaternionFromVector(this.quaternionBuffer, rotationVector);
            // The sensor delivers (w, x, y, z); the quaternion takes (x, y, z, w).
            this.currentRotation.set(this.quaternionBuffer[1], this.quaternionBuffer[2], this.quaternionBuffer[3], this.quaternionBuffer[0]);

            // The first rotation vector only seeds the fused quaternion from the device matrix and
            // remembers the rotation for the next delta.
            if (!this.initialized) {
                System.arraycopy(rotationMatrix, 0, this.outputMatrix, 0, 9);
                this.fusedOrientation.setFromMatrix(this.outputMatrix);
                this.previousRotation.set(this.currentRotation);
                this.initialized = true;
            } else {
                // gyroDelta is built from the previous and current sensor rotations and applied to
                // the fused quaternion, as in the gyro path.
                this.gyroDelta.multiplyReverse(this.previousRotation, this.currentRotation);
                this.previousRotation.set(this.currentRotation);
                Quaternion fusedProduct = this.fusedOrientation.multiply(this.fusedOrientation, gyroDelta);
                fusedProduct.setNormalized(fusedProduct);
                SensorManager.getRotationMatrixFromVector(this.rotationMatrix, rotationVector);
                azimuth = this.computeAzimuth(rotation, this.rotationMatrix);

                // The azimuth from the sensor matrix stands in for the gyro bearing; onGyro
                // records no samples, so the windows still advance only on orientation or magnetic
                // readings.
                accuracyEstimator.onGyro(azimuth, timeMs);
                long elapsed = timeMs - this.lastSlowUpdateMs;
                if (elapsed > 1000L) {
                    this.fusedOrientation.toMatrix(this.outputMatrix);
                    this.computeAzimuth(rotation, this.outputMatrix);
                    this.lastSlowUpdateMs = timeMs;
                }

                this.applySmoothing(timeMs);
            }
        }
    }

    @Override
    protected final float computeAzimuth(int rotation, float[] rotationMatrix) {
        if (rotation == 0) {
            // With no display rotation the raw matrix is used: m[0]=0 and m[3]=1 give an atan2 of
            // 0, so the result is -90.
            return OrientationMath.wrapAngle((float) Math.toDegrees(Math.atan2(rotationMatrix[0], rotationMatrix[3])) - 90.0F, -180.0F, 180.0F);
        }

        // A new array is allocated on each call for rotated displays.
        float[] remapped = new float[9];
        int axisX;
        int axisY;
        // Axis pairs for the display rotation, as taken by SensorManager.remapCoordinateSystem.
        switch (rotation) {
            case 1:
                axisX = 2;
                axisY = 129;
                break;
            case 2:
                axisX = 129;
                axisY = 130;
                break;
            case 3:
                axisX = 130;
                axisY = 1;
                break;
            default:
                axisX = 1;
                axisY = 2;
                break;
        }

        SensorManager.remapCoordinateSystem(rotationMatrix, axisX, axisY, remapped);
        return OrientationMath.wrapAngle((float) Math.toDegrees(Math.atan2(remapped[0], remapped[3])) - 90.0F, -180.0F, 180.0F);
    }
}
