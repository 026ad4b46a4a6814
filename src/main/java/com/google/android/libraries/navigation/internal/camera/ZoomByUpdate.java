/*
 * Camera update that adds a stored amount to the zoom through zoomBy, so a negative amount zooms
 * out; the zoom-by metric is recorded first.
 */
package com.google.android.libraries.navigation.internal.camera;

final class ZoomByUpdate implements CameraUpdateApplier {
    private final float amount;

    ZoomByUpdate(float amount) {
        this.amount = amount;
    }

    @Override
    public final void apply(CameraController cameraController, int duration, MetricsReporter metrics) {
        metrics.recordEvent(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.CAMERA_UPDATE_ZOOM_BY);
        cameraController.zoomBy(this.amount, duration);
    }

    @Override
    public final String toString() {
        return "CAMERA_UPDATE_ZOOM_BY";
    }
}
