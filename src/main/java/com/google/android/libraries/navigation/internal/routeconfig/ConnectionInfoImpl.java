/*
 * Immutable value holder behind ConnectionInfo.create. The constructor stores a non-null direction
 * and two flags, and the getters return them. equals, hashCode and toString are derived from all
 * three fields, so objects built from equal inputs are interchangeable.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.roadrules.DirectionInfo;

final class ConnectionInfoImpl extends ConnectionInfo {

  private final DirectionInfo.Direction connectionDirection;

  private final boolean isDrivingToConnectionAllowed;

  private final boolean hasSharedRouteNames;

  ConnectionInfoImpl(
      DirectionInfo.Direction connectionDirection,
      boolean isDrivingToConnectionAllowed,
      boolean hasSharedRouteNames) {
    // A null direction fails here at construction, so equals and hashCode can dereference
    // connectionDirection without a check.
    if (connectionDirection == null) {
      throw new NullPointerException("Null connectionDirection");
    }
    this.connectionDirection = connectionDirection;
    this.isDrivingToConnectionAllowed = isDrivingToConnectionAllowed;
    this.hasSharedRouteNames = hasSharedRouteNames;
  }

  @Override
  public DirectionInfo.Direction getConnectionDirection() {
    return connectionDirection;
  }

  @Override
  public boolean isDrivingToConnectionAllowed() {
    return isDrivingToConnectionAllowed;
  }

  @Override
  public boolean hasSharedRouteNames() {
    return hasSharedRouteNames;
  }

  @Override
  public String toString() {
    return "ConnectionInfo{"
        + "connectionDirection=" + connectionDirection + ", "
        + "isDrivingToConnectionAllowed=" + isDrivingToConnectionAllowed + ", "
        + "hasSharedRouteNames=" + hasSharedRouteNames
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ConnectionInfo, not only this class, and compares through the getters, so
    // another subclass holding the same three values counts as equal.
    if (o instanceof ConnectionInfo) {
      ConnectionInfo that = (ConnectionInfo) o;
      return this.connectionDirection.equals(that.getConnectionDirection())
          && this.isDrivingToConnectionAllowed == that.isDrivingToConnectionAllowed()
          && this.hasSharedRouteNames == that.hasSharedRouteNames();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in with a multiply-then-xor step in int arithmetic, where overflow simply
    // wraps. The flags contribute 1231 for true and 1237 for false, the values Boolean.hashCode
    // returns, which keeps the hash consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= connectionDirection.hashCode();
    h$ *= 1000003;
    h$ ^= isDrivingToConnectionAllowed ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= hasSharedRouteNames ? 1231 : 1237;
    return h$;
  }

}
