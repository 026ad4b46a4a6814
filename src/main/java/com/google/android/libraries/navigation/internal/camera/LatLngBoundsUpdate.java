/*
 * Camera update that records the bounds metric and then fits the camera to the stored bounds with
 * the stored padding through the three-argument moveToBounds.
 */
package com.google.android.libraries.navigation.internal.camera;

import com.google.android.gms.maps.model.LatLngBounds;

final class LatLngBoundsUpdate implements CameraUpdateApplier {
    private final LatLngBounds bounds;
    private final int padding;

    LatLngBoundsUpdate(LatLngBounds latLngBounds, int padding) {
        this.bounds = latLngBounds;
        this.padding = padding;
    }

    @Override
    public final void apply(CameraController cameraController, int duration, MetricsReporter metrics) {
        metrics.recordEvent(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.CAMERA_UPDATE_NEW_LATLNG_BOUNDS);
        cameraController.moveToBounds(this.bounds, this.padding, duration);
    }

    @Override
    public final String toString() {
        // Returns the same constant name that is recorded as the metric event.
        return "CAMERA_UPDATE_NEW_LATLNG_BOUNDS";
    }
}
