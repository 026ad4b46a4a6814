/*
 * Callback contract for guidance activity, reported either as a whole GuidanceEvent message or as
 * separate calls tied to a Route. The update call also carries a location, and the reroute call
 * carries a trigger and an imminence flag.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.guidance.RerouteTrigger;
import com.google.android.libraries.navigation.internal.incident.Route;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;

public interface GuidanceListener {

  void onGuidanceEvent(GuidanceEvent event);

  void onRouteStarted(Route route);
  void onRouteUpdated(Route route, ExtendedLocation2 location);
  void onRerouteRequested(Route route, RerouteTrigger event, boolean rerouteImminent);
  void onStepChanged(Route route, boolean isNewStepCurrent);
  void onRouteEnded(Route route);
}
