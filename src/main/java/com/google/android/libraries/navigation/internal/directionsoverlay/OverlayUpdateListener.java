package com.google.android.libraries.navigation.internal.directionsoverlay;

import com.google.android.libraries.navigation.internal.results.RouteResult;

/** Receives the routes of a previously submitted route request. */
interface OverlayUpdateListener {
  /** Called with the routes to draw on the map. */
  void onRoutesUpdated(RouteResult routeRequest);
}
