/*
 * Adapts a NavigationProtos.Route to IntUnaryOperator: applyAsInt passes its argument to b on the
 * route's waypoints field and returns the result.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.proto2.NavigationProtos;

import java.util.function.IntUnaryOperator;

public final class ZoomLevelOperator implements IntUnaryOperator {
    private NavigationProtos.Route source;

    public ZoomLevelOperator(NavigationProtos.Route source) {
        this.source = source;
    }

    @Override
    public int applyAsInt(int i) {
        return this.source.waypoints.b(i);
    }
}
