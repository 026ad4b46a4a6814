/*
 * Turns a finished route request into map overlays for one DirectionsOverlayManager.
 * onRoutesUpdated runs on the UI thread and drops the result if the owner's current listener is no
 * longer this instance. Otherwise it builds per-leg callouts and traffic compositors, clears the
 * previous route and speed-limit overlays, and creates a new speed-limit layer and
 * AlternateRouteController. It then may switch the indoor level, marks the state enabled, and
 * reports the overlays to the callback. In this class the owner's overlay fields are touched only
 * under overlayLock and the listener check runs under stateLock; the two locks are taken one after
 * the other and never nested.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import android.graphics.Rect;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.collect.AnimationBuilder;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.directions.RouteLeg;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;
import com.google.android.libraries.navigation.internal.maptypes.MapType;
import com.google.android.libraries.navigation.internal.directionsmap.RouteParams;
import com.google.android.libraries.navigation.internal.results.RouteResult;
import com.google.android.libraries.navigation.internal.routeoverlay.AlternateRouteController;
import com.google.android.libraries.navigation.internal.routeoverlay.DirectionsCallouts;
import com.google.android.libraries.navigation.internal.routeoverlay.IncidentLayer;
import com.google.android.libraries.navigation.internal.routeoverlay.RouteCompositor;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import com.google.android.libraries.navigation.internal.transit.TravelMode;
import com.google.android.libraries.navigation.internal.mappin.MarkerOptions2;

import java.util.ArrayList;
import java.util.List;

/** Listener to the DirectionsService route request results. */
final class RouteOverlayManager implements OverlayUpdateListener {
  /**
   * Shared manager whose locks, overlay fields and services this listener reads and writes.
   * TrafficDataListener also reaches the route provider through it.
   */
  public final DirectionsOverlayManager owner;
  private final RouteOverlayCallback callbacks;
  /**
   * The request this listener was created for. Its flags decide speed limits, traffic and lanes,
   * and it supplies the options passed to the overlays.
   */
  private final RouteParams routeInfo;

  RouteOverlayManager(
    DirectionsOverlayManager owner, RouteOverlayCallback callbacks, RouteParams routeInfo) {
    this.owner = owner;
    this.callbacks = callbacks;
    this.routeInfo = routeInfo;
  }

  /** Creates label overlays to draw on the map region. */
  private final List<DirectionsCallouts> buildRouteOverlays(
    List<RouteLeg> legs, boolean enableTraffic, final Rect mapRegion) {
    try (final TraceSection trace = Tracing.beginSection("buildTripRouteOverlayList")) {
      final List<DirectionsCallouts> labels;
      labels = new ArrayList<>();
      // One callout set per leg, in leg order; an empty legs list yields an empty result.
      for (RouteLeg leg : legs) {
        final ImmutableList segments;
        // Speed-limit segments are computed only when the request shows speed limits; otherwise
        // the leg gets an empty list.
        if (routeInfo.isShowSpeedLimits()) {
          segments =
              DirectionsOverlayManager.buildSegments(
                  routeInfo.getRouteSegments(), leg.getLegProto(), owner.flags);
        } else {
          segments = ImmutableList.empty();
        }

        final boolean hideTraffic;
        if (routeInfo.isShowTraffic() && !leg.getLegProto().trafficHidden) {
          hideTraffic = true;
        } else {
          hideTraffic = false;
        }

        labels.add(
          DirectionsCallouts.create(
            owner.routeProvider,
            owner.lifecycleRegistry,
            leg,
            owner.mapHost.getMap(),
            owner.appContext,
            owner.mapHost.getRenderer(),
                  owner.settings,
            enableTraffic,
                  routeInfo.isIncludeRoadClosures(),
            owner.dispatcher.current(),
            segments,

                  routeInfo.isRecalculate(),
            mapRegion,
                  owner.resources,
                  owner.routeEvents,
                  owner.flags,
                  owner.mapController,
                  owner.styleProvider,
            !hideTraffic,
                  owner.navModeSettings,
                  routeInfo.isAvoidTolls(),
                  owner.tileViewTracker,
                  owner.callbackExecutor,
                  owner.routeEventReporter));
      }
      return labels;
    }
  }

