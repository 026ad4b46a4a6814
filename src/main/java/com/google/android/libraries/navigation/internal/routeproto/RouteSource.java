/*
 * Declares one supplier of a RouteProto.Route delivered through a ListenableFuture.
 */
package com.google.android.libraries.navigation.internal.routeproto;

import com.google.android.libraries.navigation.internal.futures.ListenableFuture;

public interface RouteSource {

  ListenableFuture<RouteProto.Route> getRoutes();
}
