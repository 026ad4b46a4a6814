/*
 * One camera update, applied by calling a CameraController method with the given duration and
 * recording a metric event.
 */
package com.google.android.libraries.navigation.internal.camera;

public interface CameraUpdateApplier {
    void apply(CameraController cameraController, int duration, MetricsReporter metrics);
}
