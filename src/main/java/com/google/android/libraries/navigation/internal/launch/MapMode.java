/*
 * Enumerates map display modes, and only NAVIGATION passes true to the constructor.
 */
package com.google.android.libraries.navigation.internal.launch;

public enum MapMode {
    DEFAULT(false),
    MAP_VIEW(false),
    NAVIGATION(true);

    MapMode(boolean navigation) {
    }
}
