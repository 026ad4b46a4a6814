/*
 * Turns alerts from an AlertSource into camera actions on CameraCallbacks: route alerts become
 * highlighted route intervals, and location alerts show a point on the map. Alerts are heard only
 * while the controller is both resumed and not suspended. onResume subscribes to navigation state
 * events, whose enabled flag starts or stops the alert observer and a route event subscription.
 * setState hides whatever the previous alert showed, passes the new alert to setAlert and then
 * shows it; route events replay handleState for the current alert.
 */
package com.google.android.libraries.navigation.internal.camera6;

import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.alertsource.AlertSource;
import com.google.android.libraries.navigation.internal.cameracontrol.CameraCallbacks;
import com.google.android.libraries.navigation.internal.cameracontrol.CameraLifecycle;
import com.google.android.libraries.navigation.internal.camera5.RouteInterval;
import com.google.android.libraries.navigation.internal.directions.RouteList;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.alerts.Alert;
import com.google.android.libraries.navigation.internal.alerts.LocationProvider;
import com.google.android.libraries.navigation.internal.alerts.RouteAlert;
import com.google.android.libraries.navigation.internal.proto.RouteHighlightProto;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class CameraModeController implements CameraLifecycle {
    private final CameraCallbacks callbacks;
    private final CameraEventForwarder stateListener = new CameraEventForwarder(this);
    private final AlertSource scheduler;
    private final Executor executor;
    private final CameraUpdateRunnable runnableHelper = new CameraUpdateRunnable(this);
    private final CameraStateListener updateListener;
    private final EventBus eventBus;
    /**
     * started records whether the alert observer and route subscription are attached; resumed
     * gates start so that nothing attaches while paused.
     */
    private boolean started;
    private boolean resumed;
    public Alert currentState;

    /**
     * Converts a start and length into a start and end; for example, start 5 with length 10 gives
     * an interval from 5 to 15.
     */
    private static RouteInterval buildRequest(RouteSegment2 routeSegment2, RouteHighlightProto.SegmentRange range) {
        return new RouteInterval(routeSegment2, range.startIndex, range.startIndex + range.length);
    }

    public CameraModeController(CameraCallbacks cameraCallbacks, AlertSource alertSource, Executor executor, EventBus eventBus) {
        this.callbacks = cameraCallbacks;
        this.scheduler = alertSource;
        this.executor = executor;
        this.eventBus = eventBus;
        this.updateListener = new CameraStateListener(this);
    }

    final void handleState(Alert alert) {
        // Alerts already handled are skipped. A null alert passes this check but matches neither
        // branch, so nothing is shown.
        if (alert == null || !alert.isHandled()) {
            if (alert instanceof RouteAlert) {
                handleTransition((RouteAlert) alert);
            } else if (alert instanceof LocationProvider) {
                GeoPoint location = ((LocationProvider) alert).getLocation();
                if (location != null) {
                    this.callbacks.showPointOnMap(location);
                }
            }
        }
    }

    /**
     * Undoes what handleState showed for the alert's type; null and other types do nothing.
     */
    private final void leaveState(Alert alert) {
        if (alert instanceof RouteAlert) {
            this.callbacks.hideRouteIntervals();
        } else if (alert instanceof LocationProvider) {
            this.callbacks.hidePointOnMap();
        }
    }

    private final void handleTransition(RouteAlert routeAlert) {
        RouteHighlightProto.Options options = routeAlert.getHighlightOptions();
        ArrayList arrayList = new ArrayList();
        // With highlightAllRoutes, each route is highlighted from point 0 to its pointCount, and a
        // null route list yields no intervals.
        if (options.highlightAllRoutes) {
            RouteList routes = routeAlert.getRoutes();
            if (routes != null) {
                for (RouteSegment2 routeSegment2 : routes) {
                    arrayList.add(new RouteInterval(routeSegment2, 0, routeSegment2.pointCount));
                }
            }
        } else {
            // Bit 1 flags the primary range, bit 2 the secondary one.
            RouteSegment2 primarySegment = routeAlert.getPrimarySegment();
            if (primarySegment != null && (options.presenceBits & 1) != 0) {
                // A missing range falls back to the default range instance, so a set presence bit
                // still produces an interval.
                arrayList.add(buildRequest(primarySegment, options.primaryRange == null ? RouteHighlightProto.SegmentRange.DEFAULT_INSTANCE : options.primaryRange));
            }
            RouteSegment2 secondarySegment = routeAlert.getSecondarySegment();
            if (secondarySegment != null && (options.presenceBits & 2) != 0) {
                arrayList.add(buildRequest(secondarySegment, options.secondaryRange == null ? RouteHighlightProto.SegmentRange.DEFAULT_INSTANCE : options.secondaryRange));
            }
        }
        // No call is made when nothing qualifies, for example when both presence bits are clear.
        if (!arrayList.isEmpty()) {
            this.callbacks.showRouteIntervals(routeAlert.getRoute(), (RouteInterval[]) arrayList.toArray(new RouteInterval[0]));
        }
    }

    @Override
    public void onResume() {
        this.resumed = true;
        // Listening for alerts still waits for an enabled navigation state event, since start also
        // needs resumed to be true.
        CameraEventSubscriber.subscribe(this.eventBus, this.stateListener);
    }

    @Override
    public void onPause() {
        // Detaches the alert and route listeners before dropping navigation state events; the
        // current alert itself is kept.
        stop();
        this.eventBus.unregister(this.stateListener);
        this.resumed = false;
    }

    final void setState(Alert alert) {
        // A null-to-null change is ignored. Otherwise callbacks see the old alert hidden, then
        // setAlert, then the new alert shown.
        if (this.currentState != null || alert != null) {
            leaveState(this.currentState);
            this.callbacks.setAlert(alert);
            this.currentState = alert;
            handleState(alert);
        }
    }

    /** Suspending stops listening and clears the current alert; otherwise listening starts. */
    public final void setSuspended(boolean suspended) {
        if (suspended) {
            stop();
            setState(null);
        } else {
            // start does nothing when already started or not resumed.
            start();
        }
    }

    private final void start() {
        if (!this.started && this.resumed) {
            this.started = true;
            this.scheduler.addObserver(this.updateListener, this.executor);
            CameraUpdateSubscriber.subscribe(this.eventBus, this.runnableHelper);
        }
    }

    private final void stop() {
        if (this.started) {
            this.started = false;
            this.scheduler.removeObserver(this.updateListener);
            // Mirrors start's two attach steps; thanks to the started flag, a second stop does
            // nothing.
            this.eventBus.unregister(this.runnableHelper);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onCreate(Bundle bundle) {
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onDestroy() {
    }
}
