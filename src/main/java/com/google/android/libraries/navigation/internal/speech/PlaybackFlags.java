package com.google.android.libraries.navigation.internal.speech;

/**
 * Two volatile flags, so a playback marked cancelled or finished on one thread is seen by another.
 */
public final class PlaybackFlags {
    public volatile boolean cancelled;
    public volatile boolean finished;
}
