package com.google.android.libraries.navigation.internal.speech;

/**
 * Four ways a playback attempt can end, from never played to finished with or without audio.
 */
public enum PlaybackOutcome {
    NEVER_PLAYED(0),
    CANCELLED(1),
    FINISHED_AUDIO(2),
    FINISHED_NON_AUDIO(3);

    PlaybackOutcome(int code) {
    }
}
