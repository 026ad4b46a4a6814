/*
 * Stateless camera update that records the zoom-in metric and raises the zoom by exactly 1.0
 * through zoomBy.
 */
package com.google.android.libraries.navigation.internal.camera;

final class ZoomInUpdate implements CameraUpdateApplier {
    @Override
    public final void apply(CameraController cameraController, int duration, MetricsReporter metrics) {
        metrics.recordEvent(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.CAMERA_UPDATE_ZOOM_IN);
        cameraController.zoomBy(1.0f, duration);
    }

    @Override
    public final String toString() {
        return "CAMERA_UPDATE_ZOOM_IN";
    }
}
