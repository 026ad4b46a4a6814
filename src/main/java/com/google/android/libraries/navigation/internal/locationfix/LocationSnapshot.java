/*
 * Abstract a_2 event exposing accuracy, bearing and timestamp; each subclass decides where these
 * values come from.
 */
package com.google.android.libraries.navigation.internal.locationfix;

import com.google.android.libraries.navigation.internal.jn.a_2;

public abstract class LocationSnapshot implements a_2 {
    public abstract float getAccuracy();

    public abstract float getBearing();

    public abstract long getTimestamp();
}
