/*
 * Route alert of type TRAFFIC_REPORT built from AlertSettings, a route list and a creation time.
 * The constructor fixes expiry as the creation time plus the settings' expiry duration in seconds;
 * config and expiry fall back to default instances when absent. It is not route-based, has no
 * location, is neither interactive nor dismissible, and is audio-only exactly when the settings'
 * alert type maps to AUDIO_ONLY.
 */
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.navigation.internal.directions.RouteList;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.guidance2.AlertSettings;

import java.util.concurrent.TimeUnit;

public class TrafficReportAlert extends AbstractAlert implements RouteAlert {
    public final AlertSettings report;
    public final long createdMillis;
    private final RouteList routeData;
    private final long expiryMillis;

    @Override
    public final long getExpiryMillis() {
        return this.expiryMillis;
    }

    @Override
    public final RouteSegment2 getRouteLocation() {
        // Returns null when the route list is not present; routeData itself is dereferenced
        // without a check, so it must be non-null.
        if (this.routeData.isPresent()) {
            return this.routeData.getSegment();
        }
        return null;
    }

    @Override
    public final RouteList getRouteData() {
        return this.routeData;
    }

    @Override
    public final AlertType getType() {
        return AlertType.TRAFFIC_REPORT;
    }

    @Override
    public final AlertSettings.AlertConfig getAlertInfo() {
        if (this.report.alertConfig == null) {
            return AlertSettings.AlertConfig.defaultInstance;
        }
        return this.report.alertConfig;
    }

    public TrafficReportAlert(AlertSettings report, RouteList routeData, long createdMillis) {
        this.report = report;
        this.routeData = routeData;
        this.createdMillis = createdMillis;
        AlertSettings.ExpirySettings expiry;
        if (report.expiry == null) {
            expiry = AlertSettings.ExpirySettings.defaultInstance;
        } else {
            expiry = report.expiry;
        }
        // For example createdMillis 50,000 and durationSeconds 30 give 80,000.
        this.expiryMillis = createdMillis + TimeUnit.SECONDS.toMillis(expiry.durationSeconds);
    }

    @Override
    public final boolean isAudioOnly() {
        // A null from forNumber is mapped to ALERT_UNKNOWN, so a type number with no matching
        // constant is never audio-only.
        AlertSettings.AlertType aType = AlertSettings.AlertType.forNumber(this.report.alertType);
        return (aType == null ? AlertSettings.AlertType.ALERT_UNKNOWN : aType) == AlertSettings.AlertType.AUDIO_ONLY;
    }

    @Override
    public final RouteSegment2 getLocation() {
        // Always null here; getRouteLocation is the only segment this alert can give.
        return null;
    }

    @Override
    public final boolean isRouteBased() {
        return false;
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
