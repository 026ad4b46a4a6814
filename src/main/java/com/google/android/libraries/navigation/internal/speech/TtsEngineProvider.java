package com.google.android.libraries.navigation.internal.speech;

import com.google.android.libraries.navigation.internal.audio.AudioSession;

import java.util.Locale;

/**
 * Supplies the TTS engine: initialize ties it to an audio session and a stream listener, and
 * prepare readies it for a locale, returning a boolean.
 */
public interface TtsEngineProvider {
    TtsEngine getEngine();

    void initialize(StreamListener streamListener, AudioSession audioSession);

    boolean prepare(Locale locale, StreamListener streamListener);
}
