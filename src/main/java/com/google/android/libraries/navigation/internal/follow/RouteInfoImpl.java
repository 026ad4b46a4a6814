/*
 * Holds time-and-distance figures for two routing strategies and returns one by strategy code: 0
 * gives primary and 1 gives secondary.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.RouteInfo;
import com.google.android.libraries.navigation.TimeAndDistance;

/** Implementation of {@link RouteInfo}. */
public final class RouteInfoImpl implements RouteInfo {

  /**
   * EMPTY returns null for both valid codes instead of throwing.
   */
  public static final RouteInfoImpl EMPTY = new RouteInfoImpl(null, null);

  private TimeAndDistance primary;
  private TimeAndDistance secondary;

  @Override
  public TimeAndDistance getTimeAndDistance(int routingStrategyType) {
    switch (routingStrategyType) {
      case 0:
        return primary;
      case 1:
        return secondary;
      default:
        // Any other code, for example 2 or -1, throws IllegalArgumentException.
        throw new IllegalArgumentException("Unknown routing strategy: " + routingStrategyType);
    }
  }

  public RouteInfoImpl(TimeAndDistance primary, TimeAndDistance secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }
}
