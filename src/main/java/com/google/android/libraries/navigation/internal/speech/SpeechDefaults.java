package com.google.android.libraries.navigation.internal.speech;

/**
 * Holds one shared PlaybackStateFactory, created when this class is initialized.
 */
public final class SpeechDefaults {
    public static final PlaybackStateFactory STATE_FACTORY = new PlaybackStateFactory();
}
