package com.google.android.libraries.navigation.internal.listener;

import com.google.android.libraries.geo.mapcore.api.model.MapLocation;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;

/** Listener methods that are notified of navigation status updates. */
public interface NavigationListener {

    /** Called when navigation starts. */
    void start();

    /** Called with a new location. */
    void setLocation(MapLocation location);

    /** Called with a new camera position along a route segment. */
    void setCamera(RouteSegment2 routeSegment, float cameraSpeedMetersPerSecond,
        double segmentFractionTraveled);

    /** Called when navigation pauses. */
    void pause();

    /** Called when navigation stops. */
    void stop();
}
