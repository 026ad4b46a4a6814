package com.google.android.libraries.navigation.internal.tts2;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/** Creates TextToSpeech instances. */
public interface TextToSpeechFactory {
  /** Returns a new TextToSpeech engine from the underlying implementation. */
  TextToSpeech create(Context context, TextToSpeech.OnInitListener listener, String engine);
}
