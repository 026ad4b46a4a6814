/*
 * Declares the hook that RouteOverlayManager invokes once a route result has been turned into map
 * overlays.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import com.google.android.libraries.navigation.internal.directionsmap.RouteParams;
import com.google.android.libraries.navigation.internal.results.RouteResult;
import com.google.android.libraries.navigation.internal.routeoverlay.AlternateRouteController;
import com.google.android.libraries.navigation.internal.routeoverlay.IncidentLayer;

/** Call back to be executed after the route overlays are created. */
public interface RouteOverlayCallback {
  /**
   * Called while the manager holds the owner's overlayLock. The speed limit overlay is null when
   * the request does not show speed limits.
   */
  void onRouteOverlaysReady(
    RouteParams routeInfo,
    RouteResult routeRequest,
    AlternateRouteController routeOverlay,
    IncidentLayer speedLimitOverlay);
}
