/*
 * Builder contract whose setter returns a builder so calls chain, and build() produces
 * DisplayOptions.
 */
package com.google.android.libraries.navigation.internal.vb;

public abstract class DisplayOptionsBuilder {
    public abstract DisplayOptionsBuilder setHideDestinationPins(boolean hideDestinationPins);

    public abstract DisplayOptions build();
}
