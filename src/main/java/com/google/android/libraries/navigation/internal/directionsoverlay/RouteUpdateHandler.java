/*
 * Receives the segment renderer from an asynchronous request and turns its polylines into
 * registered route lines for the owner. For each polyline it may attach a style listener and a
 * heading smoother. Then, under the owner's stateLock, it either registers the line with the
 * overlay registry and the owner's listeners, or rolls back and stops if the request is no longer
 * current. Each registered line also queues a logging task on the callback executor, which stores
 * the logged result keyed by the polyline id's hash. The completion future is set to null on
 * success, on rollback and on error.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.concurrent.ResultCallback;
import com.google.android.libraries.navigation.internal.concurrent.SettableFuture;
import com.google.android.libraries.navigation.internal.directions.Route;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.guidance2.BadgeInfo;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.logging.ClearcutResult;
import com.google.android.libraries.navigation.internal.logging.EventLogger;
import com.google.android.libraries.navigation.internal.overlay4.ProtoFactory;
import com.google.android.libraries.navigation.internal.overlay.RoutePolyline;
import com.google.android.libraries.navigation.internal.overlay4.Sink;
import com.google.android.libraries.navigation.internal.directionsmap.RouteParams;
import com.google.android.libraries.navigation.internal.routedata.RouteSegmentData;
import com.google.android.libraries.navigation.internal.routesegments.SegmentRenderer;
import com.google.android.libraries.navigation.internal.ff.HeadingSmoother;
import com.google.android.libraries.navigation.internal.transit.TravelMode;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementTypes;

import java.util.List;

/** A callback called to draw routes on the map. */
final class RouteUpdateHandler implements ResultCallback {
  /**
   * Passed to buildPolylines, and also required for heading smoothing.
   */
  private final boolean includeTraffic;
  private final ProtoFactory overlayRegistry;
  private final DirectionsOverlayManager owner;
  private final SettableFuture completionCallback;
  private final RouteParams routeInfo;
  private final RouteSegment2 settings;
  private final Sink styleOverride;
  private final RouteSegmentData routeData;

  RouteUpdateHandler(
    final DirectionsOverlayManager owner,
    final RouteSegmentData routeData,
    final boolean includeTraffic,
    final RouteSegment2 settings,
    final Sink styleOverride,
    final RouteParams routeInfo,
    final SettableFuture completionCallback,
    final ProtoFactory overlayRegistry) {
    this.owner = owner;
    this.routeData = routeData;
    this.includeTraffic = includeTraffic;
    this.settings = settings;
    this.styleOverride = styleOverride;
    this.routeInfo = routeInfo;
    this.completionCallback = completionCallback;
    this.overlayRegistry = overlayRegistry;
  }

  private final void updateRoutes(SegmentRenderer polylineSource) {
    List<RoutePolyline> polylines = polylineSource.buildPolylines(routeData, includeTraffic);

    Route route = settings.route;
    // A null route counts as not personalized.
    boolean isPersonalized = route != null && route.hasBadge(BadgeInfo.BadgeKind.BADGE_PERSONALIZED);

    for (int i = 0; i < polylines.size(); i++) {
      final RoutePolyline nextPolyline = polylines.get(i);
      if (styleOverride != null) {
        nextPolyline.setListener(styleOverride);
      }

      // Smoothing needs all of the following: the client flag, a non-transit mode, traffic
      // included, and at least one of road closures, strict mode, or smoothing support in the
      // route details.
      if (owner.flags.getClientParameters().navigation.headingSmoothingEnabled) {
        if (routeData.getTravelMode() != TravelMode.TRANSIT && includeTraffic) {
          if (routeInfo.isIncludeRoadClosures()
              || routeInfo.isStrictMode()
              || settings.getDetails().isSmoothingSupported()) {
            nextPolyline.add(HeadingSmoother.create(
              owner.config,
              settings,
              routeData.getBearing(),
              owner.mapData != null
                ? (ExtendedLocation2) owner.mapData.getValue()
                : null));
          }
        }
      }
      synchronized (owner.stateLock) {
        // The request was replaced by a newer one: undo the lines registered so far.
        if (routeInfo != owner.currentState.routeInfo) {
          // The future is completed before the rollback, so waiters are released even though no
          // lines remain.
          completionCallback.set(null);
          // Indices below i were added to owner.listeners in earlier iterations; the current
          // polyline has not been added yet.
          for (int j = 0; j < i; j++) {
            final RoutePolyline removedPolyline = polylines.get(j);
            owner.listeners.remove(removedPolyline);
          }
          // Every polyline, including the ones never registered, is removed from the registry.
          for (int j = 0; j < polylines.size(); j++) {
            final RoutePolyline removedPolyline = polylines.get(j);
              overlayRegistry.removeTile(removedPolyline);
          }
          return;
        }

        // Registry update and listener registration run under the same lock as the currency check,
        // so a replacing request cannot slip in between them.
        overlayRegistry.updateTile(nextPolyline);
        owner.listeners.add(nextPolyline);
      }

      // Take a snapshot for the new final variable for the Runnable invocation.
      final boolean finalIsPersonalized = isPersonalized;
      // Logging runs later on the callback executor, so linesById may fill after
      // completionCallback has already been set.
      owner.callbackExecutor.execute(() -> {
        final EventLogger logger = owner.polylineRegistry.get();
        final ClearcutEvent.Builder eventBuilder = ClearcutEvent.builder();
        eventBuilder.visualElement =
            finalIsPersonalized
                ? VisualElementTypes.PERSONALIZED_ROUTE
                : VisualElementTypes.ROUTE;
        final ClearcutResult clearcutResult = logger.log(eventBuilder.build());

        if (clearcutResult != null) {
          // Keyed by the hash of the polyline id. A null log result stores nothing.
          owner.linesById.put(nextPolyline.getId().hashCode(), clearcutResult);
        }
      });
    }
    // Reached only when every polyline was registered. initialized is only ever switched from
    // false to true here.
    completionCallback.set(null);
    if (!owner.initialized) {
      owner.initialized = true;
    }
  }

  @Override
  public final void onResult(Object renderer) {
    updateRoutes((SegmentRenderer) renderer);
  }

  @Override
  public final void onError(Throwable t) {
    // An error draws nothing but still completes the future, so waiters are not left blocked.
    completionCallback.set(null);
  }
}
