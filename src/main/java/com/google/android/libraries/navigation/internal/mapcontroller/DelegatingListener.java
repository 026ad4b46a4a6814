/*
 * Adapts camera callbacks to NavigationMapController by forwarding each CameraListener event,
 * unchanged, to the controller method of the same name. Waypoint updates and start notifications
 * are the exceptions: both are dropped. The adapter keeps no state beyond the controller
 * reference, so the order and threading of calls are set by whoever invokes the listener.
 */
package com.google.android.libraries.navigation.internal.mapcontroller;

import com.google.android.libraries.navigation.internal.camera6.CameraListener;
import com.google.android.libraries.navigation.internal.event.EventWrapper;
import com.google.android.libraries.navigation.internal.mapevents2.CameraUpdate2;
import com.google.android.libraries.navigation.internal.mapevents2.MapTypeChange;
import com.google.android.libraries.navigation.internal.mapevents2.TiltEvent;
import com.google.android.libraries.navigation.internal.routesegments.ProviderHolder;
import com.google.android.libraries.navigation.internal.vb.Waypoint2;

final class DelegatingListener implements CameraListener {
    /**
     * Receives every forwarded call; it is set once in the constructor and never replaced.
     */
    private final NavigationMapController controller;

    DelegatingListener(NavigationMapController navigationMapController) {
        this.controller = navigationMapController;
    }

    /**
     * Waypoint updates stop here, and the controller gets no call for them.
     */
    @Override
    public final void onWaypointUpdate(Waypoint2 waypoint2) {
    }

    @Override
    public final void onRouteSegmentsChanged(ProviderHolder providerHolder) {
        this.controller.onRouteSegmentsChanged(providerHolder);
    }

    @Override
    public final void onBearingChanged(float bearing) {
        this.controller.onBearingChanged(bearing);
    }

    @Override
    public final void onFingerEvent(MapTypeChange mapTypeChange) {
        this.controller.onFingerEvent(mapTypeChange);
    }

    @Override
    public final void onFling(TiltEvent tiltEvent) {
        this.controller.onFling(tiltEvent);
    }

    @Override
    public final void onIdle() {
        this.controller.onIdle();
    }

    @Override
    public final void onInteraction(boolean interacting) {
        this.controller.onInteraction(interacting);
    }

    @Override
    public final void onScroll(CameraUpdate2 cameraUpdate2) {
        this.controller.onScroll(cameraUpdate2);
    }

    /**
     * Start is not forwarded either, unlike onIdle and the other events.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onTiltChanged(float tilt) {
        this.controller.onTiltChanged(tilt);
    }

    @Override
    public final void onTouch(EventWrapper eventWrapper) {
        this.controller.onTouch(eventWrapper);
    }
}
