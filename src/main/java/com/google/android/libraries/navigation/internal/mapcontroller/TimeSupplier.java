/*
 * Supplies the callout info format for the controller's current route, recomputed on every
 * getValue call.
 */
package com.google.android.libraries.navigation.internal.mapcontroller;

import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.routecallout.CalloutInfoFormat;

final class TimeSupplier implements Supplier {
    private final NavigationMapController controller;

    TimeSupplier(NavigationMapController navigationMapController) {
        this.controller = navigationMapController;
    }

    /**
     * With no route the format falls back to TIME; otherwise the controller chooses the format for
     * that route.
     */
    private final CalloutInfoFormat computeFormat() {
        if (this.controller.route == null) {
            return CalloutInfoFormat.TIME;
        }
        NavigationMapController navigationMapController = this.controller;
        return navigationMapController.getCalloutInfoFormat(navigationMapController.route);
    }

    @Override
    public final Object getValue() {
        return computeFormat();
    }
}
