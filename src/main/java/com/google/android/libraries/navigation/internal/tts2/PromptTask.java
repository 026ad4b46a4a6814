/*
 * Wraps one vibration pattern as a Prompt. play posts a SegmentSpans built from the pattern type,
 * timings and descriptor to the event bus, between start and finish callbacks to the listener. It
 * reports itself as non-audio and skippable with duration -1, and stop does nothing because play
 * has finished by the time it returns.
 */
package com.google.android.libraries.navigation.internal.tts2;

import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.speechevents.SegmentSpans;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.vibration.VibrationPatterns.VibrationRequest.PatternType;

/**
 * Prompt without audio that posts a vibration pattern to the event bus when played.
 */
final class PromptTask implements Prompt {

    private static final Logger2 logger = Logger2.create("com/google/android/libraries/navigation/internal/vh/cm");
    private final EventBus player;
    private final SegmentSpans payload;

    public PromptTask(EventBus player, long[] timings, PatternType type, String descriptor) {
        this.player = player;
        // Built once and reposted unchanged on every play.
        payload = new SegmentSpans(type, timings, descriptor);
    }

    @Override
    public final AudioType getAudioType() {
        return AudioType.NON_AUDIO;
    }

    @Override
    public final void play(PromptEventListener listener) {
        // The listener may be null, in which case only the post happens.
        if (listener != null) {
            listener.onPromptStarted(this);
        }
        player.post(payload);
        if (listener != null) {
            listener.onPromptFinished(this);
        }
    }

    @Override
    public final long getDuration() {
        return -1L;
    }

    @Override
    public final void stop() {}

    @Override
    public final boolean isSkippable() {
        return true;
    }
}
