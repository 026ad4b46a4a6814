package com.google.android.libraries.navigation.internal.camera4;

import android.content.res.Resources;
import android.graphics.Point;

import androidx.core.math.MathUtils;

import com.google.android.libraries.geo.mapcore.api.model.GeoBounds;
import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.analytics.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.animation.Interpolators;
import com.google.android.libraries.navigation.internal.base.NullChecks;
import com.google.android.libraries.navigation.internal.camera5.CameraMode;
import com.google.android.libraries.navigation.internal.camera5.CameraParameters;
import com.google.android.libraries.navigation.internal.camera5.CameraUpdateProvider;
import com.google.android.libraries.navigation.internal.camera5.InspectPointOnRouteParameters;
import com.google.android.libraries.navigation.internal.camera7.CameraUpdate;
import com.google.android.libraries.navigation.internal.camera7.CameraUpdates;
import com.google.android.libraries.navigation.internal.camera7.FrameTimer;
import com.google.android.libraries.navigation.internal.clearcut.IndexedMetricHandle;
import com.google.android.libraries.navigation.internal.collect.EnumMaps;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.directions.Route;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.flags.FeatureFlags;
import com.google.android.libraries.navigation.internal.locationlayer.LayerController;
import com.google.android.libraries.navigation.internal.mapcamera.CameraPosition;
import com.google.android.libraries.navigation.internal.mapcamera.CameraPositionBuilder;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;
import com.google.android.libraries.navigation.internal.metrics.NavigationMetrics;
import com.google.android.libraries.navigation.internal.metrics.ZoomDiffThreshold;
import com.google.android.libraries.navigation.internal.navcompassmode.CompassController;
import com.google.android.libraries.navigation.internal.vb.NavigationMode;
import com.google.android.libraries.navigation.internal.navstate.NavigationState;
import com.google.android.libraries.navigation.internal.requests.CameraTargetRequest;
import com.google.android.libraries.navigation.internal.alerts.RouteResult;
import com.google.android.libraries.navigation.internal.routes.DisplayedRoute;
import com.google.android.libraries.navigation.internal.routing.DirectionsConfig;
import com.google.android.libraries.navigation.internal.settings.MapSettings;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import com.google.android.libraries.navigation.internal.transit.TravelMode;
import com.google.android.libraries.navigation.internal.util.Clock;

import java.util.EnumMap;
import java.util.concurrent.Executor;

