package com.google.android.libraries.navigation.internal.tts2;

public interface PromptEventListener {

    /**
     * Performed when a prompt is started, even if it is a no-op.
     *
     * @param prompt {@link AudioSource} that represents a prompt which was just started.
     */
    void onPromptStarted(AudioSource prompt);

    /**
     * Performed when a prompt is done, even if it is a no-op.
     *
     * @param prompt {@link AudioSource} that represents a prompt which was just finished.
     */
    void onPromptFinished(AudioSource prompt);
}
