package com.google.android.libraries.navigation.internal.speech;

/**
 * Immutable record of one playback request. The builder fixes the id, mute level and stream; the
 * caller sets the other public fields on the builder, and build copies every field into this
 * object.
 */
public final class PlaybackRequest {
    public final int id;
    public final boolean interrupt;
    public final boolean urgent;
    public final boolean repeat;
    public final MuteLevel muteLevel;
    public final int volume;
    public final boolean vibrate;
    public final int stream;

    /**
     * Package-private entry point. Flags not set on the builder stay false and volume stays 0, by
     * Java field defaults.
     */
    static PlaybackRequestBuilder builder(int id, MuteLevel muteLevel, int stream) {
        return new PlaybackRequestBuilder(id, muteLevel, stream);
    }

    /**
     * Copies each builder field once, so later changes to the builder do not reach a request
     * already built.
     */
    PlaybackRequest(PlaybackRequestBuilder playbackRequestBuilder) {
        this.id = playbackRequestBuilder.id;
        this.interrupt = playbackRequestBuilder.interrupt;
        this.urgent = playbackRequestBuilder.urgent;
        this.repeat = playbackRequestBuilder.repeat;
        this.muteLevel = playbackRequestBuilder.muteLevel;
        this.volume = playbackRequestBuilder.volume;
        this.vibrate = playbackRequestBuilder.vibrate;
        this.stream = playbackRequestBuilder.stream;
    }
}
