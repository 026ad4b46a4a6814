/*
 * Camera update that sets an absolute zoom level through zoomTo, where ZoomByUpdate adds to the
 * current level; the zoom-to metric is recorded before the call.
 */
package com.google.android.libraries.navigation.internal.camera;

final class ZoomToUpdate implements CameraUpdateApplier {
    private final float zoom;

    ZoomToUpdate(float zoom) {
        this.zoom = zoom;
    }

    @Override
    public final void apply(CameraController cameraController, int duration, MetricsReporter metrics) {
        metrics.recordEvent(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.CAMERA_UPDATE_ZOOM_TO);
        cameraController.zoomTo(this.zoom, duration);
    }

    @Override
    public final String toString() {
        return "CAMERA_UPDATE_ZOOM_TO";
    }
}
