/*
 * Plays prompts, reports readiness and notifies PromptListener2 listeners.
 */
package com.google.android.libraries.navigation.internal.tts2;

public interface PromptPlayer {
    void addListener(PromptListener2 listener);
    int getCount();
    boolean isPlaying();
    boolean isReady();
    void start();
}
