/*
 * Turns a NavigationSession already accepted by BikeshareClassifier into a BikesharingVehicle.
 * Required fields are set first: the vehicle position becomes the location, the route's intent
 * spec becomes the intent, and the session id becomes the reroute token. Optional fields are then
 * copied only when their bit in presenceBits is set. Absent nested messages are replaced by their
 * DEFAULT_INSTANCE before being read.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.applinks.IntentSpec;
import com.google.android.libraries.navigation.internal.applinks.RouteSpec;
import com.google.android.libraries.navigation.internal.directions.BikeshareClassifier;
import com.google.android.libraries.navigation.internal.directions.BikesharingProvider;
import com.google.android.libraries.navigation.internal.geometry.Position;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.guidance2.MarkerInfo;
import com.google.android.libraries.navigation.internal.guidance2.NavigationSession;
import com.google.android.libraries.navigation.internal.style3.SideOfRoadMapper;
import com.google.android.libraries.navigation.internal.intents.IntentConverter;

public final class BikesharingVehicleFactory {

    /**
     * Creates a BikesharingVehicle from a NavigationSession. The provided session must pass
     * BikeshareClassifier#hasBikeshareLocation(NavigationSession).
     */
    public static BikesharingVehicle create(BikesharingProvider provider, NavigationSession session) {

        // The classifier result is passed to av.a before any session field is read.
        av.a(BikeshareClassifier.hasBikeshareLocation(session));

        RouteSpec route = session.route == null ? RouteSpec.DEFAULT_INSTANCE : session.route;
        // A null provider makes setProvider throw NullPointerException here, before any optional
        // field is read.
        BikesharingVehicleBuilder builder = BikesharingVehicle.builder().setLocation(GeoPoint.fromPosition(session.vehicle == null ? Position.DEFAULT_INSTANCE : session.vehicle)).setIntent(IntentConverter.toIntent(route.intentSpec == null ? IntentSpec.DEFAULT_INSTANCE : route.intentSpec)).setProvider(provider).setRerouteToken(as.c(session.sessionId));

        if ((session.presenceBits & 64) != 0) {
            builder.setDescription(session.tag);
        }

        if ((session.presenceBits & 256) != 0) {
            NavigationSession.Config config = session.config == null ? NavigationSession.Config.DEFAULT_INSTANCE : session.config;
            // The battery distance comes from config.settings and the percentage from config.mode,
            // with no range check on the percentage.
            builder.setBatteryInfo(BatteryInfo.create(config.settings == null ? DistanceDisplay.DEFAULT_INSTANCE : config.settings, config.mode));
        }

        if ((session.presenceBits & 128) != 0) {

            String iconUrl = SideOfRoadMapper.toIcon(session.origin == null ? MarkerInfo.DEFAULT_INSTANCE : session.origin).getUrl();
            // A null URL is skipped, which leaves the vehicle's icon URL null.
            if (iconUrl != null) {
                builder.setMapIconUrl(iconUrl);
            }
        }

        return builder.build();
    }

}
