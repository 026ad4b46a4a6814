/*
 * Stores hideDestinationPins and marks it as set in bit 1 of initBits; build() creates
 * DisplayOptionsImpl only once that bit is set, otherwise it throws IllegalStateException.
 */
package com.google.android.libraries.navigation.internal.vb;

final class DisplayOptionsBuilderImpl extends DisplayOptionsBuilder {
    private boolean hideDestinationPins;
    private byte initBits;

    @Override
    public final DisplayOptionsBuilder setHideDestinationPins(boolean hideDestinationPins) {
        this.hideDestinationPins = hideDestinationPins;
        this.initBits = (byte)(this.initBits | 1);
        return this;
    }

    @Override
    public final DisplayOptions build() {
        // Comparing to exactly 1 works because bit 1 is the only flag this builder ever sets.
        if (this.initBits == 1) {
            return new DisplayOptionsImpl(this.hideDestinationPins);
        }
        throw new IllegalStateException("Missing required properties: hideDestinationPins");
    }
}
