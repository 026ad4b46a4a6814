package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.internal.navigation.RefreshListener;

/** A {@link RefreshListener} that proxies calls to a route changed listener. */
final class RouteChangedListenerAdapter implements RefreshListener {

  private final Navigator.RouteChangedListener listener;

  RouteChangedListenerAdapter(Navigator.RouteChangedListener listener) {
    this.listener = listener;
  }

  @Override
  public void onRefresh() {
    // The refresh signal carries no data, so the listener learns only that the route changed, not
    // what changed.
    listener.onRouteChanged();
  }
}
