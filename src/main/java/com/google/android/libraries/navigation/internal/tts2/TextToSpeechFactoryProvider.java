/*
 * Injection factory whose get() returns a new DefaultTextToSpeechFactory on each call.
 */
package com.google.android.libraries.navigation.internal.tts2;

import com.google.android.libraries.navigation.internal.inject.Factory;

/** Generates a {@link TextToSpeechFactory}. */
public final class TextToSpeechFactoryProvider implements Factory {
  @Override
  public final Object get() {
    return new DefaultTextToSpeechFactory();
  }
}
