package com.google.android.libraries.navigation.internal.follow;

/** Callback that receives a {@link com.google.android.libraries.navigation.internal.directions.RouteSegment2}. */
interface RouteEventCallback {
  /**
   * Each event carries a single route segment, passed through unchanged from the adapter that
   * wraps this callback.
   */
  void onEvent(com.google.android.libraries.navigation.internal.directions.RouteSegment2 routeSegment);
}
