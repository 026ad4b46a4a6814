/*
 * Receives route state changes: cruising with a navigation request, guiding with a route result,
 * or stopped. GuidanceStateTracker turns each of these into a guidance mode and a snapshot.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.alerts.NavigationRequest;
import com.google.android.libraries.navigation.internal.alerts.RouteResult;

/** Listens for route state updates. */
public interface RouteStateListener {
  void onCruiseUpdate(NavigationRequest request);
  void onGuidanceUpdate(RouteResult route);
  void onStopped();
}
