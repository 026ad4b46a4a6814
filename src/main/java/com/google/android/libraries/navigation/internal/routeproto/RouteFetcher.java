/*
 * Declares an asynchronous route fetch: callers pass an origin AddressInfo, CameraPreferences, a
 * RouteRequest, the RouteDirections they already hold and an int of flags, and receive a
 * ListenableFuture of RouteDirections.
 */
package com.google.android.libraries.navigation.internal.routeproto;

import com.google.android.libraries.navigation.internal.camera3.CameraPreferences;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages;
import com.google.android.libraries.navigation.internal.futures.ListenableFuture;
import com.google.android.libraries.navigation.internal.places.PlaceDetails;

public interface RouteFetcher {

  ListenableFuture<RouteMessages.RouteDirections> fetchRoutes(PlaceDetails.AddressInfo origin,
      CameraPreferences preferences, RouteMessages.RouteRequest request,
      RouteMessages.RouteDirections currentRoutes, int flags);
}
