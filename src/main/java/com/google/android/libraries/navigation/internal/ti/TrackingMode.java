/*
 * Lists the three tracking modes a TrackingState can hold: off, tracking or compass.
 */
package com.google.android.libraries.navigation.internal.ti;

public enum TrackingMode {
    OFF,
    TRACKING,
    COMPASS
}
