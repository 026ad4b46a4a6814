/*
 * Immutable BikesharingVehicle. When it is built by BikesharingVehicleBuilderValue, location,
 * intent, provider and reroute token are non-null. equals, hashCode and toString cover all seven
 * fields; the icon URL, description and battery info may be null, and each of the three methods
 * handles that.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

import android.content.Intent;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.directions.BikesharingProvider;

final class BikesharingVehicleValue extends BikesharingVehicle {

    private final GeoPoint location;
    private final Intent intent;
    private final BikesharingProvider provider;
    private final String mapIconUrl;
    private final String description;
    private final BatteryInfo batteryInfo;
    private final as<String> rerouteToken;

    @Override
    public final boolean equals(Object o) {

        if (o == this) {
            return true;
        }

        // Compares against any BikesharingVehicle through its getters: the four required fields
        // with plain equals, and the three optional ones as equal when both are null or when they
        // are equal.
        if (o instanceof BikesharingVehicle) {

            BikesharingVehicle other = (BikesharingVehicle) o;
            return this.location.equals(other.getLocation()) && this.intent.equals(other.getIntent()) && this.provider.equals(other.getProvider()) && (this.mapIconUrl == null ? other.getMapIconUrl() == null : this.mapIconUrl.equals(other.getMapIconUrl())) && (this.description == null ? other.getDescription() == null : this.description.equals(other.getDescription())) && (this.batteryInfo == null ? other.getBatteryInfo() == null : this.batteryInfo.equals(other.getBatteryInfo())) && this.rerouteToken.equals(other.getRerouteToken());
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order, multiplying by 1000003 and XOR-ing in each hash;
        // a null optional field adds 0, which matches equals treating two nulls as equal.
        int h = ((location.hashCode() ^ 1000003) * 1000003) ^ intent.hashCode();
        h = (h * 1000003) ^ provider.hashCode();
        h = (h * 1000003) ^ (mapIconUrl == null ? 0 : mapIconUrl.hashCode());
        h = (h * 1000003) ^ (description == null ? 0 : description.hashCode());
        h = (h * 1000003) ^ (batteryInfo == null ? 0 : batteryInfo.hashCode());
        h = (h * 1000003) ^ rerouteToken.hashCode();
        return h;
    }

    @Override
    public final GeoPoint getLocation() {
        return location;
    }

    @Override
    public final Intent getIntent() {
        return intent;
    }

    @Override
    public final BikesharingProvider getProvider() {
        return provider;
    }

    @Override
    public final String getMapIconUrl() {
        return mapIconUrl;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final BatteryInfo getBatteryInfo() {
        return batteryInfo;
    }

    @Override
    public final as<String> getRerouteToken() {
        return rerouteToken;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null optional field as the text null.
        return "BikesharingVehicle{location=" + location + ", intent=" + intent + ", provider=" + provider + ", mapIconUrl=" + mapIconUrl + ", description=" + description + ", batteryInfo=" + batteryInfo + ", rerouteToken=" + rerouteToken + "}";
    }

    /**
     * Stores the arguments as given without null checks; the non-null guarantees come from the
     * builder's checks.
     */
    private BikesharingVehicleValue(GeoPoint location, Intent intent, BikesharingProvider provider, String mapIconUrl, String description, BatteryInfo batteryInfo, as<String> rerouteToken) {
        this.location = location;
        this.intent = intent;
        this.provider = provider;
        this.mapIconUrl = mapIconUrl;
        this.description = description;
        this.batteryInfo = batteryInfo;
        this.rerouteToken = rerouteToken;
    }

    // Package-level entry point used by the builder.
    BikesharingVehicleValue(GeoPoint location, Intent intent, BikesharingProvider provider, String mapIconUrl, String description, BatteryInfo batteryInfo, as rerouteToken, byte unused) {
        // Forwards every value unchanged; the extra byte is ignored and only distinguishes this
        // overload from the private one.
        this(location, intent, provider, mapIconUrl, description, batteryInfo, rerouteToken);
    }

}
