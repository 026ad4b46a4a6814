package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.abb.ax;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.guidance2.DelayStatus;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.guidance2.IncidentType;
import com.google.android.libraries.navigation.internal.uw.RouteGuider;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.vw.RouteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a filtered view of route updates. Each time a route update is received the internal list
 * is updated with the matching {@link IconSource} entries of the route.
 */
public final class AlertFilter implements RouteListener {
  // Route from the most recent update.
  private RouteSegment2 lastRoute;

  // Entries of the latest route that passed the filter.
  private final List<IconSource> matches;
  /**
   * Decides which entries are kept.
   */
  private final ax<IconSource> filter;

  /**
   * severityMap and threshold are stored, but onRoute does not read them.
   */
  private final ed<IncidentType, Integer> severityMap;
  private final Integer threshold;

  AlertFilter(
      ax<IconSource> filter,
      ed<IncidentType, Integer> severityMap,
      Integer threshold) {
    this.filter = filter;
    this.severityMap = severityMap;
    this.threshold = threshold;
    this.matches = new ArrayList<>();
  }

  @Override
  public final void onRoute(RouteGuider router) {
    // Reset the matching set.
    this.matches.clear();

    // Remember the latest route.
    lastRoute = router.routeParams;

    // If there is no delay data attached to the route, bail.
    DelayStatus delayStatus = lastRoute.delayStatus;
    if (delayStatus == null) {
      return;
    }

    // Compared in the same units as maxDistance.meters.
    double now = router.guiderJni.getCurrentPosition();
    for (IconSource action : delayStatus.entries) {
      // Keep entries whose maximum distance lies beyond the current position and that pass
      // the filter.

      IconSource.ManeuverGroup multiRecs =
          action.detailsCase == 22
              ? ((IconSource.ManeuverGroup) action.details)
              : IconSource.ManeuverGroup.DEFAULT_INSTANCE;
      IconSource.ManeuverGroup.MaxDistance maxDistance =
          (multiRecs.maxDistance == null
              ? IconSource.ManeuverGroup.MaxDistance.DEFAULT_INSTANCE
              : multiRecs.maxDistance);

      // The distance check runs first, so the filter is only called for entries that lie ahead.
      if (maxDistance.meters > now && filter.a(action)) {
        matches.add(action);
      }
    }
  }
}
