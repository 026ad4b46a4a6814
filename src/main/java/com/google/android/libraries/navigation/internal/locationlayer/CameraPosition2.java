/*
 * Declares a class whose constructor takes zoom, tilt and bearing values.
 */
package com.google.android.libraries.navigation.internal.locationlayer;

public final class CameraPosition2 {
    public CameraPosition2(float zoom, int tilt, float bearing) {
    }
}
