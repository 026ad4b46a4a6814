/*
 * Callback pairing onReroute with onRerouteDone; RouteRequester.request accepts one per request.
 */
package com.google.android.libraries.navigation.internal.navigation;

public interface RerouteListener {
  void onReroute();
  void onRerouteDone();
}
