/*
 * Route-based alert of type BETTER_ROUTE, made from a PendingAlert through create, which works out
 * the expiry time. The constructor resolves the alert config once, falling back to default
 * instances when the settings or config are absent. It is never interactive or dismissible, and
 * its route location comes from the route list rather than from the stored location segment.
 */
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.directions.RouteList;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.guidance2.AlertSettings;
import com.google.android.libraries.navigation.internal.guidance2.AttributeKey.AlertDetails;
import com.google.android.libraries.navigation.internal.routing.LocationInfo;

import java.util.concurrent.TimeUnit;

public class BetterRouteAlert extends AbstractAlert implements RouteAlert {
    public final AlertDetails alertProto;
    public final RouteSegment2 location;
    public final RouteList routeData;
    private final long expiryMillis;
    private final AlertSettings.AlertConfig alertInfo;

    @Override
    public final long getExpiryMillis() {
        return this.expiryMillis;
    }

    @Override
    public final RouteSegment2 getLocation() {
        return this.location;
    }

    @Override
    public final RouteSegment2 getRouteLocation() {
        // Segment taken from the route list, as opposed to getLocation, which returns the segment
        // from the pending alert's location info.
        return this.routeData.getSegment();
    }

    @Override
    public final RouteList getRouteData() {
        return this.routeData;
    }

    @Override
    public final AlertType getType() {
        return AlertType.BETTER_ROUTE;
    }

    @Override
    public final AlertSettings.AlertConfig getAlertInfo() {
        return this.alertInfo;
    }

    /**
     * Expiry is the route's start time plus the expiry duration converted from seconds; for
     * example durationSeconds 120 and startMillis 1,000,000 give 1,120,000. Missing settings or
     * expiry fall back to their default instances.
     */
    public static BetterRouteAlert create(PendingAlert pendingAlert) {
        AlertDetails proto = pendingAlert.proto;
        LocationInfo locationInfo = pendingAlert.getLocation();
        ArrayUtils.requireNonNull(proto);
        ArrayUtils.requireNonNull(locationInfo);
        long usefulStartTimeMs = pendingAlert.getRoute().info.startMillis;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        AlertSettings alertSettings = proto.alertSettings == null ? AlertSettings.defaultInstance : proto.alertSettings;
        return new BetterRouteAlert(proto, pendingAlert.routeData, locationInfo.segment, timeUnit.toMillis((alertSettings.expiry == null ? AlertSettings.ExpirySettings.defaultInstance : alertSettings.expiry).durationSeconds) + usefulStartTimeMs);
    }

    /**
     * Private, so instances come only from create; the same null fallback for settings is repeated
     * here to choose the alert config.
     */
    private BetterRouteAlert(AlertDetails details, RouteList routeData, RouteSegment2 location, long expiryMillis) {
        this.alertProto = ArrayUtils.requireNonNull(details);
        this.routeData = ArrayUtils.requireNonNull(routeData);
        this.location = ArrayUtils.requireNonNull(location);
        this.expiryMillis = expiryMillis;
        AlertSettings alertSettings = details.alertSettings == null ? AlertSettings.defaultInstance : details.alertSettings;
        this.alertInfo = alertSettings.alertConfig == null ? AlertSettings.AlertConfig.defaultInstance : alertSettings.alertConfig;
    }

    @Override
    public final boolean isRouteBased() {
        return true;
    }

    @Override
    public final boolean isInteractive() {
        return false;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }
}
