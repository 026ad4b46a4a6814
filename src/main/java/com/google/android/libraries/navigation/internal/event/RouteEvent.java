/*
 * Immutable event carrying one Alert in a public final field, stored as passed with no null check.
 */
package com.google.android.libraries.navigation.internal.event;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.alerts.Alert;

public final class RouteEvent implements MarkerInterface {
  public final Alert routeData;

  public RouteEvent(Alert routeData) {
    this.routeData = routeData;
  }
}
