/*
 * Options value made through builder(), which presets hideDestinationPins to false so build()
 * succeeds with no other setter calls.
 */
package com.google.android.libraries.navigation.internal.vb;

public abstract class DisplayOptions {
    public static DisplayOptionsBuilder builder() {
        return new DisplayOptionsBuilderImpl().setHideDestinationPins(false);
    }

    public abstract boolean getHideDestinationPins();
}
