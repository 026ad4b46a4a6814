/*
 * Receiver for EventSubscriber callbacks that turns bus events into calls on the owning
 * NavServiceController's ServiceNotifier and NotificationState.
 */
package com.google.android.libraries.navigation.internal.navnotification;

import com.google.android.libraries.navigation.internal.navevents.NavigationPauseEvent;
import com.google.android.libraries.navigation.internal.routeevents.RouteStepEvent;

final class NavEventHandler {
    private final NavServiceController controller;

    NavEventHandler(NavServiceController navServiceController) {
        this.controller = navServiceController;
    }

    /**
     * Runs on connection events: it queries the monitor and pushes the current state to the active
     * session again.
     */
    public final void resetAll() {
        NavServiceController controller = this.controller;
        controller.connectionMonitor.isConnected();
        controller.serviceNotifier.pushUpdate();
    }

    public final void forwardRouteUpdate(RouteStepEvent event) {
        this.controller.serviceNotifier.onRouteStep(event);
    }

    /**
     * alertsHidden is stored first so that RouteListener drops later alerts. setPaused runs before
     * pushUpdate so that the pushed update already uses the new paused flag.
     */
    public final void onPauseStateChanged(NavigationPauseEvent event) {
        NavServiceController controller = this.controller;
        controller.alertsHidden = event.alertsHidden;
        controller.serviceNotifier.setPaused(event.paused);
        controller.serviceNotifier.pushUpdate();
        // Hiding also removes an alert that is already showing.
        if (controller.alertsHidden) {
            controller.notificationState.hideAlert();
        }
    }
}
