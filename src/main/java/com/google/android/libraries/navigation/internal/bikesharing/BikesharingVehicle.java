/*
 * Abstract value type for one bikesharing vehicle: location, launch intent, provider, icon URL,
 * description, battery info and a reroute token. Instances come from builder(), which returns a
 * BikesharingVehicleBuilderValue.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

import android.content.Intent;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.directions.BikesharingProvider;

public abstract class BikesharingVehicle {

    public abstract GeoPoint getLocation();

    public abstract Intent getIntent();

    public abstract BikesharingProvider getProvider();

    public abstract String getMapIconUrl();

    public abstract String getDescription();

    public abstract BatteryInfo getBatteryInfo();

    public abstract as<String> getRerouteToken();

    public static BikesharingVehicleBuilder builder() {
        // Presets the reroute token to abb.a_2.a, the same value the builder's field starts with,
        // so build succeeds even when setRerouteToken is never called.
        return new BikesharingVehicleBuilderValue().setRerouteToken((as) com.google.android.libraries.navigation.internal.abb.a_2.a);
    }

}
