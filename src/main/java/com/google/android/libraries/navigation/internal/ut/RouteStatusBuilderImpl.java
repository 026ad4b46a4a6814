/*
 * Each setter checks its argument and returns the same builder for chaining.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abb.Optional;

/* Only validates the given values; none of them is kept. */
final class RouteStatusBuilderImpl extends RouteStatus.RouteStatusBuilder {
  @Override
  public final RouteStatus.RouteStatusBuilder setState(int state) {
    // An int cannot be null, so 0 stands for an absent state and is rejected; any other value
    // passes, even one outside 1 to 6.
    if (state == 0) {
      throw new NullPointerException("Null state");
    }
    return this;
  }

  @Override
  public final RouteStatus.RouteStatusBuilder setStatusMessage(String statusMessage) {
    if (statusMessage == null) {
      throw new NullPointerException("Null statusMessage");
    }
    return this;
  }

  @Override
  public final RouteStatus.RouteStatusBuilder setTrip(Trip2 trip) {
    Optional.c(trip);
    return this;
  }
}
