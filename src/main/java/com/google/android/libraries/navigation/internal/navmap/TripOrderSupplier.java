package com.google.android.libraries.navigation.internal.navmap;

import com.google.android.libraries.navigation.internal.abb.cg;

/**
 * Computes the trip order on each a() call from the RouteRenderer's current override and route,
 * caching nothing. drawOrClearRoute and setTripOrder both read the order through this supplier.
 */
final class TripOrderSupplier implements cg {
  private final RouteRenderer controller;

  @Override
  public final Object a() {
    return computeTripOrder();
  }

  private final com.google.android.libraries.navigation.internal.ea.k computeTripOrder() {
    return this.controller.resolveTripOrder(this.controller.route);
  }

  TripOrderSupplier(RouteRenderer controller) {
    this.controller = controller;
  }
}
