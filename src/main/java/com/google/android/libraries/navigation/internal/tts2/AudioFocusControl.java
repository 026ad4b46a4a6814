package com.google.android.libraries.navigation.internal.tts2;

import com.google.android.libraries.navigation.internal.speech.PromptCategory;

/**
 * Focus control for spoken prompts, taking account of routed audio and voice sessions.
 */
public interface AudioFocusControl {

  /** Requests audio focus, and gives back the resulting FocusState value. */
  int requestFocus(PromptCategory audio);

  /** Releases audio focus unless routed audio is still playing. */
  boolean releaseFocus();

  /** Updates the current state, posting it unless a voice session is active. */
  void setVolume(int focusState);
}
