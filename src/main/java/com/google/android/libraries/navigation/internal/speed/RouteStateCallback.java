/*
 * Passes the travel mode given at construction to each speed listener it is dispatched to, through
 * onRouteState; SpeedLimitTracker creates one whenever the travel mode changes.
 */
package com.google.android.libraries.navigation.internal.speed;

import com.google.android.libraries.navigation.internal.base.Dispatcher;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

/** Callback mechanism for dispatching route state to speed listeners. */
public final class RouteStateCallback implements Dispatcher<SpeedLimitTracker.SpeedListener> {
  private TravelMode state;

  @Override
  public final void accept(SpeedLimitTracker.SpeedListener listener) {
    TravelMode lastState = state;
    listener.onRouteState(lastState);
  }

  public RouteStateCallback(TravelMode state) {
    this.state = state;
  }
}
