/*
 * Immutable event carrying the list of repositioned callouts, with value equality based on that
 * list alone.
 */
package com.google.android.libraries.navigation.internal.routesegments;

import com.google.android.libraries.navigation.internal.abd.dz;

final class RouteCalloutsRepositionedEventImpl extends RouteCalloutsEvent {

  private final dz<RouteCalloutsEvent.Callout> callouts;

  @Override
  public final int hashCode() {
    // 0xf4243 is 1000003, so this equals the usual (1 * 1000003) ^ hash pattern for a single
    // field.
    return 0xf4243 ^ callouts.hashCode();
  }

  @Override
  public final dz<RouteCalloutsEvent.Callout> getCallouts() {
    return callouts;
  }

  @Override
  public final String toString() {
    return "RouteCalloutsRepositionedEvent{" + "callouts=" + callouts + "}";
  }

  RouteCalloutsRepositionedEventImpl(dz<RouteCalloutsEvent.Callout> callouts) {
    // Rejected here because hashCode and equals dereference it.
    if (callouts == null) {
      throw new NullPointerException("Null callouts");
    }
    this.callouts = callouts;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RouteCalloutsEvent with equal callouts compares equal, whatever its concrete class.
    if (o instanceof RouteCalloutsEvent) {
      RouteCalloutsEvent that = (RouteCalloutsEvent) o;
      return this.callouts.equals(that.getCallouts());
    }
    return false;
  }
}
