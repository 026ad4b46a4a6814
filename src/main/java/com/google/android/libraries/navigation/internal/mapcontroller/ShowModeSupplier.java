/*
 * Decides how route callouts are displayed, reading the controller's current route each time
 * getValue runs.
 */
package com.google.android.libraries.navigation.internal.mapcontroller;

import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.gi.PolylineOverride;
import com.google.android.libraries.navigation.internal.routecallout.CalloutDisplayMode;

final class ShowModeSupplier implements Supplier {
    private final NavigationMapController controller;

    ShowModeSupplier(NavigationMapController navigationMapController) {
        this.controller = navigationMapController;
    }

    /**
     * Order of precedence: with no route the result is SHOW_NONE; a route with a polyline override
     * uses that override's mode; any other route gets the mode the controller picks for it.
     */
    private final CalloutDisplayMode computeDisplayMode() {
        if (this.controller.route == null) {
            return CalloutDisplayMode.SHOW_NONE;
        }
        PolylineOverride polylineOverride = this.controller.route.polylineOverride;
        if (polylineOverride != null) {
            return polylineOverride.getCalloutsDisplayMode();
        }
        NavigationMapController navigationMapController = this.controller;
        return navigationMapController.getCalloutDisplayMode(navigationMapController.route);
    }

    /**
     * Builds the result on each call and caches nothing, so it follows changes to the controller's
     * route.
     */
    @Override
    public final Object getValue() {
        return computeDisplayMode();
    }
}
