/*
 * Wraps an Android Location in a snapshot built by the superclass u. Instances come only from
 * create, since the constructor is private, and a() returns the inherited a called with the string
 * "location".
 */
package com.google.android.libraries.navigation.internal.gnss;

import android.location.Location;

import com.google.android.libraries.navigation.internal.gnss.u;

@com.google.android.libraries.navigation.internal.jo.a_2
public final class LocationSnapshot extends u implements com.google.android.libraries.navigation.internal.jn.a_2 {
    public static LocationSnapshot create(Location location) {
        return new LocationSnapshot(location);
    }

    private LocationSnapshot(Location location) {
        super(location);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.ob.h a() {
        return a("location");
    }
}
