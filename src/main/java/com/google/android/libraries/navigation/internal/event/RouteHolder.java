/*
 * Plain holder keeping one RouteStop in a public final field that is set by its constructor.
 */
package com.google.android.libraries.navigation.internal.event;

import com.google.android.libraries.navigation.internal.directions.RouteStop;

/** Holds the route. */
public final class RouteHolder {
  public final RouteStop route;

  public RouteHolder(RouteStop route) {
    this.route = route;
  }
}
