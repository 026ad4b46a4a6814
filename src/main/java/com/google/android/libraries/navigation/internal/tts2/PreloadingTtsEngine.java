package com.google.android.libraries.navigation.internal.tts2;

import com.google.android.libraries.navigation.internal.prompts.PromptRequest;

public interface PreloadingTtsEngine extends TtsEngine {

  /** Returns true if the prompt with this request is loaded. */
  boolean hasPrompt(PromptRequest request);
}
