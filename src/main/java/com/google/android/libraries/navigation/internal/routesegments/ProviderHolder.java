/*
 * Wraps one RouteSegment2 in a MarkerInterface so it can be passed where that interface is
 * expected; the reference is stored as given.
 */
package com.google.android.libraries.navigation.internal.routesegments;

import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

/** A simple class that holds a route segment. */
public class ProviderHolder implements MarkerInterface {
  public ProviderHolder(RouteSegment2 route) {
    provider = route;
  }

  public final RouteSegment2 provider;
}
