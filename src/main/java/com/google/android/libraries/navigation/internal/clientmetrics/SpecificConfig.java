/*
 * Builds a BaseConfig from a DefaultSetting's hashSeed, a fixed int and the current
 * ResourceIds.layoutId; a null settings throws NullPointerException before BaseConfig runs.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.config.BaseConfig;

public final class SpecificConfig extends BaseConfig {
    public static SpecificConfig create(DefaultSetting settings) {
        return new SpecificConfig(settings);
    }

    private SpecificConfig(DefaultSetting settings) {
        super(settings.hashSeed, 2065731759, ResourceIds.layoutId);
    }
}
