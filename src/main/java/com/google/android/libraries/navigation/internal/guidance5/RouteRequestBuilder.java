/*
 * Builds a RouteInfo2 request message from a list of stops, trip settings and a departure time.
 * buildRouteRequest records only how many stops there are, not the stops themselves. It nests a
 * TravelOptions message from buildRouteOptions inside a NavigationSession, which is then nested in
 * the returned RouteInfo2. Every field write follows the same pattern: the builder's B()/r()
 * check, a direct field assignment, and a bit set in bitField or optionFlags.
 */
package com.google.android.libraries.navigation.internal.guidance5;

import com.google.android.libraries.navigation.internal.directions.RouteStop;
import com.google.android.libraries.navigation.internal.guidance2.Timing;
import com.google.android.libraries.navigation.internal.guidance2.TrafficRestriction;
import com.google.android.libraries.navigation.internal.travel.TravelMode;
import com.google.android.libraries.navigation.internal.travelmode.RouteProtos;
import com.google.android.libraries.navigation.internal.trips.TripProtos;

import java.util.List;

public final class RouteRequestBuilder {
    public static RouteProtos.RouteInfo2 buildRouteRequest(List<RouteStop> list, TripProtos.RouteTripSettings routeTripSettings, long departureTime) {
        RouteProtos.NavigationSession.NavigationSessionBuilder sessionBuilder = (RouteProtos.NavigationSession.NavigationSessionBuilder) RouteProtos.NavigationSession.DEFAULT_INSTANCE.q();
        // Only the count is stored, so three stops give stopCount 3, with bit 1 set in bitField.
        int size = list.size();
        if (!sessionBuilder.b_4.B()) {
            sessionBuilder.r();
        }
        RouteProtos.NavigationSession navigationSession = (RouteProtos.NavigationSession) sessionBuilder.b_4;
        navigationSession.bitField |= 1;
        navigationSession.stopCount = size;
        RouteProtos.TravelOptions buildRouteOptions = buildRouteOptions(routeTripSettings, departureTime);
        if (!sessionBuilder.b_4.B()) {
            sessionBuilder.r();
        }
        RouteProtos.NavigationSession navigationSession2 = (RouteProtos.NavigationSession) sessionBuilder.b_4;
        // getClass() is called only for its side effect of throwing NullPointerException when the
        // options are null, before they are stored.
        buildRouteOptions.getClass();
        navigationSession2.travelOptions = buildRouteOptions;
        navigationSession2.bitField |= 2;
        // The session returned by p() goes into a fresh RouteInfo2 builder, which sets bit 1 of
        // its bitField.
        RouteProtos.NavigationSession navigationSession3 = (RouteProtos.NavigationSession) sessionBuilder.p();
        RouteProtos.RouteInfo2.RouteInfoBuilder infoBuilder = (RouteProtos.RouteInfo2.RouteInfoBuilder) RouteProtos.RouteInfo2.DEFAULT_INSTANCE.q();
        if (!infoBuilder.b_4.B()) {
            infoBuilder.r();
        }
        RouteProtos.RouteInfo2 routeInfo2 = (RouteProtos.RouteInfo2) infoBuilder.b_4;
        navigationSession3.getClass();
        routeInfo2.session = navigationSession3;
        routeInfo2.bitField |= 1;
        return (RouteProtos.RouteInfo2) infoBuilder.p();
    }

    /**
     * Maps by ordinal rather than by constant, so reordering TravelMode changes the result. Only
     * ordinals 0, 1, 2, 5 and 9 have a mode, and every other ordinal becomes
     * TRAVEL_MODE_UNDEFINED.
     */
    private static RouteProtos.TravelOptions.Mode toTravelMode(TravelMode travelMode) {
        switch (travelMode.ordinal()) {
            case 0:
                return RouteProtos.TravelOptions.Mode.DRIVE;
            case 1:
                return RouteProtos.TravelOptions.Mode.BICYCLE;
            case 2:
                return RouteProtos.TravelOptions.Mode.WALK;
            case 5:
                return RouteProtos.TravelOptions.Mode.TWO_WHEELER;
            case 9:
                return RouteProtos.TravelOptions.Mode.TAXICAB;
            default:
                return RouteProtos.TravelOptions.Mode.TRAVEL_MODE_UNDEFINED;
        }
    }

    private static RouteProtos.TravelOptions buildRouteOptions(TripProtos.RouteTripSettings routeTripSettings, long departureTime) {
        RouteProtos.TravelOptions.TravelOptionsBuilder travelOptionsBuilder = (RouteProtos.TravelOptions.TravelOptionsBuilder) RouteProtos.TravelOptions.DEFAULT_INSTANCE.q();
        // A missing timing message falls back to Timing's default instance, and a travelMode
        // number for which forNumber returns null becomes MIXED before mapping.
        TravelMode requestedMode = TravelMode.forNumber((routeTripSettings.timing == null ? Timing.DEFAULT_INSTANCE : routeTripSettings.timing).travelMode);
        RouteProtos.TravelOptions.Mode mode = toTravelMode(requestedMode == null ? TravelMode.MIXED : requestedMode);
        if (!travelOptionsBuilder.b_4.B()) {
            travelOptionsBuilder.r();
        }
        RouteProtos.TravelOptions travelOptions = (RouteProtos.TravelOptions) travelOptionsBuilder.b_4;
        // The mode is stored as its number and flagged with bit 1 of optionFlags. The later fields
        // use bits 2, 4 and 8.
        travelOptions.travelModeValue = mode.number;
        travelOptions.optionFlags |= 1;
        // avoidTolls is taken from the restrictions' enabled flag and avoidHighways from its
        // allowed flag. Each falls back to TrafficRestriction's default instance when restrictions
        // is null.
        boolean z = (routeTripSettings.restrictions == null ? TrafficRestriction.DEFAULT_INSTANCE : routeTripSettings.restrictions).enabled;
        if (!travelOptionsBuilder.b_4.B()) {
            travelOptionsBuilder.r();
        }
        RouteProtos.TravelOptions travelOptions2 = (RouteProtos.TravelOptions) travelOptionsBuilder.b_4;
        travelOptions2.avoidTolls = z;
        travelOptions2.optionFlags |= 2;
        boolean z2 = (routeTripSettings.restrictions == null ? TrafficRestriction.DEFAULT_INSTANCE : routeTripSettings.restrictions).allowed;
        if (!travelOptionsBuilder.b_4.B()) {
            travelOptionsBuilder.r();
        }
        RouteProtos.TravelOptions travelOptions3 = (RouteProtos.TravelOptions) travelOptionsBuilder.b_4;
        travelOptions3.avoidHighways = z2;
        travelOptions3.optionFlags |= 4;
        if (!travelOptionsBuilder.b_4.B()) {
            travelOptionsBuilder.r();
        }
        RouteProtos.TravelOptions travelOptions4 = (RouteProtos.TravelOptions) travelOptionsBuilder.b_4;
        // departureTime is stored unchanged, in whatever unit the caller passes.
        travelOptions4.departureTime = departureTime;
        travelOptions4.optionFlags |= 8;
        return (RouteProtos.TravelOptions) travelOptionsBuilder.p();
    }
}
