/*
 * Adds a launch-timing context to the request state, carrying two ints and a reroute type given at
 * construction, written after the base visibility and status fill.
 */
package com.google.android.libraries.navigation.internal.request;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.abu.routing.LaunchTiming;
import com.google.android.libraries.navigation.internal.abu.routing.StateOuterClass;
import com.google.android.libraries.navigation.internal.transit.RerouteType;

/**
 * Propose a subset of the navigating app's routes, given by a start index, an end index and a
 * reroute type.
 */
public final class RouteSegmentRequest extends RequestBuilder2 {

    private final int startIndex;
    private final int endIndex;
    private final RerouteType bounds;

    public RouteSegmentRequest(Authenticator authenticator, int startIndex, int endIndex,
                                    RerouteType bounds) {
        super(authenticator.getContext());
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.bounds = bounds;
    }

    @Override
    final synchronized void fillState(StateOuterClass.Builder builder) {
        super.fillState(builder);
        // Values go in unchanged, with no subtraction or ordering check: startIndex 3 and endIndex
        // 7 give uptime 3 and duration 7, and a start past the end is accepted.
        LaunchTiming.LaunchTimingBuilder context = LaunchTiming.newBuilder()
                .setUptimeMillis(startIndex)
                .setDurationMillis(endIndex)
                .setPriority(bounds);
        builder.setContext(context);
    }
}
