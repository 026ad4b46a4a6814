/*
 * Immutable event holding a RouteStop that is passed through checkNotNull on construction. isEmpty
 * and hasRoute test the stored reference against null, and getRoute checks it again before
 * returning it. The static factory of is the only way to create an instance.
 */
package com.google.android.libraries.navigation.internal.event;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.directions.RouteStop;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

/** Event carrying an optional route. Immutable. */
public final class OptionalRouteEvent implements MarkerInterface {
  private OptionalRouteEvent(RouteStop route) {
    this.route = ArrayUtils.checkNotNull(route);
    // Neither index field is assigned anywhere else, so both always read -1.
    this.routeIndex = -1;
    this.legIndex = -1;
  }

  public static OptionalRouteEvent of(RouteStop route) {
    return new OptionalRouteEvent(route);
  }

  public boolean isEmpty() {
    return route == null;
  }

  public boolean hasRoute() {
    return route != null;
  }

  public final RouteStop getRoute() {
    return ArrayUtils.checkNotNull(route);
  }

  private final RouteStop route;
  public final int routeIndex;
  public final int legIndex;
}
