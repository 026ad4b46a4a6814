/*
 * AudioSource with nothing to play: it reports NON_AUDIO, always prepares, has duration -1, and
 * play() fires started then finished at once, so listeners complete immediately.
 */
package com.google.android.libraries.navigation.internal.tts2;

/** An {@link AudioSource} that plays nothing. */
public final class SilentPrompt implements AudioSource {

    @Override
    public final AudioType getType() {
        return AudioType.NON_AUDIO;
    }

    @Override
    public final void play(PromptEventListener listener) {
        if (listener != null) {
            listener.onPromptStarted(this);
            listener.onPromptFinished(this);
        }
    }

    @Override
    public final long getDuration() {

        return -1L;
    }

    @Override
    public final void stop() {
    }

    @Override
    public final boolean prepare() {

        return true;
    }
}
