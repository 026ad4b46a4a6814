package com.google.android.libraries.navigation.internal.navmap;

/**
 * Forwards every observable notification to RouteRenderer's private route handler through
 * dispatchRouteChanged. RouteRenderer creates one in its constructor and adds and removes it in
 * start and stop.
 */
final class RouteUpdateListener
    implements com.google.android.libraries.navigation.internal.xl.m<com.google.android.libraries.navigation.internal.um.a_2> {
  private final RouteRenderer controller;

  @Override
  public void a(
      com.google.android.libraries.navigation.internal.xl.h<com.google.android.libraries.navigation.internal.um.a_2> observable) {
    RouteRenderer.dispatchRouteChanged(this.controller, observable);
  }

  RouteUpdateListener(RouteRenderer controller) {
    this.controller = controller;
  }
}
