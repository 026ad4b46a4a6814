/*
 * Singleton check that accepts an integer only when AudioMode.forNumber maps it to a constant, so
 * 0, 1 and 2 pass and 3 fails.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class AudioModeVerifier implements bb {
    public static final bb INSTANCE = new AudioModeVerifier();

    private AudioModeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return AudioMode.forNumber(i) != null;
    }
}
