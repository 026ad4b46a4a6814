/*
 * Guidance control. startNavigation takes stops, trip settings, a route token, and
 * SimulationOptions, and returns a CallbackFuture that later yields a RouteStatus. The other
 * methods set the location or the simulation options, recenter, and change or end the run state.
 */
package com.google.android.libraries.navigation.internal.navigation;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages;
import com.google.android.libraries.navigation.internal.directions.RouteStop;

import java.util.List;

public interface Navigator2 {
  void release();
  void setLocation(GeoPoint point);
  void recenter();
  void setOptions(SimulationOptions simulationOptions);
  CallbackFuture<RouteStatus> startNavigation(List<RouteStop> stops, RouteMessages.RouteTripSettings settings, long routeToken, SimulationOptions simulationOptions);
  void stop();
  void pause();
  void resume();
  void reset();
}
