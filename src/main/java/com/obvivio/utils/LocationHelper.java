package com.obvivio.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The device's location for a screen: the last known fix, updates while a screen asks for them,
 * and the way to the location settings when location is off. Reads the platform's location
 * providers (GPS, then network).
 */
public class LocationHelper implements LocationListener {

    /**
     * The request code with which checkLocationSetting opens the location settings; screens get
     * it back in onActivityResult.
     */
    public static final int REQUEST_CHECK_SETTINGS = 1080;
    private static final long UPDATE_INTERVAL = 5000;
    private final Context context;
    private final LocationManager locationManager;
    private OnLocationReceived locationReceived;

    public LocationHelper(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationReceivedLister(OnLocationReceived locationReceived) {
        this.locationReceived = locationReceived;
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Hands the newest known fix of the GPS or network provider to onSuccessListener, or null when
     * there is none or no location permission.
     */
    @SuppressWarnings("MissingPermission")
    public void getLastLocation(Activity activity, OnSuccessListener<Location> onSuccessListener) {
        Location last = null;
        if (hasPermission()) {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.getAllProviders().contains(provider)) {
                    Location location = locationManager.getLastKnownLocation(provider);
                    if (location != null && (last == null || location.getTime() > last.getTime())) {
                        last = location;
                    }
                }
            }
        }
        onSuccessListener.onSuccess(last);
    }

    /**
     * Starts updates from every enabled provider; each fix goes to the OnLocationReceived screen.
     */
    @SuppressWarnings("MissingPermission")
    public void startLocationUpdate() {
        if (!hasPermission()) {
            return;
        }
        for (String provider : locationManager.getProviders(true)) {
            if (LocationManager.GPS_PROVIDER.equals(provider) || LocationManager.NETWORK_PROVIDER.equals(provider)) {
                locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL, 0, this, Looper.getMainLooper());
            }
        }
    }

    public void stopLocationUpdate() {
        locationManager.removeUpdates(this);
    }

    /** Stops the updates when the screen that wanted them is gone (the driver's trip has ended). */
    public void onStop() {
        stopLocationUpdate();
    }

    /**
     * With location off, opens the location settings for the result REQUEST_CHECK_SETTINGS.
     */
    public void checkLocationSetting(Activity activity) {
        if (!Utils.isGpsEnable(activity)) {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CHECK_SETTINGS);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (locationReceived != null) {
            locationReceived.onLocationChanged(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * A screen that takes the fixes of a LocationHelper.
     */
    public interface OnLocationReceived {
        void onLocationChanged(Location location);

        void onConnected(Bundle bundle);

        void onConnectionSuspended(int i);

        void onConnectionFailed(ConnectionResult connectionResult);
    }
}
