/*
 * Pairs a destination with its point list; the constructor requires points to be non-empty, so
 * getFirstPoint always hands fm.a a non-empty list.
 */
package com.google.android.libraries.navigation.internal.vb;

import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.fm;
import com.google.android.libraries.navigation.internal.directions.bo;

import java.util.List;

public final class RouteSegment2 {
    public final bo destination;
    public final List<s> points;

    public final s getFirstPoint() {
        return fm.a(this.points);
    }

    public RouteSegment2(bo destination, List<s> points) {
        this.destination = destination;
        this.points = points;
        // Fields are assigned first; a null points list throws NullPointerException at isEmpty().
        av.a(!points.isEmpty(), "A RouteSegment must contain at least one LatLng");
    }
}
