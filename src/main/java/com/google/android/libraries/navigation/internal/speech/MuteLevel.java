package com.google.android.libraries.navigation.internal.speech;

/**
 * Three mute settings, each with a stored code and a gain. Gain runs opposite to code, from 2 when
 * unmuted to 0 when muted.
 */
public enum MuteLevel {
    UNMUTED(0, 2),
    MINIMAL(1, 1),
    MUTED(2, 0);
    
    public final int code;
    public final int gain;

    /**
     * Linear search over the constants; an unknown code such as 5 returns null rather than
     * throwing, so callers must check.
     */
    public static MuteLevel fromCode(int code) {
        for (MuteLevel muteLevel : values()) {
            if (muteLevel.code == code) {
                return muteLevel;
            }
        }
        return null;
    }

    MuteLevel(int code, int gain) {
        this.code = code;
        this.gain = gain;
    }
}
