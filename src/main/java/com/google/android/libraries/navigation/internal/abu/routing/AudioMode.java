/*
 * Maps three audio settings to fixed integer codes and back: each constant stores its code in
 * number, a() and the field expose it, forNumber turns a code into a constant, and
 * internalGetVerifier hands out a singleton that accepts exactly the codes forNumber knows.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;

public enum AudioMode implements az {
    NAVIGATION_AUDIO_MUTED(0),
    NAVIGATION_AUDIO_TRAFFIC_ONLY(1),
    NAVIGATION_AUDIO_ENABLED(2);

    public final int number;

    AudioMode(int i) {
        this.number = i;
    }

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Codes outside 0 to 2, negatives included, yield null rather than an exception, so callers
     * must check the result; for example forNumber(1) returns NAVIGATION_AUDIO_TRAFFIC_ONLY.
     */
    public static AudioMode forNumber(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return null;
                }
                return NAVIGATION_AUDIO_ENABLED;
            }
            return NAVIGATION_AUDIO_TRAFFIC_ONLY;
        }
        return NAVIGATION_AUDIO_MUTED;
    }

    public static bb internalGetVerifier() {
        return AudioModeVerifier.INSTANCE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("<");
        sb.append(getClass().getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=");
        sb.append(this.number);
        sb.append(" name=");
        sb.append(name());
        sb.append('>');
        return sb.toString();
    }
}
