/*
 * Bridges navigation state events to the mode controller: a disabled event suspends it, and an
 * enabled one starts alert listening.
 */
package com.google.android.libraries.navigation.internal.camera6;

import com.google.android.libraries.navigation.internal.navstate.NavigationStateEvent;

final class CameraEventForwarder {

    private final CameraModeController controller;

    CameraEventForwarder(CameraModeController cameraModeController) {
        this.controller = cameraModeController;
    }

    public final void onEvent(NavigationStateEvent event) {
        this.controller.setSuspended(!event.enabled);
    }
}
