/*
 * Defines a speech engine's operations: queuing SpeechRequests, mapping TtsData to a File,
 * clearing its cache, enabling it and setting a Locale, plus request priorities and a result
 * callback.
 */
package com.google.android.libraries.navigation.internal.ttsprovider;

import com.google.android.libraries.navigation.internal.tts.TtsData;

import java.io.File;
import java.util.Locale;

public interface TtsEngine {

    enum Priority {
        PREFETCH,
        SOON,
        NOW
    }

    interface ResultListener {
        void onResult(TtsData ttsData, boolean success);
    }

    void clearCache();

    void enqueue(SpeechRequest speechRequest);

    File getCacheFile(TtsData ttsData);

    void setEnabled(boolean enabled);

    void setLanguage(Locale locale);
}
