/*
 * Builds each Android TextToSpeech directly from the given context, init listener and engine name,
 * with no caching; the constructor is package-private.
 */
package com.google.android.libraries.navigation.internal.tts2;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/** Implements a TextToSpeech creation factory. */
public final class DefaultTextToSpeechFactory implements TextToSpeechFactory {
  DefaultTextToSpeechFactory() {}

  @Override
  public final TextToSpeech create(Context context, TextToSpeech.OnInitListener listener, String name) {
    return new TextToSpeech(context, listener, name);
  }
}
