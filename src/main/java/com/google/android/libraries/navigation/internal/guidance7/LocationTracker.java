/*
 * Collects location quality statistics and writes them into a route report builder. onLocation
 * records each provider name. For gps or fused locations it also logs accuracy and the distance
 * between the new location and a dead-reckoned prediction made from the previous one. onFix logs
 * the gap between the last raw location and each valid fix, and it adds up travelled distance.
 * fillReport copies the chosen source, the three statistic trackers and the distance into the
 * builder. lastLocation links the two input paths, since onFix measures against whatever
 * onLocation stored last.
 */
package com.google.android.libraries.navigation.internal.guidance7;

import android.location.Location;

import com.google.android.libraries.navigation.internal.abb.at;
import com.google.android.libraries.navigation.internal.abd.dq;
import com.google.android.libraries.navigation.internal.abd.ju;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.abu.routing.RouteResponse;
import com.google.android.libraries.navigation.internal.abu.routing.ScreenMetrics;
import com.google.android.libraries.navigation.internal.power.FloatStatisticsTracker;

public final class LocationTracker {
    /**
     * Metres summed across consecutive valid fixes by onFix. The value is truncated to int when it
     * is written into the report.
     */
    private double traveledDistance;
    private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/wc/c");
    /**
     * Provider names added by onLocation. ProviderComparator reads this when currentSource picks a
     * source.
     */
    public final ju<String> providers = dq.b(3);
    /**
     * The most recent gps or fused location. onLocation predicts from it, and onFix measures
     * against it.
     */
    private Location lastLocation = null;
    private ExtendedLocation2 lastFix = null;
    /**
     * distances holds the gap from the last raw location to each fix. accuracies holds the
     * reported accuracy of gps or fused locations. predictionErrors holds the distance between
     * each such location and its prediction.
     */
    private final FloatStatisticsTracker distances = new FloatStatisticsTracker();
    private final FloatStatisticsTracker accuracies = new FloatStatisticsTracker();
    private final FloatStatisticsTracker predictionErrors = new FloatStatisticsTracker();

    // Projects the location forward along its bearing at its speed for the given time.
    private static Location predict(Location start, float elapsedSeconds) {
        // This converts degrees to radians. With bearing 0 pointing north, cos gives the northward
        // share of the travel and sin gives the eastward share.
        double bearing = start.getBearing() * 0.017453292519943295d;
        double speed = elapsedSeconds * start.getSpeed();
        // 2.001511821194711E7 is used as the metres spanning 180 degrees of latitude, and the
        // longitude step is widened by 1/cos(latitude). For example, 10 m/s due north for 2 s
        // gives 20 m, which is about 0.00018 degrees of latitude. Only latitude and longitude are
        // set on the result.
        return new ExtendedLocation2.Builder().setLatLng(start.getLatitude() + (((Math.cos(bearing) * speed) * 180.0d) / 2.001511821194711E7d), start.getLongitude() + (((speed * Math.sin(bearing)) * 180.0d) / (Math.cos(start.getLatitude() * 0.017453292519943295d) * 2.001511821194711E7d))).build();
    }

    // Maps the provider selected by report count to a location source.
    private final synchronized RouteResponse.LocationSource currentSource() {
        // With no providers recorded there is no source, so fillReport leaves the source field and
        // its bit unset.
        if (this.providers.isEmpty()) {
            return null;
        }
        // The provider name comes from ProviderComparator applied through b().b over
        // providers.f(). Only network, gps and fused map to a source, and any other name yields
        // null.
        String provider = (String) new ProviderComparator(this).b().b(this.providers.f());
        if ("network".equals(provider)) {
            return RouteResponse.LocationSource.NETWORK;
        }
        if ("gps".equals(provider)) {
            return RouteResponse.LocationSource.GPS;
        }
        if ("fused".equals(provider)) {
            return RouteResponse.LocationSource.FUSED;
        }
        return null;
    }

