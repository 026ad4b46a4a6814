/*
 * Camera update that changes the zoom by a stored amount while keeping the screen point x, y in
 * place, calling zoomByFixing after recording its metric.
 */
package com.google.android.libraries.navigation.internal.camera;

final class ZoomByFixingUpdate implements CameraUpdateApplier {
    private final float amount;
    /**
     * Integer screen coordinates, unlike the float amounts that ScrollByUpdate holds.
     */
    private final int x;
    private final int y;

    ZoomByFixingUpdate(float amount, int x, int y) {
        this.amount = amount;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void apply(CameraController cameraController, int duration, MetricsReporter metrics) {
        metrics.recordEvent(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.CAMERA_UPDATE_ZOOM_BY_FIXING);
        cameraController.zoomByFixing(this.amount, this.x, this.y, duration);
    }

    @Override
    public final String toString() {
        return "CAMERA_UPDATE_ZOOM_BY_FIXING";
    }
}
