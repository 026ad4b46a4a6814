package com.google.android.libraries.navigation.internal.camera7;

import com.google.android.libraries.navigation.internal.util.ArrayUtils;

/**
 * Contains some utility methods to ensure a camera state is valid. A valid
 * camera position has a tilt that is consistent with the zoom and a
 * constrained target point. It also ensures that the zoom is finite and
 * within the valid zoom range for the Camera.
 */
public final class CameraZoomController {

    private final android.util.DisplayMetrics displayMetrics;

    // Set the default max tilt to be 65 degrees.
    private float maxTilt = 65.f;


    /**
     * Used to dynamically set the min and max allowed zoom for the camera.
     */
    public ZoomLimiter zoomLimiter;


    private volatile boolean initialized = false;

    /**
     * Gets the max tilt that can be applied at the given zoom.
     *
     * @param zoom The current camera zoom.
     * @return The tilt, in degrees.
     */
    public final float tiltForZoom(float zoom) {
        // Zooms at or above 13.5 get the full maxTilt; below that tilt ramps down in two linear
        // segments.
        if (zoom >= 13.50f) {
            // If zoom is at 13.5 or higher, then tilt is set to the max tilt.
            return maxTilt;
        }
        float tilt;
        // For example, with maxTilt 65 and zoom 12.625, tilt is 45 + 20 * 0.875 / 1.75 = 55.
        if (zoom > 11.75f) {
            // Increase the tilt from 45 up to the max tilt as we move from
            // zoom 11.75 to 13.5.
            tilt = 45.f + (maxTilt - 45.f) * (zoom - 11.75f) / (13.50f - 11.75f);
        } else if (zoom > 10.0f) {
            // Increase the tilt up to 45 from a tilt of 30 as we move from
            // zoom 10 to 11.75.
            tilt = 30.f + 15.0f * (zoom - 10.0f) / (11.75f - 10.0f);
        } else {
            tilt = 30.f;
        }
        return tilt;
    }

    /**
     * Normalizes the bearing to be in the range of [0, 360], and returns zero
     * if the bearing is NaN or Infinite.
     *
     * @param bearing
     * @return A valid bearing.
     */
    public static float normalizeBearing(float bearing) {
        if (Float.isNaN(bearing) || Float.isInfinite(bearing)) {
            return 0.f;
        }
        // Java's % keeps the dividend's sign, so -90 % 360 is -90 and adding 360 gives 270. An
        // exact -360 yields 360, hence the inclusive upper end.
        float normalized = bearing % 360.f;
        // The offset depends on the sign of the original bearing.
        normalized += (bearing < 0.f ? 360 : 0);
        return normalized;
    }

    /**
     * Returns the zoom clamped to [2, 21], or 2 if the zoom is NaN.
     */
    public static float clampZoom(float zoom) {
        if (Float.isNaN(zoom)) {
            return 2.0f;
        }
        // Infinities clamp to the bounds; NaN is handled above because Math.max/min would
        // propagate it.
        return java.lang.Math.max(2.0f, java.lang.Math.min(zoom, 21.0f));
    }

    /**
     * Clamps the zoom to within [2, 21], while also clamping to
     * currently allowable ranges, based on the {@link #zoomLimiter} and
     * {@code targetPoint}.
     * If zoomLimiter is NULL then this behaves like {@link #clampZoom(float)}.
     */
    public final float clampZoomForTarget(float zoom, com.google.android.libraries.geo.mapcore.api.model.LatLng2 targetPoint) {
        // Clamp requested zoom to global bounds.
        float clampedZoom = zoom;
        float min = 2.0f;
        float max = 21.0f;
        // The limiter can only narrow [2, 21], never widen it. If its min exceeds its max, the
        // result is min.
        if (zoomLimiter != null) {
            // Additionally constrain to dynamic bounds.
            max = java.lang.Math.min(max, zoomLimiter.getMaxZoom(targetPoint));
            min = java.lang.Math.max(min, zoomLimiter.getMinZoom());
        }
        clampedZoom = java.lang.Math.max(min, java.lang.Math.min(clampedZoom, max));
        // A NaN input survives Math.max/min, so fall back to the lower bound.
        if (Float.isNaN(clampedZoom)) {
            return min;
        }
        return clampedZoom;
    }

    /**
     * Ensures a CameraState is valid. A valid CameraState has a finite, valid
     * zoom that is within the Camera's zoom range and a tilt value that is not
     * beyond the max allowable tilt for the current zoom of the Camera.
     */
    public final com.google.android.libraries.navigation.internal.camerastate.CameraState applyCameraState(com.google.android.libraries.navigation.internal.camerastate.CameraState state) {
        com.google.android.libraries.navigation.internal.camerastate.CameraStateBuilder b = com.google.android.libraries.navigation.internal.camerastate.CameraState.toBuilder(state);
        this.adjustCamera(b);
        return b.build();
    };

    public CameraZoomController(android.util.DisplayMetrics displayMetrics, float maxTilt) {
        this.displayMetrics = displayMetrics;
        this.maxTilt = maxTilt;
    }

    public final void adjustCamera(com.google.android.libraries.navigation.internal.camerastate.CameraStateBuilder camera) {
        // The target must be set; the same object is constrained in place and then written back.
        com.google.android.libraries.geo.mapcore.api.model.LatLng2 updatedTarget = ArrayUtils.checkNotNull(camera.target);
        float newZoom = clampZoomForTarget(camera.zoom, updatedTarget);
        camera.zoom = newZoom;
        // The viewport height in density-independent pixels
        if (displayMetrics != null) {
            // Viewport height in dp, e.g. 1920 px at density 3.0 gives 640.
            updatedTarget.constrainToViewport(updatedTarget, newZoom, displayMetrics.heightPixels / displayMetrics.density);
        } else {
            updatedTarget.constrainToWorld(updatedTarget);
        }
        camera.setTarget(updatedTarget);
        float overTile = tiltForZoom(newZoom);
        // Tilt is limited to [0, tiltForZoom(newZoom)], so it must be computed after the zoom is
        // clamped.
        float tilt = java.lang.Math.max(0.f, java.lang.Math.min(camera.tilt, overTile));
        // NaN tilt slips through the clamp, so it is forced to 0.
        camera.tilt = Float.isNaN(tilt) ? 0 : tilt;
        float newBearing = CameraZoomController.normalizeBearing(camera.bearing);
        camera.bearing = newBearing;
        com.google.android.libraries.navigation.internal.camerastate.LookAhead updatedLookViewSettings = com.google.android.libraries.navigation.internal.camerastate.LookAhead.normalize(camera.lookAhead);

        camera.lookAhead = updatedLookViewSettings;
    }

    // --------------------------------------------------------------------------
    // Static helper methods

    /**
     * Returns whether the zoom is within [2, 21].
     */
    public static boolean isValidZoom(float zoom) {
        return 2.0f <= zoom && zoom <= 21.0f;
    }
}
