/*
 * Supplies a new BetterRouteStateHolder on each a() call, wrapping a RouteStateListener fetched
 * from the stored provider at that moment. The constructor is private, so create is the entry
 * point.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.geo.navcore.guidance.impl.RouteStateListener;

public final class BetterRouteStateHolderFactory
    implements com.google.android.libraries.navigation.internal.ain.d {
  private BetterRouteStateHolderFactory(
      com.google.android.libraries.navigation.internal.ajn.a_2<RouteStateListener> listener) {
    this.provider = listener;
  }

  private final BetterRouteStateHolder getState() {
    // The provider is called once for each holder, so every holder gets whatever listener the
    // provider returns at that time.
    return newGuidanceState(this.provider.a());
  }

  private static BetterRouteStateHolder newGuidanceState(RouteStateListener state) {
    return new BetterRouteStateHolder(state);
  }

  public static BetterRouteStateHolderFactory create(
      com.google.android.libraries.navigation.internal.ajn.a_2<RouteStateListener> listener) {
    return new BetterRouteStateHolderFactory(listener);
  }

  @Override
  public final Object a() {
    return getState();
  }

  private final com.google.android.libraries.navigation.internal.ajn.a_2<RouteStateListener>
      provider;
}
