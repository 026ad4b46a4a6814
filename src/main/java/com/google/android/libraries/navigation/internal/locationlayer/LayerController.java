/*
 * Defines the contract for driving a map layer: exposing the layer and its tracking target,
 * switching it active, and showing or hiding a route path.
 */
package com.google.android.libraries.navigation.internal.locationlayer;

import com.google.android.libraries.navigation.internal.route.RoutePath;
import com.google.android.libraries.navigation.internal.ti.TrackingMode;

public interface LayerController {
    MapLayer getLayer();

    TrackingMode getTarget();

    void setActive(boolean active);

    void setTarget(TrackingMode trackingMode);

    void showRoute(RoutePath path, boolean showRoute);
}
