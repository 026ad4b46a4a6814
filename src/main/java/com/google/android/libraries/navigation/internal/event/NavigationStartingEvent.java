/*
 * Package-private value type behind NavigationEvent.of that holds one immutable flag. Its equals
 * accepts any NavigationEvent and compares only isArNavigation, so it can match other subclasses
 * with the same flag. Its hashCode and toString are both derived from that same flag.
 */
package com.google.android.libraries.navigation.internal.event;

final class NavigationStartingEvent extends NavigationEvent {
  NavigationStartingEvent(boolean arNavigation) {
    this.arNavigation = arNavigation;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NavigationEvent) {
      NavigationEvent that = (NavigationEvent) o;
      return (this.arNavigation == that.isArNavigation());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the Boolean.hashCode constants, so true hashes to 1000003 ^ 1231 and false
    // to 1000003 ^ 1237.
    h$ ^= arNavigation ? 1231 : 1237;
    return h$;
  }

  @Override
  public final String toString() {
    return "NavigationStartingEvent{"
         + "arNavigation=" + arNavigation
        + "}";
  }

  @Override
  public final boolean isArNavigation() {
    return arNavigation;
  }

  private final boolean arNavigation;

}
