package com.google.android.libraries.navigation.internal.speech;

import com.google.android.libraries.navigation.internal.phrasing.Router;
import com.google.android.libraries.navigation.internal.utterances.PlaybackUtterance;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Contract for a speech player. startPlayback plays one utterance with given settings and returns
 * a handle that cancel takes, while its listener receives progress times and then an outcome.
 * prefetch takes a list of utterances to prepare, and the remaining calls control the player's
 * lifecycle from initialize to release.
 */
public interface SpeechPlayer {
    /**
     * Two seconds in milliseconds, 2000, narrowed to int.
     */
    public static final int TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(2);

    PlaybackHandle startPlayback(PlaybackUtterance playbackUtterance, PlaybackSettings playbackSettings, PlaybackListener playbackListener);

    void cancel(PlaybackHandle playbackHandle);

    void prefetch(List<PlaybackUtterance> utterances);

    void setEnabled(boolean enabled);

    PlaybackSettings getSettings();

    Router getRouter();

    void initialize();

    void flush();

    void stop();

    void pause();

    void release();

    public interface PlaybackListener {
        void onProgress(long timeMillis);

        void onFinished(PlaybackOutcome playbackOutcome);
    }

    public interface PlaybackHandle {
    }
}
