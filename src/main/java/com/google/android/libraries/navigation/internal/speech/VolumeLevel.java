package com.google.android.libraries.navigation.internal.speech;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;

/**
 * Three voice volume choices, each carrying a percent value of 20, 10 or 0.
 */
public enum VolumeLevel {
    LOUDER(20),
    NORMAL(10),
    SOFTER(0);
    
    public final int percent;

    /**
     * Reads VOICE_VOLUME from the settings as this enum, with NORMAL as the default, and passes
     * the result through checkNotNull before returning it.
     */
    public static VolumeLevel fromSettings(Enablement settings) {
        return ArrayUtils.checkNotNull(settings.getEnum(FeatureFlagKeys.VOICE_VOLUME, VolumeLevel.class, NORMAL));
    }

    VolumeLevel(int percent) {
        this.percent = percent;
    }
}
