/*
 * Camera update that fits stored bounds into an explicit width-by-height area with padding,
 * calling the five-argument moveToBounds after recording its own metric event.
 */
package com.google.android.libraries.navigation.internal.camera;

import com.google.android.gms.maps.model.LatLngBounds;

final class LatLngBoundsWithPaddingUpdate implements CameraUpdateApplier {
    private final LatLngBounds bounds;
    /**
     * Width and height are passed on unchanged; no range checks happen here.
     */
    private final int width;
    private final int height;
    private final int padding;

    LatLngBoundsWithPaddingUpdate(LatLngBounds latLngBounds, int width, int height, int padding) {
        this.bounds = latLngBounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final void apply(CameraController cameraController, int duration, MetricsReporter metrics) {
        metrics.recordEvent(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.CAMERA_UPDATE_NEW_LATLNG_BOUNDS_WITH_DIMENSIONS);
        cameraController.moveToBounds(this.bounds, this.width, this.height, this.padding, duration);
    }

    @Override
    public final String toString() {
        return "CAMERA_UPDATE_NEW_LATLNG_BOUNDS_WITH_DIMENSIONS";
    }
}
