/*
 * Fluent builder contract for BikesharingVehicle: each setter returns the builder for chaining,
 * and build produces the vehicle. The implementation shown, BikesharingVehicleBuilderValue,
 * requires location, intent and provider before build and rejects null for those three and for the
 * reroute token.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

import android.content.Intent;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.directions.BikesharingProvider;

public abstract class BikesharingVehicleBuilder {

    public abstract BikesharingVehicleBuilder setLocation(GeoPoint location);

    public abstract BikesharingVehicleBuilder setIntent(Intent intent);

    public abstract BikesharingVehicleBuilder setProvider(BikesharingProvider provider);

    public abstract BikesharingVehicleBuilder setMapIconUrl(String iconUrl);

    public abstract BikesharingVehicleBuilder setDescription(String description);

    public abstract BikesharingVehicleBuilder setBatteryInfo(BatteryInfo batteryInfo);

    public abstract BikesharingVehicleBuilder setRerouteToken(as<String> rerouteToken);

    public abstract BikesharingVehicle build();

}
