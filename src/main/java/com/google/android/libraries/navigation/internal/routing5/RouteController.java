package com.google.android.libraries.navigation.internal.routing5;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteTripSettings;
import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.directions.DirectionsStorageItem;
import com.google.android.libraries.navigation.internal.directions.RouteStop;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.guidance2.RouteResponse;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.location.LocationChangedEvent;
import com.google.android.libraries.navigation.internal.locationstate.LocationState;
import com.google.android.libraries.navigation.internal.locationstate.LocationStateEvent;
import com.google.android.libraries.navigation.internal.navigation.ProgressListener;
import com.google.android.libraries.navigation.internal.navigation.RerouteListener;
import com.google.android.libraries.navigation.internal.navigation.RouteResultListener;
import com.google.android.libraries.navigation.internal.navigation.RouteService;
import com.google.android.libraries.navigation.internal.navigation.RouteStatus;
import com.google.android.libraries.navigation.internal.navigation.VolumeController;
import com.google.android.libraries.navigation.internal.response.ResponseEnvelope;
import com.google.android.libraries.navigation.internal.routes3.RouteWaypoint;

import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Holds a route request until a location is available and then sends it. */
public final class RouteController implements RouteService {

  /** Sends the directions requests. */
  private final RouteRequester requester;
  /** The device location. */
  private ExtendedLocation2 route;
  /** The state for a route that has been requested but has not been sent to the server yet. */
  private PendingRoute pendingRoute;
  /** The current state of location permission and location settings. */
  private LocationState locationState;
  /** A future representing the timeout for a pending request before we give up. */
  private ScheduledFuture<?> timeoutFuture;
  private final Context context;
  private final EventBus eventBus;
  private final SessionStore scheduler;
  private final VolumeController listener;

  public RouteController(
          Context context,
          RouteRequester requester,
          EventBus eventBus,
          SessionStore scheduler,
          VolumeController listener) {
    this.context = context;
    this.requester = requester;
    this.eventBus = eventBus;
    this.scheduler = scheduler;
    this.listener = listener;
  }

    @Override
    public final synchronized void start() {
    if (this.pendingRoute != null) {
      this.cancelRoute(RouteStatus.ROUTE_CANCELED);
    }
  }

  /** Cancels not yet complete route request, calls the onStatus end listener, and cleans up. */
  private final synchronized void cancelRoute(RouteStatus status) {
    av.a(this.pendingRoute);
    this.pendingRoute.endListener.onStatus(status);
    this.pendingRoute = null;
    ScheduledFuture<?> future = this.timeoutFuture;
    if (future != null) {
      future.cancel(true);
      this.timeoutFuture = null;
    }
  }

  /** Cancels the given request, if it is still pending, because the quota check failed. */
  final synchronized void onQuotaCheckFailed(PendingRoute pendingRoute) {
    if (pendingRoute == this.pendingRoute) {
      this.cancelRoute(RouteStatus.QUOTA_CHECK_FAILED);
    }
  }

  /**
   * Terminate the pending route request if the location settings are changed to disabled. Does
   * nothing if location settings are changed to enabled or unknown.
   */
  private final synchronized void checkLocationEnabled() {
    LocationState locationState = this.locationState;
    if (locationState == null) return;
    if (locationState != LocationState.ENABLED) {
      this.cancelRoute(RouteStatus.LOCATION_DISABLED);
      return;
    }
  }

  /** Cancel the route request if the location is unknown by the time we get here. */
  final synchronized void onLocationUnknown(PendingRoute pending) {
    if (pending == this.pendingRoute && this.route == null) {
      this.cancelRoute(RouteStatus.LOCATION_UNKNOWN);
    }
  }

  /** Delivers the route data to the pending request's listener and clears the request. */
  private final synchronized void failRoute(DirectionsStorageItem item) {
    av.a(this.pendingRoute);
    this.pendingRoute.endListener.onRouteData(item);
    this.pendingRoute = null;
  }

  /** Compute a route for the pending request. */
  private final synchronized void computeRoute() {
    PendingRoute pending = this.pendingRoute;
    ExtendedLocation2 location = this.route;
    if (pending.locationListener != null) {
      pending.locationListener.onRerouteDone();
    }
    pending.pendingCall =
        this.requester.fetchRoutes(
            location,
            pending.waypoints,
            pending.waypointOptions,
            pending.routeOptions,
            pending.allowReroute);
  }

