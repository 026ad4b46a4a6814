/*
 * Maps pause and resume onto the controller's paused flag and recomputes sign visibility, so a
 * speed-limit alert hides the sign until the matching waypoint.
 */
package com.google.android.libraries.navigation.internal.speed;

final class StateListenerAdapter implements StateListener {
    private final SpeedLimitController controller;

    StateListenerAdapter(SpeedLimitController speedLimitController) {
        this.controller = speedLimitController;
    }

    @Override
    public final void onResume() {
        this.controller.paused = false;
        this.controller.updateSpeedLimitVisibility();
    }

    @Override
    public final void onPause() {
        this.controller.paused = true;
        this.controller.updateSpeedLimitVisibility();
    }
}
