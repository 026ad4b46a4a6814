/*
 * Collects route request fields, mostly set directly through public fields, and hands them to a
 * RouteRequest constructor in build. Each build call reads the current field values. It passes
 * requestConfig and counters through av.a, the rest as they are, plus two null slots and a zero
 * byte.
 */
package com.google.android.libraries.navigation.internal.request;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.client.ClientDetails;
import com.google.android.libraries.navigation.internal.guidance.Geo;
import com.google.android.libraries.navigation.internal.power.BatteryInfo;
import com.google.android.libraries.navigation.internal.power.RouteConfig;
import com.google.android.libraries.navigation.internal.power.RouteExtras;
import com.google.android.libraries.navigation.internal.stats.Counters;
import com.google.android.libraries.navigation.internal.abs.IconSpec;
import com.google.android.libraries.navigation.internal.abs.TelemetryReport;

public final class RouteRequestBuilder {
    /**
     * Created once in the constructor and passed to every request this builder makes, so all of
     * them share the same instance.
     */
    private BatteryInfo metadata;
    public String label;
    public String subtitle;
    public String address;
    public String placeId;
    public IconSpec location;
    private TelemetryReport options;
    public Geo.GeoPoint responseType;
    public ClientDetails clientInfo;
    public RouteExtras extras;
    public Counters counters;
    public RouteConfig requestConfig;
    /**
     * Defaults to false unless a caller sets it before build.
     */
    public boolean allowCache = false;

    public RouteRequestBuilder() {
        metadata = new BatteryInfo();
    }

    /**
     * Options has no public field, so this setter is the way to supply it. It returns the builder
     * for chaining.
     */
    public final synchronized RouteRequestBuilder setOptions(TelemetryReport options) {
        this.options = options;
        return this;
    }

    /**
     * Creates a new request on each call, and fields left unset are passed as null.
     */
    public final RouteRequest build() {
        return new RouteRequest(
                av.a(requestConfig),
                av.a(counters),
                responseType,
                label,
                subtitle,
                address,
                placeId,
                location,
                clientInfo,
                allowCache,
                options,
                extras,
                null,
                null,
                metadata,
                (byte) 0);
    }
}
