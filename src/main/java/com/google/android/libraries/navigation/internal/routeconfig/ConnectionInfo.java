/*
 * Describes one connection as a direction plus two flags; create turns the isForward boolean into
 * FORWARD or REVERSE and passes all three values to ConnectionInfoImpl, which stores them
 * unchanged.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.roadrules.DirectionInfo;

public abstract class ConnectionInfo {
  public abstract DirectionInfo.Direction getConnectionDirection();

  public abstract boolean isDrivingToConnectionAllowed();

  public abstract boolean hasSharedRouteNames();

  public static ConnectionInfo create(
      boolean isForward, boolean isDrivingToConnectionAllowed, boolean hasSharedRouteNames) {
    return new ConnectionInfoImpl(
        isForward ? DirectionInfo.Direction.FORWARD : DirectionInfo.Direction.REVERSE,
        isDrivingToConnectionAllowed,
        hasSharedRouteNames);
  }
}
