/*
 * Applies changes to the two user settings. The sign setting recomputes visibility while the
 * display runner is held, and the speedometer setting records a style change and requests a
 * refresh.
 */
package com.google.android.libraries.navigation.internal.speed;

final class ToggleListener implements TextSpec {
    private final SpeedLimitController controller;

    @Override
    public final void onSpeedLimitEnabledChanged(boolean enabled) {
        // Unchanged values are ignored, so repeated notifications cause no extra refresh or
        // animation.
        if (this.controller.speedLimitEnabled != enabled) {
            this.controller.speedLimitEnabled = enabled;
            this.controller.displayStateRunner.hold();
            this.controller.updateSpeedLimitVisibility();
            this.controller.displayStateRunner.runOrDefer();
            this.controller.displayStateRunner.release();
        }
    }

    @Override
    public final void onSpeedometerSettingChanged(boolean on) {
        if (this.controller.speedometerSettingOn != on) {
            this.controller.speedometerSettingOn = on;
            // Turning the speedometer on or off changes the layout, so it animates as a style
            // change.
            this.controller.styleChanged = true;
            this.controller.displayStateRunner.runOrDefer();
        }
    }

    ToggleListener(SpeedLimitController speedLimitController) {
        this.controller = speedLimitController;
    }
}
