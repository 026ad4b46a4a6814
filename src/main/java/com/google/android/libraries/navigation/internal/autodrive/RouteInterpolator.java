/*
 * Linearly interpolates between z's values at the two whole-number positions around a fractional
 * position.
 */
package com.google.android.libraries.navigation.internal.autodrive;

import com.google.android.libraries.navigation.internal.directions.z;

public final class RouteInterpolator {
  public static double interpolate(z routeInterpolator, double distance) {
    int previousInt = (int) Math.round(Math.ceil(distance));
    int prevIndex = previousInt - 1;

    double prevRouteInterpolator = routeInterpolator.a(prevIndex);
    double routeInterpolatorIndex = routeInterpolator.a(previousInt);

    // For 2.3, ceil gives 3, so the result is a(3) + (a(2) - a(3)) * 0.7; a whole number such as 3
    // returns a(3) exactly.
    double routeInterpolatorIntervalLength = routeInterpolatorIndex + (prevRouteInterpolator - routeInterpolatorIndex) * (previousInt - distance);
    return routeInterpolatorIntervalLength;
  }
}
