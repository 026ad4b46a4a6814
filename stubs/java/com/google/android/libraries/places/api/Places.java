/*
 * Stand-in for com.google.android.libraries.places.api.Places of the Google Places SDK for Android, old API
 * (Places.initialize, Place.Field.LAT_LNG, Place.getLatLng), which no registry here serves: the served 6.x
 * removed those members. Written from the app's callers; the client it makes searches a small place list
 * shipped in stubs/resources (PlaceList) instead of Google's servers.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static Context appContext;

    private Places() {
    }

    /**
     * Initializes the SDK once for the process; createClient needs it. The key would identify the app to
     * Google's servers; the shipped place list needs none.
     */
    public static synchronized void initialize(Context context, String apiKey) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    public static synchronized boolean isInitialized() {
        return appContext != null;
    }

    /** @throws IllegalStateException when initialize has not been called. */
    public static synchronized PlacesClient createClient(Context context) {
        if (appContext == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        // The context passed here is not read. Every client made shares the one list that
        // PlaceList.get reads once.
        return new PlaceListClient(PlaceList.get());
    }
}
