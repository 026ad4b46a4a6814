package com.google.android.libraries.navigation.internal.speech;

import com.google.android.libraries.navigation.internal.inject.Factory;

/**
 * Each call to create returns a fresh PlaybackFlags with both flags false.
 */
public final class PlaybackStateFactory implements Factory {
    @Override
    public final Object create() {
        return new PlaybackFlags();
    }
}
