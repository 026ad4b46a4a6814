/*
 * Receives a request's outcome as a RouteStatus and its route payload as a DirectionsStorageItem,
 * through separate methods.
 */
package com.google.android.libraries.navigation.internal.navigation;

import com.google.android.libraries.navigation.internal.directions.DirectionsStorageItem;

public interface RouteResultListener {
  void onStatus(RouteStatus status);
  void onRouteData(DirectionsStorageItem data);
}
