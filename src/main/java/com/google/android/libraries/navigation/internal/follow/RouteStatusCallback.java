/*
 * Adapts the internal route-status callback to the public result listener: each value given to
 * accept is converted by RouteStatusFuture.toRouteStatus and passed straight to the listener
 * captured at construction.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.ListenableResultFuture;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.internal.navigation.Callback2;
import com.google.android.libraries.navigation.internal.navigation.RouteStatus;

final class RouteStatusCallback implements Callback2<RouteStatus> {

  private final ListenableResultFuture.OnResultListener<Navigator.RouteStatus> listener;

  RouteStatusCallback(ListenableResultFuture.OnResultListener<Navigator.RouteStatus> listener) {
    this.listener = listener;
  }

  /**
   * Runs on whatever thread calls accept, with no buffering or filtering, so each value produces
   * exactly one onResult call.
   */
  private void deliver(RouteStatus value) {
    this.listener.onResult(RouteStatusFuture.toRouteStatus(value));
  }

  @Override
  public void accept(RouteStatus value) {
    deliver(value);
  }
}
