package com.google.android.libraries.navigation.internal.speech;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;

import java.util.Locale;

/**
 * Abstraction over a text-to-speech engine. initialize takes the platform OnInitListener,
 * utterance progress goes to a platform UtteranceProgressListener, and speak takes a location and
 * a voice name beside the text and utterance id.
 */
public interface TtsEngine {
    int stop();

    int setOnUtteranceProgressListener(UtteranceProgressListener utteranceProgressListener);

    int speak(String text, ExtendedLocation2 location, String utteranceId, String voiceName);

    int setLanguage(Locale locale);

    void setSpeechRate(float rate);

    void initialize(TextToSpeech.OnInitListener onInitListener);

    boolean setEngine(String engine);

    int isLanguageAvailable(Locale locale);

    Locale getLanguage();
}
