/*
 * Immutable route list holding the routes, the index of the selected route and an optional display
 * travel mode. Routes are required at construction, while the travel mode may be null, and equals,
 * hashCode and toString each handle a null mode as an ordinary value.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

/** Value representation of {@code RouteList}. */
final class RouteListValue extends RouteList {
  private final dz<RouteSegment2> routes;
  private final int selectedIndex;
  private final TravelMode displayTravelMode;

  @Override
  public final int getSelectedIndex() {
    return selectedIndex;
  }

  @Override
  public final int hashCode() {
    // Mixes routes and selectedIndex first, then the mode, using 0 for a null mode so lists
    // without a mode still hash consistently.
    int hash = ((routes.hashCode() ^ 0xf4243) * 1000003 ^ selectedIndex) * 1000003;
    TravelMode displayTravelMode = this.displayTravelMode;
    return hash ^ (displayTravelMode == null ? 0 : displayTravelMode.hashCode());
  }

  @Override
  protected final dz<RouteSegment2> getRoutes() {
    return routes;
  }

  @Override
  public final TravelMode getDisplayTravelMode() {
    return displayTravelMode;
  }

  @Override
  public final String toString() {
    return "RouteList{routes=" + routes + ", getSelectedIndex=" + selectedIndex
        + ", getDisplayTravelMode=" + displayTravelMode + "}";
  }

  RouteListValue(
      dz<RouteSegment2> routes,
      int selectedIndex,
      TravelMode displayTravelMode) {
    if (routes == null) {
      throw new NullPointerException("Null routes");
    }
    this.routes = routes;
    // selectedIndex is stored without any check against the number of routes.
    this.selectedIndex = selectedIndex;
    this.displayTravelMode = displayTravelMode;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RouteList) {
      RouteList other = (RouteList) o;
      if (routes.equals(other.getRoutes()) && selectedIndex == other.getSelectedIndex()) {
        TravelMode displayTravelMode = this.displayTravelMode;
        // Two null modes count as equal; a null mode never equals a set one.
        if (displayTravelMode == null
            ? other.getDisplayTravelMode() == null
            : displayTravelMode.equals(other.getDisplayTravelMode())) {
          return true;
        }
      }
    }
    return false;
  }
}
