/*
 * Camera update that records the new-camera-position metric and moves the camera to a stored
 * CameraPosition through moveCamera, passing the caller's duration on unchanged.
 */
package com.google.android.libraries.navigation.internal.camera;

import com.google.android.gms.maps.model.CameraPosition;

final class NewCameraPositionUpdate implements CameraUpdateApplier {
    private final CameraPosition cameraPosition;

    NewCameraPositionUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    @Override
    public final void apply(CameraController cameraController, int duration, MetricsReporter metrics) {
        metrics.recordEvent(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.CAMERA_UPDATE_NEW_CAMERA_POSITION);
        cameraController.moveCamera(this.cameraPosition, duration);
    }

    @Override
    public final String toString() {
        return "CAMERA_UPDATE_NEW_CAMERA_POSITION";
    }
}
