package com.google.android.libraries.navigation.internal.camera7;

import com.google.android.libraries.geo.mapcore.api.model.Vector2;

import java.util.concurrent.TimeUnit;

/**
 * Estimates the motion of the Camera. Returns the motion for a renderable that has been captured
 * as the {@link CameraSnapshot#renderable} of the previous or current snapshot.
 */
public final class CameraMotionEstimator {
    public CameraSnapshot current;
    private CameraSnapshot previous;
    public boolean hasMotion;

    private final float[] scratch = new float[8];
    private float deltaX;
    private float deltaY;
    private float smoothedBearing;
    private float smoothedX;
    private float smoothedY;

    private final com.google.android.libraries.navigation.internal.time.Authenticator clock;

    public CameraMotionEstimator() {
        this(new com.google.android.libraries.navigation.internal.systemtime.SystemTimeSource());
    }

    private CameraMotionEstimator(com.google.android.libraries.navigation.internal.time.Authenticator clock) {
        previous = new CameraSnapshot();
        current = new CameraSnapshot();
        this.clock = clock;
    }

    /**
     * Provides the last known smoothed camera deltas per second that should be applied to the
     * current frame, as (x, y, third state delta).
     */
    public final void copySmoothedDeltas(float[] target) {
        target[0] = smoothedX;
        target[1] = smoothedY;
        target[2] = smoothedBearing;
    }

    /** Update the camera motion estimator with information of a Camera. */
    public final void update(Viewport viewport) {
        // Swap the previous and current states, so that we can capture the new state of the camera
        // into |current|.
        CameraSnapshot tmp = previous;
        // The two snapshot objects are swapped rather than reallocated, so update creates no
        // garbage per frame.
        previous = current;
        current = tmp;
        current.capture(viewport, clock.now());

        if (previous.state == null || current.state == null) {
            // No deltas can be calculated until two states have been captured.
            hasMotion = false;
            return;
        }

        // Raw deltas are only exposed through applyMotion when both frames share the same view
        // size, zoom, bearing and look-ahead and are untilted.
        hasMotion = areSimilar(previous, current);

        // Project the target points of both states to screen positions for calculating deltas.
        boolean prevIsBehindEye = !CameraMath.worldToScreen(viewport, previous.state.target, scratch, true);
        float prevX = scratch[0];
        float prevY = scratch[1];

        boolean currIsBehindEye = !CameraMath.worldToScreen(viewport, current.state.target, scratch, true);
        float currX = scratch[0];
        float currY = scratch[1];

        deltaX = currX - prevX;
        deltaY = currY - prevY;

        // Despite the name, this holds the zoom change between frames.
        float deltaRad = current.state.zoom - previous.state.zoom;
        long deltaTimeNs = current.timestamp - previous.timestamp;

        if (!prevIsBehindEye
                && !currIsBehindEye
                && current.flags != 0
                && previous.flags != 0
                && deltaTimeNs > 0) {
            // Scale factor is 1,000,000,000 divided by the nanosecond interval, so a 16,000,000 ns
            // frame gives 62.5.
            float delta2Sec = (float) TimeUnit.SECONDS.toNanos(1) / deltaTimeNs;
            float deltaXScaled = delta2Sec * deltaX;
            float deltaYScaled = delta2Sec * deltaY;

            smoothedX = smooth(deltaXScaled, smoothedX);
            smoothedY = smooth(deltaYScaled, smoothedY);
            smoothedBearing = smooth(delta2Sec * deltaRad, smoothedBearing);
        } else {
            // Any projection behind the eye, a zero flag or a non-positive interval resets all
            // smoothing, so the next valid frame restarts from its raw value.
            smoothedBearing = smoothedX = smoothedY = 0f;
        }
    }

    /**
     * If the provided {@code renderable} is the one captured in the previous snapshot and the
     * camera has not changed its configuration, sets {@code out} to the screen delta between the
     * previous and current frame. If it is the one captured in the current snapshot, sets
     * {@code out} to zero.
     *
     * NOTE: If the {@code renderable} is neither the previous nor the current renderable captured
     * by a call to {@link #update}, this function returns false and does not modify {@code out}.
     */
    public final boolean applyMotion(
            com.google.android.libraries.geo.mapcore.renderer.Renderable renderable, Vector2 out) {
        if (renderable == null) {
            return false;
        }
        // Previous takes precedence; if the same renderable was captured in both frames and motion
        // is present, the delta is returned.
        if (hasMotion && renderable == previous.renderable) {
            out.set(deltaX, deltaY);
            return true;
        } else if (renderable == current.renderable) {
            out.set(0.0f, 0.0f);
            return true;
        }
        return false;
    }

    /** Helper that determines whether two states represents the same configuration. */
    private static boolean areSimilar(CameraSnapshot a, CameraSnapshot b) {
        if (a.viewWidth != b.viewWidth || a.viewHeight != b.viewHeight) {
            return false;
        }

        com.google.android.libraries.navigation.internal.camerastate.CameraState aState = a.state;
        com.google.android.libraries.navigation.internal.camerastate.CameraState bState = b.state;

        // Any tilt of 0.001 or more makes the frames dissimilar. Comparisons are negated so NaN
        // values also fail.
        if (aState == null
                || bState == null
                || !(aState.tilt < 0.001f)
                || !(bState.tilt < 0.001f)
                || !(Math.abs(aState.zoom - bState.zoom) < 0.001f)
                || !(Math.abs(aState.bearing - bState.bearing) < 0.001f)
                || !(Math.abs(aState.lookAhead.x - bState.lookAhead.x) < 0.0001f)
                || !(Math.abs(aState.lookAhead.y - bState.lookAhead.y) < 0.0001f)) {
            return false;
        }

        return true;
    }

    private static float smooth(float measured, float existing) {
        // Use the first measurement if there is no previous measurement.
        if (existing == 0) return measured;
        // Exponential smoothing; e.g. measured 10 and existing 20 gives 3 + 14 = 17.
        return 0.3f * measured + 0.7f * existing;
    }
}
