package com.google.android.libraries.navigation.internal.navmap;

import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.navigation.internal.abb.cg;

/**
 * Supplies a location point for a controller built in NavigationMapController.attach. Each a()
 * call asks the eo.b source for its es.k through c() and returns that value's f(). When c()
 * returns null, it returns null. Nothing is cached between calls.
 */
final class RouteLocationSupplier implements cg {
  private final com.google.android.libraries.navigation.internal.eo.b source;

  private s getLocation() {
    com.google.android.libraries.navigation.internal.es.k location =
        this.source.c();
    return location != null ? location.f() : null;
  }

  @Override
  public Object a() {
    return getLocation();
  }

  RouteLocationSupplier(com.google.android.libraries.navigation.internal.eo.b source) {
    this.source = source;
  }
}
