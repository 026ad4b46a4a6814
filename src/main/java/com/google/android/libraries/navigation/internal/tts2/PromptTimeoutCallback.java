package com.google.android.libraries.navigation.internal.tts2;

/**
 * Notified when a prompt that playback is waiting for may be ready.
 */
public interface PromptTimeoutCallback {
  /** Lets the waiting playback try again. */
  void onTimeout();
}
