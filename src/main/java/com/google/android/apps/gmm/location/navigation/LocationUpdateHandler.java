/*
 * Adds position-derived data to a location object, but only when a check on its position and the
 * application context passes.
 */
package com.google.android.apps.gmm.location.navigation;

import android.content.Context;

import com.google.android.libraries.geo.mapcore.api.model.z;

/**
 * Enhances location builders with data derived from their position.
 */
public final class LocationUpdateHandler {

  private final Context appContext;

  private final com.google.android.libraries.navigation.internal.lf.d locationFactory;

  private final com.google.android.libraries.navigation.internal.kz.r routeConfig;

  LocationUpdateHandler(Context appContext,
      com.google.android.libraries.navigation.internal.lf.d locationFactory,
      com.google.android.libraries.navigation.internal.kz.r routeConfig) {
    // Keeps the application context rather than the passed one, so this handler does not hold on
    // to a shorter-lived context such as an activity.
    this.appContext = appContext.getApplicationContext();
    this.locationFactory = locationFactory;
    this.routeConfig = routeConfig;
  }

  /**
   * Attaches data for the builder's position when it applies to that position.
   */
  public final void attachMapLocation(com.google.android.libraries.navigation.internal.es.k.a_2 building) {
    z latLng = building.g();
    // When the check fails, the object is left unchanged. Otherwise a value built from the factory
    // and route config, applied to the same position, is set on it.
    if (com.google.android.libraries.navigation.internal.eo.k.a(latLng, appContext)) {
      building.a(com.google.android.libraries.navigation.internal.eo.k.a(locationFactory, routeConfig)
          .a(latLng));
    }
  }
}
