/*
 * Kinds of bikesharing a route can have; the bikeshare flag is false for NONE and true for both
 * bikesharing kinds.
 */
package com.google.android.libraries.navigation.internal.directions;

public enum BikeshareType {
    NONE(false),
    DOCKLESS_BIKESHARING(true),
    DOCKED_BIKESHARING(true);
    
    public final boolean bikeshare;

    BikeshareType(boolean bikeshare) {
        this.bikeshare = bikeshare;
    }
}
