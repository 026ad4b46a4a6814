/*
 * Turns a device location and an ordered list of stops into a directions request and hands it to a
 * DirectionsFetcher. fetchRoutes runs on the caller's thread: it converts the location into an
 * origin stop, takes a new fetcher from the provider, and returns that fetcher at once as the call
 * handle. sendRequest then builds and sends the request on the executor. The request carries the
 * location, the trip settings, a distance unit, the feature flag read at construction, progress
 * entries from the waypoint options, and the origin followed by the stops.
 */
package com.google.android.libraries.navigation.internal.routing5;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.calls.RouteCall;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages.RouteTripSettings;
import com.google.android.libraries.navigation.internal.directions.RouteProgress;
import com.google.android.libraries.navigation.internal.directions.RouteStop;
import com.google.android.libraries.navigation.internal.ct.DirectionsFetcher;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay.DistanceUnit;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.request.DirectionsRequest;
import com.google.android.libraries.navigation.internal.transit.ContextMessage;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;
import com.google.android.libraries.navigation.internal.maptypes.DurationFormatter;
import com.google.android.libraries.navigation.internal.routes3.RouteMarker;
import com.google.android.libraries.navigation.internal.routes3.RouteWaypoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Builds directions requests and sends them through a {@link DirectionsFetcher}.
 */
public final class RouteRequester {

  private final Context context;
  private final Executor executor;
  private final Provider2<DirectionsFetcher> responseProvider;
  private final RouteMarker routeSettings;
  /** Value of the feature flag that is copied into each request. */
  private final boolean featureEnabled;
  private final Enablement preferences;

  /** Gets the distance unit to use, falling back to the regional one. */
  private final DistanceUnit getDistanceUnit() {
    // The unit comes from the stored preferences; a null result falls back to REGIONAL, so this
    // method never returns null.
    DistanceUnit result = DurationFormatter.getDistanceUnit(this.preferences);
    if (result != null) {
      return result;
    }
    return DistanceUnit.REGIONAL;
  }

  public RouteRequester(
      Context context,
      Executor executor,
      Provider2<DirectionsFetcher> responseProvider,
      RouteMarker routeSettings,
      Enablement preferences) {
    this.context = context;
    this.executor = executor;
    this.responseProvider = responseProvider;
    this.routeSettings = routeSettings;
    // Read once here, so every request from this instance carries the same value even if the
    // preference changes later.
    this.featureEnabled =
        preferences.getBoolean(
            FeatureFlagKeys.REQUEST_FEATURE_ENABLED, false);
    this.preferences = preferences;
  }

  /**
   * Sends a directions request asynchronously and returns the call that will carry the result.
   */
  final RouteCall fetchRoutes(
      ExtendedLocation2 startingLocation,
      List<RouteStop> waypoints,
      List<RouteWaypoint> waypointOptions,
      RouteTripSettings routeOptions,
      boolean allowReroute) {
    av.b(!waypoints.isEmpty());
    // The origin stop is built before the hand-off, so the executor task receives a finished
    // RouteStop along with the raw location.
    RouteStop start = RouteStop.fromLocation(this.context, startingLocation.getLocation());
    // Each call gets its own fetcher. RouteController stores it as pendingCall and drops any
    // response envelope whose requestId is not this same object.
    DirectionsFetcher fetcher = this.responseProvider.get();
    // The rest of the request is built on the executor.
    this.executor.execute(
        () ->
            sendRequest(
                startingLocation, fetcher, start, waypoints, waypointOptions, routeOptions, allowReroute));
    // Returned before sendRequest has run, so the request may not have been sent yet when the
    // caller stores this handle.
    return fetcher;
  }

  /** Does the real work for {@link #fetchRoutes} on the executor. */
  private final void sendRequest(
      ExtendedLocation2 startingLocation,
      DirectionsFetcher fetcher,
      RouteStop start,
      List<RouteStop> waypoints,
      List<RouteWaypoint> wpOptions,
      RouteTripSettings routeOptions,
      boolean allowReroute) {

    // One progress entry per waypoint option, keeping each option's location and index in list
    // order; an empty options list yields an empty list.
    List<RouteProgress> startingProgress = new ArrayList();
    for (RouteWaypoint wpOption : wpOptions) {
      startingProgress.add(
          RouteProgress.create(wpOption.getLocation(), wpOption.getIndex()));
    }

    // Build a directions request.
    DirectionsRequest.Builder builder = new DirectionsRequest.Builder();
    // The start location enters the request twice: here in proto form as currentLocation, and
    // below as the first stop.
    builder.currentLocation = startingLocation.toProto();
    builder.tripSettings = routeOptions;
    builder.distanceUnit = getDistanceUnit();
    builder.avoidCache = false;
    builder.featureEnabled = featureEnabled;
    // The remaining fields, the stops and the context message are set on the builder that
    // addWaypoints returns.
    final DirectionsRequest.Builder requestBuilder = builder.addWaypoints(startingProgress);
    requestBuilder.allowReroute = allowReroute;

    // The origin is added first, followed by the stops.
    requestBuilder.addStop(start);
    // addStop is called once for the origin and once per stop, so two destinations give three
    // calls, in the caller's order after the origin.
    for (RouteStop stop : waypoints) {
      requestBuilder.addStop(stop);
    }

    // Build a context message for the request.
    ContextMessage.Builder contextBuilder = (ContextMessage.Builder) ContextMessage.DEFAULT_INSTANCE.q();
    ContextMessage.DirectionsContext directionsContext = ContextMessage.DirectionsContext.ACTIVE_NAVIGATION;
    if (!contextBuilder.b_4.B()) {
      contextBuilder.r();
    }
    ContextMessage contextMessage = (ContextMessage) contextBuilder.b_4;
    // The priority field takes the number of the ACTIVE_NAVIGATION context chosen above. The
    // message is edited through the builder, and the builder's result is what the request
    // receives.
    contextMessage.priority = directionsContext.number;
    contextMessage.contextId |= 2;
    requestBuilder.contextMessage = (ContextMessage) contextBuilder.p();

    fetcher.fetchDirections(requestBuilder.build(), true, null);
  }
}
