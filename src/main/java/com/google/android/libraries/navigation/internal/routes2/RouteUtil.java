package com.google.android.libraries.navigation.internal.routes2;

import com.google.android.libraries.navigation.internal.guidance2.EmptyRequest;
import com.google.android.libraries.navigation.internal.directions.RouteStop;

import java.util.List;

/**
 * Helper functions for lists of route stops.
 */
public final class RouteUtil {
  /**
   * Returns the number of stops that are flagged.
   */
  private static int countFlagged(List<RouteStop> stops) {
    int count = 0;
    for (RouteStop stop : stops) {
      if (stop.isFlagged()) {
        count++;
      }
    }
    return count;
  }

  /**
   * Returns a copy of the stop with its request set to null; the stop passed in is left as it is.
   */
  public static RouteStop clearTransitInfo(RouteStop routeStop) {
    return routeStop.toBuilder().setRequest((EmptyRequest) null).build();
  }

  /**
   * Returns whether more than two of the stops are not flagged.
   */
  public static boolean hasManyUnflagged(List<RouteStop> stops) {
    // Flagged stops are counted once and subtracted, so three stops with none flagged gives true,
    // and four with two flagged gives false.
    return stops.size() - countFlagged(stops) > 2;
  }
}
