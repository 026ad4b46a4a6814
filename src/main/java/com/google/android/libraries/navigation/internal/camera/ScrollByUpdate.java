/*
 * Camera update that scrolls by stored x and y amounts: it records the scroll-by metric, then
 * calls scrollAndZoom with both values and the duration.
 */
package com.google.android.libraries.navigation.internal.camera;

final class ScrollByUpdate implements CameraUpdateApplier {
    private final float x;
    private final float y;

    ScrollByUpdate(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final void apply(CameraController cameraController, int duration, MetricsReporter metrics) {
        metrics.recordEvent(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.CAMERA_UPDATE_SCROLL_BY);
        cameraController.scrollAndZoom(this.x, this.y, duration);
    }

    @Override
    public final String toString() {
        return "CAMERA_UPDATE_SCROLL_BY";
    }
}
