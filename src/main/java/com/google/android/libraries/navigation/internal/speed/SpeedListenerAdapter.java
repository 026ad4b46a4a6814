/*
 * Receives tracker callbacks and applies them to the controller's fields. Raw speed is converted
 * to the display unit and truncated, limit or unit changes rebuild the settings and visibility,
 * and region changes rebuild the settings. Each change the view can see ends with a
 * displayStateRunner refresh. Moving across the three-digit boundary while both indicators are
 * shown records a width animation.
 */
package com.google.android.libraries.navigation.internal.speed;

import com.google.android.libraries.navigation.internal.transit.TravelMode;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;

final class SpeedListenerAdapter implements SpeedLimitTracker.SpeedListener {
    private final SpeedLimitController controller;

    SpeedListenerAdapter(SpeedLimitController speedLimitController) {
        this.controller = speedLimitController;
    }

    @Override
    public final void onStyleChanged() {
        // Only records the change; the animation is chosen on the next getTransition call.
        this.controller.styleChanged = true;
    }

    @Override
    public final void onSpeed(float metersPerSecond) {
        // Converts m/s to km/h or mph.
        float factor;
        DistanceDisplay.DistanceUnit distanceUnit = this.controller.distanceUnit;
        DistanceDisplay.DistanceUnit kilometers = DistanceDisplay.DistanceUnit.KILOMETERS;
        if (distanceUnit == kilometers) {
            factor = 3.6f;
        } else {
            factor = 2.2369363f;
        }
        // For example, 25 m/s in kilometres gives 90.0, and in any other unit 25 × 2.2369363 ≈
        // 55.92.
        float speed = metersPerSecond * factor;
        // The callback gets the unrounded value on every sample, even when the displayed number
        // does not change.
        this.controller.callback.onSpeedDisplayUpdate(speed, this.controller.speedLimit);
        // The cast truncates toward zero, so 55.92 shows as 55; an unchanged whole value skips the
        // refresh.
        int roundedSpeed = (int) speed;
        if (roundedSpeed != this.controller.currentSpeed) {
            SpeedLimitController speedLimitController = this.controller;
            // Crossing 100 changes the number of digits shown.
            if (speedLimitController.displayState.isSpeedometerShown() && speedLimitController.displayState.isSpeedLimitShown() && ((speedLimitController.currentSpeed < 100 && roundedSpeed >= 100) || (speedLimitController.currentSpeed >= 100 && roundedSpeed < 100))) {
                // For example, 99 to 101 sets the flag, but 101 to 105 does not.
                speedLimitController.thresholdCrossed = true;
            }
            speedLimitController.currentSpeed = roundedSpeed;
            speedLimitController.displayStateRunner.runOrDefer();
        }
    }

    @Override
    public final void onReset() {
        this.controller.callback.onReset();
        // Acts only when a speed is showing; dropping from three digits to the dashes also counts
        // as a width change.
        if (this.controller.currentSpeed != -1) {
            SpeedLimitController speedLimitController = this.controller;
            if (speedLimitController.displayState.isSpeedometerShown() && speedLimitController.displayState.isSpeedLimitShown() && speedLimitController.currentSpeed >= 100) {
                speedLimitController.thresholdCrossed = true;
            }
            speedLimitController.currentSpeed = -1;
            speedLimitController.displayStateRunner.runOrDefer();
        }
    }

    @Override
    public final void onLimit(int speedLimit, int reportedSpeedLimit, DistanceDisplay.DistanceUnit distanceUnit) {
        boolean unitChanged;
        // A null unit keeps the current one.
        if (distanceUnit == null || this.controller.distanceUnit.equals(distanceUnit)) {
            unitChanged = false;
        } else {
            this.controller.distanceUnit = distanceUnit;
            unitChanged = true;
        }
        // The update runs when either the limit or the unit changes. For example, 50 km/h becoming
        // 50 mph changes only the unit but still rebuilds.
        boolean changed = true;
        if (this.controller.speedLimit != speedLimit) {
            this.controller.speedLimit = speedLimit;
        } else {
            changed = unitChanged;
        }
        if (changed) {
            // A cleared limit updates without holding the display runner; a new limit holds it
            // across both updates and requests a run before releasing it.
            if (speedLimit == -1) {
                this.controller.updateSpeedLimitSettings();
                this.controller.updateSpeedLimitVisibility();
            } else {
                this.controller.displayStateRunner.hold();
                this.controller.updateSpeedLimitSettings();
                this.controller.updateSpeedLimitVisibility();
                this.controller.displayStateRunner.runOrDefer();
                this.controller.displayStateRunner.release();
            }
        }
        // When no displayable limit exists but the tracker reported one, the reported value is
        // published through publishSpeed instead.
        if (speedLimit == -1 && reportedSpeedLimit != -1) {
            this.controller.publishSpeed(reportedSpeedLimit);
        }
    }

    @Override
    public final void onStandard(SpeedLimitTracker.RegionStandard regionStandard) {
        // An equal standard skips the rebuild; a change alters the North America flag in the
        // settings and the sign style.
        if (!this.controller.regionStandard.equals(regionStandard)) {
            this.controller.regionStandard = regionStandard;
            this.controller.updateSpeedLimitSettings();
            this.controller.displayStateRunner.runOrDefer();
        }
    }

    @Override
    public final void onRouteState(TravelMode travelMode) {
        // Stored without requesting a refresh; isSpeedometerShown reads it later.
        this.controller.travelMode = travelMode;
    }
}