  /** Creates the route overlay from the given callouts and compositors. */
  private final void initializeRouteOverlay(
      final RouteResult routeResult,
      final List<DirectionsCallouts> callouts,
      final List<RouteCompositor> compositors,
      final Rect mapRegion,
      final boolean enableTraffic) {
    try (final TraceSection trace = Tracing.beginSection("initializeDirectionsRouteOverlay")) {
      // The controller is created, attached and configured under overlayLock, so other holders of
      // the lock never see a half-configured mapOverlay.
      synchronized (owner.overlayLock) {
        owner.mapOverlay = new AlternateRouteController(
          owner.routeProvider,
          owner.lifecycleRegistry,
          routeResult,
          owner.appContext.getResources(),
                routeInfo.getRoutingPreference(),
          owner.mapHost.getMap(),
          callouts,
                compositors,
                routeInfo.isIncludeRoadClosures(),
            owner.mapHost.getDisplayMode(),
            owner.mapHost.isLayerEnabled(MapType.SATELLITE),
                routeInfo.isShowTolls(),
          mapRegion,
          owner.resources,
            owner.modelProvider.value(),
                routeInfo.isUseTraffic(),
          owner.scheduler,
            owner.flags.getRouteOverlayParameters().alternateOption,
            owner.flags.getLabelParameters().labelOption,
          owner.mapController,
          routeInfo.getSecondOption(),
                routeInfo.isUseCurrentLocation(),
                routeInfo.isAllowUturns(),
                routeInfo.getRouteCallback(),
            owner.flags,
            owner.tileViewTracker,
            owner.callbackExecutor,
            owner.routeEventReporter);
        owner.mapOverlay.attach(
          owner.overlayStyle, owner.appContext, owner.provider.value());
        // enableTraffic is the exploration-active flag passed down from onRoutesUpdated.
        owner.mapOverlay.setAlternatesMode(routeInfo.getFirstOption(), enableTraffic);

        // Settings and traffic visibility stored on the owner are reapplied to the new controller.
        // A null value means none was stored, and nothing is applied.
        if (owner.overlaySettings != null) {
          owner.mapOverlay.setSettings(owner.overlaySettings);
        }

        if (owner.overlayVisible != null) {
          owner.mapOverlay.setTraffic(owner.overlayVisible.booleanValue());
        }

        if (owner.mapData != null) {
          owner.mapOverlay.onDetach();
        }
      }
    }
  }

  /** Creates the traffic visualization overlay when it is enabled. */
  private final void maybeCreateTrafficOverlay() {
    try (final TraceSection trace =
      Tracing.beginSection("maybeCreateTrafficVisualizationOverlay")) {
      // Only requests that show speed limits get a layer. Otherwise overlayRenderer stays null,
      // since onRoutesUpdated cleared it just before.
      if (routeInfo.isShowSpeedLimits()) {
        synchronized (owner.overlayLock) {
          // TrafficDataListener routes the layer's load events back to this manager.
          owner.overlayRenderer =
            IncidentLayer.create(
                    DirectionsOverlayManager.buildRouteSegments(routeInfo.getRouteSegments()),
              owner.mapHost,
              owner.appContext,
              owner.callbackExecutor,
              -1,
                      new TrafficDataListener(this),
              owner.flags);
        }
      }
    }
  }

  /** Changes the active level of the map only if the level exists. */
  private final void maybeSetLevelActiveForStep() {
    try (final TraceSection trace = Tracing.beginSection("maybeSetLevelActiveForStep")) {
      RouteOverlay routeOverlay = routeInfo.getRoutingPreference();
      // Needs both a routing preference and lane display. A level proto that yields no LevelId is
      // skipped as well.
      if (routeOverlay == null || !routeInfo.isShowLanes()) {
        return;
      }

      final LevelId levelId = LevelId.fromProto(routeOverlay.level);
      if (levelId == null) {
        return;
      }
      owner.mapHost.levelController.setActiveLevel(levelId.id);
    }
  }

