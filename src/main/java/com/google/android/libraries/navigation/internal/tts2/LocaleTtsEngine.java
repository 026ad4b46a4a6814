package com.google.android.libraries.navigation.internal.tts2;

import java.util.Locale;

/** A {@link TtsEngine} that also minimally knows how to decide if it supports a given locale. */
public interface LocaleTtsEngine extends TtsEngine {
  /** Returns true if the given Locale is supported by this TtsEngine. */
  boolean supportsLocale(Locale locale);
}