    /**
     * Each write is preceded by the isMutable check and copyOnWrite, so each block stands on its
     * own. Every assignment ORs one bit into maxZoom (4, 8, 16, 32) or minZoom (262144).
     */
    public final void fillReport(RouteResponse.RouteResponseBuilder report) {
        RouteResponse.LocationSource currentSource = currentSource();
        // The source is written only when one was found. The other four fields are written on
        // every call.
        if (currentSource != null) {
            if (!report.instance.isMutable()) {
                report.copyOnWrite();
            }
            RouteResponse routeResponse = (RouteResponse) report.instance;
            routeResponse.segmentCount = currentSource.value;
            routeResponse.maxZoom |= 4;
        }
        ScreenMetrics proto = this.distances.toProto();
        if (!report.instance.isMutable()) {
            report.copyOnWrite();
        }
        RouteResponse routeResponse3 = (RouteResponse) report.instance;
        // If toProto returned null, getClass() throws NullPointerException before the field is
        // assigned.
        proto.getClass();
        routeResponse3.origin = proto;
        routeResponse3.maxZoom |= 8;
        ScreenMetrics proto2 = this.accuracies.toProto();
        if (!report.instance.isMutable()) {
            report.copyOnWrite();
        }
        RouteResponse routeResponse5 = (RouteResponse) report.instance;
        proto2.getClass();
        routeResponse5.destination = proto2;
        routeResponse5.maxZoom |= 16;
        ScreenMetrics proto3 = this.predictionErrors.toProto();
        if (!report.instance.isMutable()) {
            report.copyOnWrite();
        }
        RouteResponse routeResponse7 = (RouteResponse) report.instance;
        proto3.getClass();
        routeResponse7.waypoint = proto3;
        routeResponse7.maxZoom |= 32;
        // The cast truncates toward zero, so 1234.9 m becomes 1234.
        int i = (int) this.traveledDistance;
        if (!report.instance.isMutable()) {
            report.copyOnWrite();
        }
        RouteResponse routeResponse9 = (RouteResponse) report.instance;
        routeResponse9.minZoom |= 262144;
        routeResponse9.traveledDistance = i;
    }

    final synchronized void onLocation(Location location) {
        if (location == null) {
            return;
        }
        String provider = location.getProvider();
        // Names for which at.d returns true are ignored entirely and are not added to providers.
        if (at.d(provider)) {
            return;
        }
        this.providers.add(provider);
        // Only gps and fused locations feed the accuracy and prediction statistics and replace
        // lastLocation. Other providers are only counted.
        if (isGpsOrFused(provider)) {
            Location location2 = this.lastLocation;
            // A prediction needs a previous location with both speed and bearing. Otherwise only
            // accuracy is logged, and this location becomes the new base.
            if (location2 == null || !location2.hasSpeed() || !this.lastLocation.hasBearing()) {
                if (location.hasAccuracy()) {
                    this.accuracies.add(location.getAccuracy());
                }
                this.lastLocation = location;
            } else {
                // Elapsed time is clamped at zero when timestamps go backwards, and the prediction
                // is then the previous point itself. For example, at 10 m/s, bearing 90, with the
                // new point 1.5 s later, the prediction lies 15 m east, and the logged error is
                // the distance from there.
                this.predictionErrors.add(location.distanceTo(predict(this.lastLocation, Math.max(0.0f, ((float) (location.getTime() - this.lastLocation.getTime())) / 1000.0f))));
                if (location.hasAccuracy()) {
                    this.accuracies.add(location.getAccuracy());
                }
                this.lastLocation = location;
            }
        }
    }

    final void onFix(ExtendedLocation2 fix) {
        // Null fixes, and fixes whose isValid() is false, change nothing, including lastFix.
        if (!isUsable(fix)) {
            return;
        }
        Location location = this.lastLocation;
        // The fix is measured against the last gps or fused location, however old that location
        // is.
        if (location != null) {
            this.distances.add(location.distanceTo(fix));
        }
        ExtendedLocation2 previousFix = this.lastFix;
        if (previousFix != null) {
            long lastTime = previousFix.timeMs;
            // Straight-line distance is used when the fix has no speed, its time does not advance,
            // or its speed is flagged unreliable. Otherwise the distance is speed times elapsed
            // time; for example, 12 m/s over 2500 ms adds 30 m.
            if (!fix.hasSpeed() || fix.timeMs <= lastTime || fix.getDetails().speedUnreliable) {
                this.traveledDistance += previousFix.distanceTo(fix);
            } else {
                this.traveledDistance += (fix.getSpeed() * (fix.timeMs - lastTime)) / 1000.0d;
            }
        }
        this.lastFix = fix;
    }

    private static boolean isGpsOrFused(String provider) {
        return "gps".equals(provider) || "fused".equals(provider);
    }

    private static boolean isUsable(ExtendedLocation2 location) {
        return location != null && location.isValid();
    }
}