  @Override
  public final void onRoutesUpdated(RouteResult routeResult) {
    // Asserts the UI thread before any owner state is read.
    ThreadType.UI_THREAD.check(true);

    // If a newer route request replaced this one, give up.
    synchronized (owner.stateLock) {
      if (this != owner.currentState.listener) {
        return;
      }
    }

    // The viewport rect is computed once and shared by the callouts and the route controller, so
    // both use the same region.
    final Rect mapRegion = owner.mapViewport.computeRect(MarkerOptions2.DEFAULT, new Rect());
    // Whether exploration is active is passed as the enableTraffic argument to both the callout
    // builder and the controller setup.
    final boolean isPlanningToExplore = owner.mapHost.explorationState.isActive();

    // Create and prepare the label overlays.
    final List<DirectionsCallouts> labels = buildRouteOverlays(routeResult.routes, isPlanningToExplore, mapRegion);
    // Callouts and compositors are built before any lock is taken. Only clearing and replacing the
    // overlays happens under overlayLock.
    final ImmutableList<RouteCompositor> compositors = buildTrafficOverlays(routeResult.routes);

    synchronized (owner.overlayLock) {
      if (owner.mapOverlay != null) {
        // Clear the previous route overlay.
        owner.mapOverlay.clear();
      }
      // The old speed-limit layer is reset to null so that maybeCreateTrafficOverlay can leave it
      // null when speed limits are off.
      if (owner.overlayRenderer != null) {
        owner.overlayRenderer.clear();
        owner.overlayRenderer = null;
      }
    }

    // Order matters here: the new speed-limit layer must exist before the callback below reads
    // overlayRenderer.
    maybeCreateTrafficOverlay();

    // initialize map overlays
    initializeRouteOverlay(
            routeResult,
      labels,
      compositors,
      mapRegion,
      isPlanningToExplore);

        // Runs after the controller exists. It changes the indoor level only when lanes are shown
        // and a level is known.
        maybeSetLevelActiveForStep();

    // Checked again because a newer request may have replaced this listener while the overlays
    // were being built. Only the current request is marked enabled.
    synchronized (owner.stateLock) {
      if (this == owner.currentState.listener) {
        owner.currentState.enabled = true;
      }
    }

    // The callback runs under overlayLock, so it sees mapOverlay and overlayRenderer exactly as
    // they were just set.
    synchronized (owner.overlayLock) {
      callbacks.onRouteOverlaysReady(
        routeInfo, routeResult, ArrayUtils.wrap(owner.mapOverlay), owner.overlayRenderer);
    }
  }

  @SuppressWarnings("unchecked")
  private final ImmutableList<RouteCompositor> buildTrafficOverlays(List<RouteLeg> legs) {
    // Returns no compositors when routes are hidden, when there are no legs, or when the first leg
    // is a walk. Only the first leg's mode is checked, so for example a drive leg followed by a
    // walk leg still gets two compositors.
    if (!owner.shouldShowRoutes() || legs.isEmpty() || legs.get(0).getLegProto().travelMode == TravelMode.WALK) {
      return ImmutableList.empty();
    }

    // One compositor per leg, in leg order, each built from that leg's segments and the current
    // navigation state.
    AnimationBuilder constitutions = ImmutableList.builder();
    for (RouteLeg leg : legs) {
      constitutions.add(
          RouteCompositor.create(
              DirectionsOverlayManager.buildLegSegments(routeInfo.getRouteSegments(), leg.getLegProto()),
              owner.mapHost.getMap(),
              leg.getLegProto(),
              owner.workerExecutor,
              owner.navStateSource.get()));
    }
    return (ImmutableList<RouteCompositor>) constitutions.build();
  }
}
