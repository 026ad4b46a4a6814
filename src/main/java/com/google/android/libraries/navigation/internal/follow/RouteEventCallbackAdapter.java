/*
 * Bridges internal result notifications to a RouteEventCallback. Each RouteSegment2 delivered to
 * onResult is handed unchanged to the delegate's onEvent, and nothing but the delegate is stored.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.navigation.ResultListener;

/** A {@link ResultListener} that proxies calls to a {@link RouteEventCallback}. */
final class RouteEventCallbackAdapter implements ResultListener {

  private final RouteEventCallback delegate;

  RouteEventCallbackAdapter(RouteEventCallback delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onResult(RouteSegment2 routeSegment) {
    delegate.onEvent(routeSegment);
  }
}
