/*
 * Android init listener that stores the status on the loader, then hands it to the loader with the
 * device default locale and the listener given to init().
 */
package com.google.android.libraries.navigation.internal.tts2;

import android.speech.tts.TextToSpeech;

import com.google.android.libraries.navigation.internal.speech.StreamListener;

import java.util.Locale;

/** Forwards the TextToSpeech initialization status to a {@link TextToSpeechLoader}. */
final class TtsInitListener implements TextToSpeech.OnInitListener {
  private final TextToSpeechLoader loader;
  private final StreamListener listener;

  TtsInitListener(TextToSpeechLoader loader, StreamListener listener) {
    this.loader = loader;
    this.listener = listener;
  }

  @Override
  public final void onInit(int status) {
    // Stored before notifying so a later isLocaleSupported call replays this same status.
    this.loader.status = status;
    TextToSpeechLoader.notifyInit(this.loader, status, Locale.getDefault(), this.listener);
  }
}
