package com.google.android.libraries.navigation.internal.directionsoverlay;

import com.google.android.libraries.navigation.internal.directionsmap.RouteParams;

/** Encapsulates the route request and its listener for the Directions overlay. */
final class RouteOverlayHolder {
  public RouteParams routeInfo;
  public OverlayUpdateListener listener;
  /**
   * Starts as true; RouteOverlayManager sets it again after building overlays, and only while it
   * is still the current listener.
   */
  public boolean enabled = true;
}
