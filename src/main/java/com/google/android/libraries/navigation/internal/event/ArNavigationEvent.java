/*
 * Immutable event holding two boolean flags and a RerouteType, all set once by the constructor and
 * exposed as public final fields.
 */
package com.google.android.libraries.navigation.internal.event;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.transit.RerouteType;

public final class ArNavigationEvent implements MarkerInterface {
  public final boolean hasArNavigation;

  public final boolean hasTraffic;

  /**
   * Stored exactly as passed; the constructor does no null check.
   */
  public final RerouteType routeInfo;

  public ArNavigationEvent(
      boolean hasArNavigation, boolean hasTraffic, RerouteType routeInfo) {
    this.hasArNavigation = hasArNavigation;
    this.hasTraffic = hasTraffic;
    this.routeInfo = routeInfo;
  }
}
