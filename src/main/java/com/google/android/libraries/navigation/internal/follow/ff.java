/*
 * Holds the trip progress bar's ex state and arrived flag. Each setter updates them, then calls
 * al.b(this) once a layer provider is attached. Saving writes the flag under a fixed key and lets
 * ex write the rest; restoring reads them back the same way.
 */
package com.google.android.libraries.navigation.internal.follow;

import android.os.Bundle;

import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.binding.al;

public class ff implements fg {

    private final ex b;

    private Boolean c = false;

    private al a;

    public ff() {
        this.b = new ex();
    }

    @Override
    public ex a() {
        return b;
    }

    @Override
    public Boolean b() {
        return c;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // A null bundle leaves the defaults in place.
        if (savedInstanceState == null) {
            return;
        }
        // Restored through the setter, so a change notification fires if a provider is already
        // attached.
        a(Boolean.valueOf(savedInstanceState.getBoolean("TripProgressBarViewModelImpl.hasArrived")));
        b.a(savedInstanceState);
    }

    @Override
    public void a(al layerProvider) {
        this.a = layerProvider;
    }

    @Override
    public void b(Bundle bundle) {
        bundle.putBoolean("TripProgressBarViewModelImpl.hasArrived", c);
        b.b(bundle);
    }

    @Override
    public void a(Boolean arrived) {
        this.c = arrived;
        // No notification is sent until a(al) has been called.
        if (a != null) {
            al.b(this);
        }
    }

    @Override
    public void a(int meterDistanceLeft) {
        b.b = meterDistanceLeft;
        if (a != null) {
            al.b(this);
        }
    }

    @Override
    public void a(ap oldestSegment) {
        b.a(oldestSegment);
        if (a != null) {
            al.b(this);
        }
    }

}