  /**
   * Starts routing to a Waypoint.
   */
  @Override
  public final synchronized void startRoute(
      List<RouteStop> waypoints,
      List<RouteWaypoint> waypointOptions,
      RouteTripSettings routeOptions,
      long fixTimeoutMillis,
      RouteResultListener endListener,
      ProgressListener errorListener,
      RerouteListener rerouteListener) {
    // If there is already a pending request, cancel it first.
    if (this.pendingRoute != null) {
      this.cancelRoute(RouteStatus.ROUTE_CANCELED);
    }

    PendingRoute pending =
        new PendingRoute(
            waypoints,
            waypointOptions,
            routeOptions,
            fixTimeoutMillis,
            true,
            endListener,
            errorListener,
            rerouteListener);
    this.pendingRoute = pending;

    checkLocationEnabled();

    // Stop here if the location check canceled the request.
    if (this.pendingRoute == null) {
      return;
    }

    // A true result fails the request with a quota error.
    if(this.listener.isMuted()){
      this.scheduler.execute(() -> onQuotaCheckFailed(pending));
      return;
    } else {
      // Start sending the route request if the location is already available.
      scheduleRouteTimeout(pending);
      this.listener.setVolume(pending.waypoints.size());
    }
  }

  /** Create a timeout alarm, and queue up a future to cancel if it times out. */
  private final synchronized void scheduleRouteTimeout(PendingRoute pending) {
    if (pending != this.pendingRoute) {
      return;
    }
    // If the location is available, send the route request immediately.
    if (this.route != null) {
      computeRoute();
      return;
    }

    // If not, wait until it is available, but give up after the request's timeout.
    if(pendingRoute.errorListener != null) {
      pendingRoute.errorListener.onEnd();
    }
    pendingRoute.awaitingLocation = true;
    if (pendingRoute.timeoutMillis > 0L) {
      this.timeoutFuture =
          this.scheduler.schedule(
              () -> {
                onLocationUnknown(pending);
              },
              pendingRoute.timeoutMillis,
              TimeUnit.MILLISECONDS);
    }
  }

  @Override
  public final void cancel() {
    RouteEventSubscriber.register(eventBus, this);
  }

  public final synchronized void onRouteResponse(ResponseEnvelope response) {
    PendingRoute pending = this.pendingRoute;
    if (pending == null) {
      return;
    }
    if (response.requestId != pending.pendingCall) {
      return;
    }
    if (pending.locationListener != null) {
      pending.locationListener.onReroute();
    }
    DirectionsStorageItem item = response.result.getItem();
    boolean success = response.result.isSuccess();
    if (success && item != null) {
      this.failRoute(item);
      return;
    }
    if (response.result.isNetworkError()) {
      this.cancelRoute(RouteStatus.NETWORK_ERROR);
      return;
    }
    if (item != null
            && item.routeData.getStatus() == RouteResponse.RouteStatus.WAYPOINT_FAILURE) {
      this.cancelRoute(RouteStatus.WAYPOINT_ERROR);
      return;
    }
    this.cancelRoute(RouteStatus.NO_ROUTE_FOUND);
  }

  public final synchronized void onLocationStateChanged(LocationStateEvent event) {
    this.locationState = event.update.state;
    if (this.pendingRoute != null) {
      checkLocationEnabled();
    }
  }

  public final synchronized void onLocationUpdate(LocationChangedEvent event) {
    ScheduledFuture<?> future = this.timeoutFuture;
    if (future != null) {
      future.cancel(true);
      this.timeoutFuture = null;
    }
    ExtendedLocation2 previousLocation = this.route;
    this.route = (ExtendedLocation2) event.getLocation();
    if (previousLocation == null &&
            this.pendingRoute != null &&
            this.pendingRoute.awaitingLocation) {
      if(pendingRoute.errorListener != null) {
        pendingRoute.errorListener.onBegin();
      }
      if (this.route != null) {
        this.computeRoute();
      }
    }
  }
}
