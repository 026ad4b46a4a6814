/*
 * Replays the controller's current alert through handleState when a route event arrives, without
 * leaving or resetting it first.
 */
package com.google.android.libraries.navigation.internal.camera6;

final class CameraUpdateRunnable {

    private final CameraModeController controller;

    CameraUpdateRunnable(CameraModeController cameraModeController) {
        this.controller = cameraModeController;
    }

    public final void applyState() {
        CameraModeController cameraModeController = this.controller;
        cameraModeController.handleState(cameraModeController.currentState);
    }
}
