/*
 * Stateless counterpart of ZoomInUpdate: records the zoom-out metric and lowers the zoom by
 * passing -1.0 to zoomBy.
 */
package com.google.android.libraries.navigation.internal.camera;

final class ZoomOutUpdate implements CameraUpdateApplier {
    @Override
    public final void apply(CameraController cameraController, int duration, MetricsReporter metrics) {
        metrics.recordEvent(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.CAMERA_UPDATE_ZOOM_OUT);
        cameraController.zoomBy(-1.0f, duration);
    }

    @Override
    public final String toString() {
        return "CAMERA_UPDATE_ZOOM_OUT";
    }
}
