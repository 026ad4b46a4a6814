/*
 * Animates the camera from one camera state to another. animateBetween passes both states to a
 * CameraStateEvaluator, which supplies the per-frame values and the duration, and marks which
 * camera properties are moving. Interpolators that callers set are routed through a wrapping
 * interpolator built by that evaluator, so the underlying animator receives the wrapper rather
 * than the caller's interpolator.
 */
package com.google.android.libraries.navigation.internal.camera7;

import com.google.android.libraries.navigation.internal.util.ArrayUtils;

/**
 * An animator for moving the camera between two camera states. This class supports interpolator
 * changes.
 */
public final class CameraAnimator extends CameraAnimatorBase {
    private static final android.view.animation.Interpolator defaultInterpolator =
            com.google.android.libraries.navigation.internal.animation.Interpolators.STANDARD;
    private final CameraStateEvaluator evaluator;
    private final WrappingInterpolator interpolator;

    public CameraAnimator(com.google.android.libraries.navigation.internal.lo.Clock2 clock, Viewport viewport) {
        this(clock, viewport, null);
    }

    /**
     * The evaluator is built here from a CameraStateLerp and the viewport, and the wrapping
     * interpolator starts out delegating to the default interpolator.
     */
    private CameraAnimator(
            com.google.android.libraries.navigation.internal.lo.Clock2 clock, Viewport viewport, CameraStateEvaluator evaluator) {
        super(clock);
        this.evaluator = new CameraStateEvaluator(new CameraStateLerp(), viewport);
        this.interpolator = this.evaluator.createInterpolator(defaultInterpolator);
    }

    @Override
    public final void setInterpolator(android.animation.TimeInterpolator value) {
        super.setInterpolator(value);
        // The caller's interpolator becomes the wrapper's delegate, and the wrapper itself is what
        // gets installed on the animator under the lock.
        this.interpolator.delegate = value;
        synchronized (lock) {
            animator.setInterpolator(interpolator);
        }
    }

    // --------------------------------------------------------------------------
    // Override from CameraAnimatorBase

    @Override
    public final boolean animateBetween(
            com.google.android.libraries.navigation.internal.camerastate.CameraState startCameraState, com.google.android.libraries.navigation.internal.camerastate.CameraState finalCameraState) {
        synchronized (lock) {
            boolean isAlreadyAnimating = super.animateBetween(startCameraState, finalCameraState);
            // Each new animation resets to the default interpolator, so one set for an earlier
            // animation does not carry over. This nested call takes the same monitor again, which
            // Java allows.
            setInterpolator(defaultInterpolator);
            this.evaluator.setEndpoints(
                    ArrayUtils.checkNotNull(startCameraState), ArrayUtils.checkNotNull(finalCameraState));
            // The duration is read only after setEndpoints, because the evaluator derives it from
            // the two states.
            setDuration(this.evaluator.duration);
            valueAnimator.setEvaluator(evaluator);

            setPropertyAnimated(com.google.android.libraries.navigation.internal.camerastate.CameraProperty.TARGET_POINT, true);
            setPropertyAnimated(com.google.android.libraries.navigation.internal.camerastate.CameraProperty.ZOOM, true);
            setPropertyAnimated(com.google.android.libraries.navigation.internal.camerastate.CameraProperty.TILT, true);
            setPropertyAnimated(com.google.android.libraries.navigation.internal.camerastate.CameraProperty.BEARING, true);
            // Look-ahead is marked as not animated, unlike the four properties above.
            setPropertyAnimated(com.google.android.libraries.navigation.internal.camerastate.CameraProperty.LOOK_AHEAD, false);

            return isAlreadyAnimating;
        }
    }

    public final boolean isAnimatingTargetPoint() {
        return super.isPropertyAnimated(com.google.android.libraries.navigation.internal.camerastate.CameraProperty.TARGET_POINT);
    }

    @Override
    public final boolean isValid() {
        return true;
    }

}
