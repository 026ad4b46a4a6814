package com.google.android.libraries.navigation.internal.tts2;

/** Holds the shared {@link TextToSpeechFactoryProvider}. */
public final class TtsFactoryHolder {
  public static final TextToSpeechFactoryProvider factory = new TextToSpeechFactoryProvider();
}
