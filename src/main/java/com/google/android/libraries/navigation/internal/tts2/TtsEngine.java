package com.google.android.libraries.navigation.internal.tts2;

import com.google.android.libraries.navigation.internal.loading.LoadRequest;
import com.google.android.libraries.navigation.internal.prompts.PromptRequest;

import java.util.Locale;

/** Loads prompts and responds to requests with them. */
public interface TtsEngine extends PromptSource {

  /** Starts loading the prompt for {@code request} and notifies {@code callback}. */
  void load(PromptRequest request, PromptTimeoutCallback callback, LoadRequest.Priority level);

  /**
   * Updates the {@link java.util.Locale} to be used to generate prompts.
   */
  void setLocale(Locale locale);
}
