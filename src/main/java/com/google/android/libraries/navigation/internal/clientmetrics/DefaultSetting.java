/*
 * Supplies the single DEFAULT hashSeed that SpecificConfig passes on to BaseConfig.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

public enum DefaultSetting {
    DEFAULT(-2032180703);

    public final int hashSeed;

    DefaultSetting(int hashSeed) {
        this.hashSeed = hashSeed;
    }
}
