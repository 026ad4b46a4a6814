package com.google.android.libraries.navigation.internal.camera7;

/**
 * A simple class representing a snapshot of the current camera state. This is used for calculating
 * camera motion.
 */
public final class CameraSnapshot {
    /**
     * Copied from the viewport on capture; a nonzero value on both snapshots is required before
     * velocities are smoothed.
     */
    public int flags;
    public com.google.android.libraries.navigation.internal.camerastate.CameraState state;
    public int viewWidth, viewHeight;
    public long timestamp;
    public com.google.android.libraries.geo.mapcore.renderer.Renderable renderable = null;

    CameraSnapshot() {
        flags = 0;
    }

    /**
     * Overwrites every field, so a reused snapshot keeps nothing from its earlier capture.
     */
    final void capture(Viewport viewport, long currentTimeNs) {
        this.state = viewport.getCameraState();
        this.viewWidth = viewport.getWidth();
        this.viewHeight = viewport.getHeight();
        this.renderable = viewport.getRenderable();
        this.flags = viewport.flags;
        this.timestamp = currentTimeNs;
    }
}
