/*
 * Turns internal route-state changes into public arrival events. Each call wraps the stop in a new
 * Waypoint inside an ArrivalEvent, passes the last-stop flag through unchanged, and hands the
 * event straight to the held arrival listener.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.ArrivalEvent;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.Waypoint;
import com.google.android.libraries.navigation.internal.directions.RouteStop;
import com.google.android.libraries.navigation.internal.navigation.RouteStateListener;

/** A {@link RouteStateListener} that proxies calls to a {@link Navigator.ArrivalListener}. */
final class ArrivalListenerAdapter implements RouteStateListener {

  private final Navigator.ArrivalListener listener;

  ArrivalListenerAdapter(Navigator.ArrivalListener listener) {
    this.listener = listener;
  }

  @Override
  public void onStateChanged(RouteStop stop, boolean isLastStop) {
    // Nothing is kept between calls, so repeated notifications for the same stop each produce a
    // separate event.
    listener.onArrival(new ArrivalEvent(new Waypoint(stop), isLastStop));
  }
}
