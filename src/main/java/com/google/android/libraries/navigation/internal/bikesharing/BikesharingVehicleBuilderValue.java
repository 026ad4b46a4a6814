/*
 * Mutable builder that collects vehicle fields and hands them to BikesharingVehicleValue on build.
 * The setters for location, intent, provider and reroute token reject null at once; the icon URL,
 * description and battery info accept null and stay null if never set. build checks the three
 * required fields together and reports every one that is missing in a single exception.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

import android.content.Intent;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.directions.BikesharingProvider;

final class BikesharingVehicleBuilderValue extends BikesharingVehicleBuilder {

    private GeoPoint location;
    private Intent intent;
    private BikesharingProvider provider;
    private String description;
    private String mapIconUrl;
    private BatteryInfo batteryInfo;
    /**
     * Starts at the same default that BikesharingVehicle.builder() sets, and setRerouteToken
     * rejects null, so the token is never null and build does not need to check it.
     */
    private as<String> rerouteToken = (as<String>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;

    @Override
    public final BikesharingVehicleBuilder setLocation(GeoPoint location) {
        if (location == null) {
            throw new NullPointerException("Null location");
        }
        this.location = location;
        return this;
    }

    @Override
    public final BikesharingVehicleBuilder setIntent(Intent intent) {
        if (intent == null) {
            throw new NullPointerException("Null intent");
        }
        this.intent = intent;
        return this;
    }

    @Override
    public final BikesharingVehicleBuilder setProvider(BikesharingProvider provider) {
        if (provider == null) {
            throw new NullPointerException("Null provider");
        }
        this.provider = provider;
        return this;
    }

    @Override
    public final BikesharingVehicleBuilder setMapIconUrl(String mapIconUrl) {
        this.mapIconUrl = mapIconUrl;
        return this;
    }

    @Override
    public final BikesharingVehicleBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    public final BikesharingVehicleBuilder setBatteryInfo(BatteryInfo batteryInfo) {
        this.batteryInfo = batteryInfo;
        return this;
    }

    @Override
    public final BikesharingVehicleBuilder setRerouteToken(as<String> rerouteToken) {
        if (rerouteToken == null) {
            throw new NullPointerException("Null rerouteToken");
        }
        this.rerouteToken = rerouteToken;
        return this;
    }

    @Override
    public final BikesharingVehicle build() {

        // Example: with only provider set, the message is "Missing required properties: location
        // intent"; each name brings its own leading space, which is why the prefix ends in a colon
        // without one.
        if (this.location == null || this.intent == null || this.provider == null) {

            StringBuilder missing = new StringBuilder();
            if (this.location == null) {
                missing.append(" location");
            }
            if (this.intent == null) {
                missing.append(" intent");
            }
            if (this.provider == null) {
                missing.append(" provider");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        // The trailing byte only selects the package-level constructor; the builder's fields are
        // not reset, so a later build yields a separate vehicle from the then-current values.
        return new BikesharingVehicleValue(this.location, this.intent, this.provider, this.mapIconUrl, this.description, this.batteryInfo, this.rerouteToken, (byte) 0);
    }

}
