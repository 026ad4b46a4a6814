/*
 * Maps an index to the value the route's points list gives for it, so Arrays.setAll in RouteTimes
 * can build the per-subpath point counts.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.proto2.NavigationProtos;

import java.util.function.IntUnaryOperator;

public final class RouteIndexOperator implements IntUnaryOperator {
    // instance fields
    private NavigationProtos.Route route;

    @Override
    public final int applyAsInt(int index) {
        return route.points.b(index);
    }

    public RouteIndexOperator(NavigationProtos.Route routeList) {
        route = routeList;
    }
}
