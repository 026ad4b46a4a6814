/*
 * Immutable event wrapping a single RouteAlert in a public final field, assigned once by the
 * constructor without checks.
 */
package com.google.android.libraries.navigation.internal.event;

import com.google.android.libraries.navigation.internal.wt.RouteAlert;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

public final class RoutePathEvent implements MarkerInterface {
  public final RouteAlert routePath;

  public RoutePathEvent(RouteAlert routePath) {
    this.routePath = routePath;
  }
}