/** Controls the camera during guided navigation. */
public class NavigationCameraController extends CameraControllerBase
    implements CameraCallbacks, MapEventDispatcher.TypeCallback {

  /**
   * The maximum displayed route distance for each travel mode
   *
   * @see #getDefaultCameraPosition()
   */
  private static final EnumMap<TravelMode, Float> MAX_DISTANCE_BY_MODE =
      EnumMaps.newEnumMap(TravelMode.class);

  static {
    // Route distance in meters that the overview frames; travel modes missing from this map get
    // -1, meaning no limit.
    MAX_DISTANCE_BY_MODE.put(TravelMode.DRIVE, 50000.0f);
    MAX_DISTANCE_BY_MODE.put(TravelMode.TAXICAB, 50000.0f);
    MAX_DISTANCE_BY_MODE.put(TravelMode.TWO_WHEELER, 50000.0f);
    MAX_DISTANCE_BY_MODE.put(TravelMode.BICYCLE, 12000.0f);
    MAX_DISTANCE_BY_MODE.put(TravelMode.WALK, 3000.0f);
  }

  /**
   * The minimum framed distance for each travel mode when inspecting a point on the route
   *
   * @see #updateInspectPointCamera(boolean)
   */
  private static final EnumMap<TravelMode, Float> MIN_DISTANCE_BY_MODE =
      EnumMaps.newEnumMap(TravelMode.class);

  static {
    // Lower bound in meters for the framed distance when inspecting a point; a mode missing here
    // frames 0 meters when its route is unknown.
    MIN_DISTANCE_BY_MODE.put(TravelMode.DRIVE, 250.0f);
    MIN_DISTANCE_BY_MODE.put(TravelMode.TAXICAB, 250.0f);
    MIN_DISTANCE_BY_MODE.put(TravelMode.TWO_WHEELER, 250.0f);
    MIN_DISTANCE_BY_MODE.put(TravelMode.BICYCLE, 100.0f);
    MIN_DISTANCE_BY_MODE.put(TravelMode.WALK, 50.0f);
  }

  /**
   * The maximum framed distance for each travel mode when inspecting a point on the route
   *
   * @see #updateInspectPointCamera(boolean)
   */
  private static final EnumMap<TravelMode, Float> DEFAULT_DISTANCE_BY_MODE =
      EnumMaps.newEnumMap(TravelMode.class);

  static {
    // Upper bound in meters for the inspect-point framed distance; clamping only applies when a
    // mode appears in both maps.
    DEFAULT_DISTANCE_BY_MODE.put(TravelMode.DRIVE, 2500.0f);
    DEFAULT_DISTANCE_BY_MODE.put(TravelMode.TAXICAB, 2500.0f);
    DEFAULT_DISTANCE_BY_MODE.put(TravelMode.TWO_WHEELER, 2500.0f);
    DEFAULT_DISTANCE_BY_MODE.put(TravelMode.BICYCLE, 1000.0f);
    DEFAULT_DISTANCE_BY_MODE.put(TravelMode.WALK, 500.0f);
  }

  /** The current route to display. */
  private DisplayedRoute currentRoute = null;

  /** All routes of the current result. */
  private DisplayedRoute[] routes =
      new DisplayedRoute[0];

  private GeoBounds[] routeBounds = new GeoBounds[0];

  /** When set, no route bounds are computed. */
  private boolean isFirstFrame;

  /** The timer used for camera animations. */
  private final FrameTimer frameTimer;

  /** Whether the following frame should be heading-up or north-up. */
  private boolean isHeadingUp;

  /** The waypoint framed by {@link #updateWaypointCamera(boolean)}. */
  private RouteOverlay currentWaypoint;

  /** The parameters for inspecting a point on the route. */
  private InspectPointOnRouteParameters guidedNavState;

  // The max difference in zoom levels per frame since the last dispatch.
  private float zoomDiff = 0;
  // True if a location provider is available.
  private final boolean hasLocation;
  private final MetricSession zoomFactory;

  private static GeoBounds getRouteBoundsAtZoom(
      float zoom, DisplayedRoute route) {
    GeoBounds frame = route.getBounds(zoom);
    // Falls back to the whole route's bounds when none are available for this zoom.
    return frame == null ? route.route.getBounds() : frame;
  }

    /**
   * Gets the camera position that frames the inspected results.
   *
   * <p>If {@link #activeParameters} is in
   * {@link CameraMode#INSPECT_RESULTS_ON_MAP_WITHOUT_LOCATION}, only the results are framed;
   * otherwise the bounds of the current route are framed as well.
   */
  @Override
  protected final CameraPosition getResultsCameraPosition() {
    // Returns null until camera parameters have been applied, and also when there are no results
    // to frame.
    if (activeParameters == null) {
      return null; // we're not ready yet
    }
    ImmutableList<LatLng2> points = activeParameters.resultPoints;
    if (points.isEmpty()) {
      return null;
    }

    // Outside the no-location mode the current route must already be set, or this throws.
    DisplayedRoute document = currentRoute;
    Point displaySize = viewportManager.getScreenSize();
    if (activeParameters.mode == CameraMode.INSPECT_RESULTS_ON_MAP_WITHOUT_LOCATION) {
      // Without a location, frame the results only.
      return getCameraUpdateProvider()
          .getPositionForResults(
              points,
              activeParameters.framingOptions,
              viewportManager.getViewport(),
              displaySize.x, displaySize.y,
              resources.getDisplayMetrics().density);
    } else {
      // Frames the route bounds together with the results.
      GeoBounds bounds = getRouteBoundsAtZoom(1000, NullChecks.checkNotNull(document));
      return getCameraUpdateProvider()
          .getPositionForResults(points, activeParameters.framingOptions, bounds,
              viewportManager.getViewport(),
              displaySize.x, displaySize.y,
              resources.getDisplayMetrics().density);
    }
  }

    /**
   * Gets the camera position for a re-center event, limited to the maximum distance of the
   * current travel mode when a location provider is available.
   */
  private CameraPosition getDefaultCameraPosition() {
    float maxDisplayDistance;
    // Without a location provider the distance is -1, placing no limit on the framed route.
    if (!hasLocation) {
      maxDisplayDistance = -1.0f;
    } else {
      maxDisplayDistance =
          MAX_DISTANCE_BY_MODE.containsKey(travelMode)
              ? MAX_DISTANCE_BY_MODE.get(travelMode)
              : -1.0f;
    }

    GeoBounds[] bounds =
        computeRouteBounds(maxDisplayDistance);

    // If no route bounds could be computed, an empty array is passed on.
    return getCameraPositionForBounds(true, bounds);
  }

  private DisplayedRoute findRouteFor(Route dt) {
    for (DisplayedRoute route : routes) {
      // Matches by reference, not equals; returns null if the route is not among the displayed
      // routes.
      if (route.route == dt) {
        return route;
      }
    }
    return null;
  }

  public NavigationCameraController(
      ConfigSource config,
      AnalyticsLogger analytics,
      Clock clock,
      Resources resources,
      FeatureFlags featureFlags,
      DirectionsConfig directionsConfig,
      MapSettings settings,
      LayerController layerController,
      Executor animationThread,
      MapEventDispatcher mapEventDispatcher,
      CompassController compassController,
      ViewportManager viewportManager,
      boolean hasLocationProvider,
      boolean sessionRunning,
      MetricSession zoomFactory) {
    super(
        resources,
        featureFlags,
        directionsConfig,
        layerController,
        animationThread,
        mapEventDispatcher,
        compassController,
        settings,
        viewportManager,
        config,
        analytics,
        NavigationMode.GUIDED_NAV,
        false);
    hasLocation = hasLocationProvider;
    frameTimer = new FrameTimer(clock);
    this.zoomFactory = zoomFactory;
  }

  private void updateZoomDiffMetric() {
    ZoomDiffThreshold thresh;
    // Buckets the largest zoom jump into the highest threshold it exceeds; for example 0.3 records
    // ZOOM_DIFF_OVER_0_25.
    if (zoomDiff > 1.0f) {
      thresh = ZoomDiffThreshold.ZOOM_DIFF_OVER_1_00;
    } else if (zoomDiff > 0.5f) {
      thresh = ZoomDiffThreshold.ZOOM_DIFF_OVER_0_50;
    } else if (zoomDiff > 0.25f) {
      thresh = ZoomDiffThreshold.ZOOM_DIFF_OVER_0_25;
    } else if (zoomDiff > 0.1f) {
      thresh = ZoomDiffThreshold.ZOOM_DIFF_OVER_0_10;
    } else if (zoomDiff > 0.05f) {
      thresh = ZoomDiffThreshold.ZOOM_DIFF_OVER_0_05;
    } else if (zoomDiff > 0.01f) {
      thresh = ZoomDiffThreshold.ZOOM_DIFF_OVER_0_01;
    } else if (zoomDiff > 0.005f) {
      thresh = ZoomDiffThreshold.ZOOM_DIFF_OVER_0_005;
    } else {
      thresh = ZoomDiffThreshold.NO_ZOOM_DIFF;
    }
    ((IndexedMetricHandle) zoomFactory.getMetric(NavigationMetrics.followFramerZoomCounterfactualCount))
        .record(thresh.value);
    zoomDiff = 0;
  }

    /**
   * Moves the camera to the target of the given request, or resets the camera if there is no
   * request, and then refreshes the camera.
   */
  private final void onCameraUpdate(CameraTargetRequest request) {
    // A request that has no target moves nothing, but the camera is still recentered and
    // invalidated.
    if (request != null) {
      GeoPoint target = request.getTarget();
      if (target != null) {
        navigateTo(target, true);
      }
    } else {
      resetCamera();
    }
    recenter();
    invalidate();
  }

  public void recenter() {
    updateCamera();
  }

  /** Keeps this controller informed about changes of the navigation state. */
  @Override
  public void onFragmentStateChanged(NavigationState state, NavigationState pending) {
    try (TraceSection traceNavFrag =
        Tracing.beginSection(
            "NavigationCameraController.onFragmentStateChanged")) {
      // Without a route only the camera request is handled and the route state is left unchanged.
      if (!state.hasRoute()) {
        onCameraUpdate(state.cameraRequest);
        return;
      }
      RouteResult result = NullChecks.checkNotNull(state.routeResult);
      CameraParameters parameters = state.cameraParameters;

      if (result.focusDestination) {
        GeoPoint target =
            result.routeSet.getCurrent().route.getDestination().getPoint();
        // navigateTo always returns true, so a non-null destination skips the rest of the state
        // update.
        if (target != null && navigateTo(target, parameters.animate)) {
          return;
        }
      }

      NullChecks.checkNotNull(result);
      this.currentRoute = result.routeSet.getCurrent();
      this.routes = result.routeSet.all;
      this.travelMode = currentRoute.route.travelMode;
      this.isFirstFrame = result.isInitial;
      this.isHeadingUp = state.isHeadingUp();
      this.currentWaypoint = state.waypoint;
      if (parameters instanceof InspectPointOnRouteParameters) {
        this.guidedNavState = (InspectPointOnRouteParameters) parameters;
      }
      applyNavigationState(state, currentRoute.route.travelMode, result.status);

    }
  }

  @Override
  public void dispatchMetrics() {
    updateZoomDiffMetric();
    super.dispatchMetrics();
  }

  /** Switches the camera to free movement. */
  @Override
  public final void onUserGesture() {
    // Any user gesture drops following or framing until a new camera mode is applied.
    cameraMode = CameraMode.FREE_MOVEMENT;
    applyCameraMode();
  }

  /**
   * Frame updating of the camera given the location.
   */
  @Override
  public void updateFollowingCamera(
      boolean animated) {
    // Does nothing until a first location is known.
    if (location == null) { // no location yet
      return;
    }

    Point displaySize = viewportManager.getScreenSize();
    CameraUpdateProvider provider = getCameraUpdateProvider();
    CameraPosition position =
        provider.getFollowingPosition(
            location,
            currentRoute == null
                ? null
                : currentRoute.progress,
            currentRoute, viewportManager.getViewport(), targetZoom,
            displaySize.x,
            displaySize.y,
            resources.getDisplayMetrics().density);
    setCameraPosition(animated, position);
    // Keep the largest zoom difference seen since the last metric report.
    float zoomLevel = provider.getZoomDifference();
    // Holds the running maximum, which updateZoomDiffMetric then reports.
    zoomDiff = Math.max(zoomDiff, zoomLevel);
  }

  @Override
  protected final void updateInspectPointCamera(boolean animated) {
    InspectPointOnRouteParameters guidedNavState =
        NullChecks.checkNotNull(this.guidedNavState);
    Route route = guidedNavState.route;
    float distanceAlongRoute = guidedNavState.distanceAlongRoute;
    DisplayedRoute routeIndex = findRouteFor(route);

    // Use the requested zoom if there is one, otherwise compute the framed distance from the
    // inspected point's position on the route.
    float framedDistance;
    if (targetZoom != null) {
      // Turns the zoom into meters spanned; the constant is about Earth's circumference, so zoom
      // 10 gives roughly 39,092 m.
      framedDistance = (float) (4.003023642389422E7 / Math.pow(2.0, targetZoom));
    } else {
      if (routeIndex != null) {
        // A quarter of the distance between the inspected point and the traveled distance; for
        // example 10,000 m ahead frames 2,500 m before clamping.
        framedDistance =
            (distanceAlongRoute - (route.lengthMeters - routeIndex.remainingMeters))
                / 4;
        if (MIN_DISTANCE_BY_MODE.containsKey(travelMode)
            && DEFAULT_DISTANCE_BY_MODE.containsKey(travelMode)) {
          // Clamps to the per-mode range, for example DRIVE to 250 through 2500 m.
          framedDistance =
              MathUtils.clamp(
                  framedDistance,
                  MIN_DISTANCE_BY_MODE.get(travelMode),
                  DEFAULT_DISTANCE_BY_MODE.get(travelMode));
        }
      } else {
        framedDistance =
            MIN_DISTANCE_BY_MODE.containsKey(travelMode)
                ? MIN_DISTANCE_BY_MODE.get(travelMode)
                : 0;
      }
    }

    Point displaySize = viewportManager.getScreenSize();
    CameraPosition cameraPosition =
        getCameraUpdateProvider()
            .getPositionAlongRoute(route, distanceAlongRoute, framedDistance,
                viewportManager.getViewport(),
                displaySize.x,
                displaySize.y,
                resources.getDisplayMetrics().density);

    if (cameraPosition == null) {
      // Nothing to frame.
      return;
    }

    CameraPositionBuilder builder =
        CameraPosition.toBuilder(cameraPosition);
    CameraPosition current =
        mapController.getCamera().getPosition();

    // Each disabled update flag keeps that part of the current camera position.
    if (!guidedNavState.updateBearing) {
      builder.bearing = current.bearing;
    }
    if (!guidedNavState.updateTarget) {
      builder.setTarget(current.target);
    }
    if (!guidedNavState.updateZoom) {
      builder.zoom = current.zoom;
    } else if (targetZoom != null) {
      builder.zoom = targetZoom;
    }
    CameraPosition result = builder.build();
    // Non-animated calls use 0 ms and animated calls use 750 ms.
    if (!animated) {
      animateCamera(frameTimer, result, 0, Interpolators.DEFAULT);
    } else {
      animateCamera(
          frameTimer,
          result,
          750,
          Interpolators.DEFAULT);
    }
  }

  @Override
  protected final void updateOverviewCamera(boolean animated) {
    setCameraPosition(
        animated,
        getDefaultCameraPosition(),
        cameraGoal);
  }

  @Override
  protected final void updateWaypointCamera(boolean animated) {
    RouteOverlay waypoint = NullChecks.checkNotNull(currentWaypoint);
    Point displaySize = viewportManager.getScreenSize();
    setCameraPosition(
        animated,
        getCameraUpdateProvider().getPositionForWaypoint(
            waypoint, viewportManager.getViewport(),
            displaySize.x,
            displaySize.y));
  }

    /**
   * Moves the camera over the given {@code target} at the current zoom.
   *
   * @param target the new target position of the camera
   * @return always true
   */
  public boolean navigateTo(GeoPoint target, boolean animate) {
    // Following is stopped first so the next location update does not override this target.
    stopFollowing();

    CameraUpdate p = CameraUpdates.forTarget(target,
            mapController.getCamera().getPosition().zoom,
            viewportManager.getViewport());
    // animate gives 0 ms and otherwise -1, keeping the existing zoom and viewport.
    p.durationMs = animate ? 0 : -1;
    p.goal = cameraGoal;
    submitCameraUpdate(p);
    return true;
  }

  /**
   * Computes the bounds of each route to display, limited by {@code maxDisplayDistance}. If there
   * is no location or no route, or on the first frame, an empty array is returned.
   */
  private GeoBounds[] computeRouteBounds(float maxDisplayDistance) {
    // The first frame computes no bounds, so the overview then receives an empty array.
    if (location == null
        || routes == null
        || routes.length == 0
        || isFirstFrame) {
      return new GeoBounds[0];
    }

    GeoBounds[] bounds = new GeoBounds[routes.length];
    for (int i = 0; i < routes.length; i++) {
      bounds[i] = getRouteBoundsAtZoom(maxDisplayDistance, routes[i]);
    }
    return bounds;
  }
}
