/*
 * Receives location fixes for WifiLocationController and forwards only those tagged as Wi-Fi in
 * their extras. Each such fix is posted on the controller's eventBus as a WifiLocationUpdate
 * stamped with the scheduler's c() value.
 */
package com.google.android.libraries.navigation.internal.wifilocation;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class WifiLocationListener implements LocationListener {
    private final WifiLocationController owner;

    WifiLocationListener(WifiLocationController wifiLocationController) {
        this.owner = wifiLocationController;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        // Fixes without extras, or whose networkLocationType is absent or not exactly "wifi", are
        // dropped without notice.
        Bundle extras = location.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("networkLocationType") && "wifi".equals(extras.getString("networkLocationType"))) {
            // The timestamp comes from scheduler.c() at delivery time, not from the Location
            // object.
            WifiLocationController.getEventBus(this.owner).a(new WifiLocationUpdate(WifiLocationController.getScheduler(this.owner).c(), location.getLatitude(), location.getLongitude(), location.getAccuracy()));
        }
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String provider) {
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String provider) {
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
