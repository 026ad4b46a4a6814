package com.google.android.libraries.navigation.internal.speech;

/**
 * Mutable holder for a request under construction. The three required values are final and set by
 * the constructor; the optional ones are public fields assigned directly before build.
 */
final class PlaybackRequestBuilder {
    public boolean interrupt;
    public boolean urgent;
    public boolean repeat;
    public int volume;
    public boolean vibrate;
    public final int id;
    public final MuteLevel muteLevel;
    public final int stream;

    PlaybackRequestBuilder(int id, MuteLevel muteLevel, int stream) {
        this.id = id;
        this.muteLevel = muteLevel;
        this.stream = stream;
    }

    /**
     * Each call makes a new request from the current field values, so one builder can yield
     * several requests.
     */
    final PlaybackRequest build() {
        return new PlaybackRequest(this);
    }
}
