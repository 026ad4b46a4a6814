package com.google.android.libraries.navigation.internal.tts2;

/** Listener registered with a {@link PromptPlayer}. */
public interface PromptListener2 {
    /**
     * Called when a player begins playback.
     */
    void onStart();
    void onStop();
}
