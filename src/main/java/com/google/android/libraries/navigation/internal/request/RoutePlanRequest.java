package com.google.android.libraries.navigation.internal.request;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.camera3.NavigationRequest;
import com.google.android.libraries.navigation.internal.rendering.layers.DataPoint;
import com.google.android.libraries.navigation.internal.abu.routing.RouteResponse;
import com.google.android.libraries.navigation.internal.abu.routing.StateOuterClass;

/**
 * A request to log the snapshot of a route plan.
 */
public abstract class RoutePlanRequest extends RequestBuilder2 {

    public RoutePlanRequest(Authenticator authenticator) {
        super(authenticator.getContext());
    }

    /** Returns the rendering style to add to the request, or null for none. */
    public abstract DataPoint getStyle();

    /**
     * Builds the enclosed {@link RouteResponse} proto describing the route plan.
     */
    public abstract RouteResponse buildRouteResponse();

    @Override
    final synchronized void fillState(StateOuterClass.Builder builder) {
        super.fillState(builder);
        // Overwrites any display value set earlier in the state.
        builder.setDisplay(buildRouteResponse());
    }

    @Override
    final synchronized void fillState(NavigationRequest.NavigationRequestBuilder builder) {
        super.fillState(builder);
        DataPoint style = getStyle();
        if (style != null) {
            builder.addDataPoint(style);
        }
    }

}
