/*
 * Callback that receives a route together with an optional map object; the observers in this
 * package invoke it on the layer's executor.
 */
package com.google.android.libraries.navigation.internal.routeoverlay;

import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.mapobjects.MapObject;

public interface RouteListener {
  void onRouteReady(IconSource route, Optional<MapObject> callout);
}
