/*
 * Creates a TextToSpeechWrapper through init() and reports whether the engine can speak a locale.
 * Android's init callback reaches handleInit() through TtsInitListener and notifyInit().
 * handleInit() stores the outcome, logs it, notifies the StreamListener and wakes threads waiting
 * on the loader's monitor. isLocaleSupported() replays that outcome for another locale once
 * initialization has finished. Shared state is guarded by the loader's own monitor.
 */
package com.google.android.libraries.navigation.internal.tts2;

import android.app.Application;
import android.speech.tts.TextToSpeech;

import com.google.android.libraries.navigation.internal.audio.AudioSession;
import com.google.android.libraries.navigation.internal.camera3.NavigationOptions;
import com.google.android.libraries.navigation.internal.data.DataSupplier;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.speech.SpeechEngine;
import com.google.android.libraries.navigation.internal.speech.StreamListener;
import com.google.android.libraries.navigation.internal.speech.TtsEngineProvider;

import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Creates the text-to-speech engine and reports the result of its initialization.
 */
final class TextToSpeechLoader implements TtsEngineProvider {

    private final TextToSpeechFactory factory;

    TextToSpeechLoader(
            Application context,
            Executor executor,
            DataSupplier<NavigationOptions> options,
            TextToSpeechFactory factory) {
        this.application = context;
        this.executor = executor;
        this.dataProvider = options;
        this.factory = factory;
        // No engine exists until init() runs.
        this.engine = null;
    }

    @Override
    public final SpeechEngine getEngine() {
        // Returns null before init().
        return this.engine;
    }

    private static final Logger2 logger = Logger2.forName("com/google/android/libraries/navigation/internal/vh/bx");
    private final DataSupplier<NavigationOptions> dataProvider;
    private final Application application;
    private final Executor executor;
    /**
     * Written by TtsInitListener before handleInit runs, so isLocaleSupported can replay the same
     * status later.
     */
    public volatile int status;
    /**
     * Set once an init result has been handled; isLocaleSupported returns false until then.
     */
    private volatile boolean initialized;
    private SpeechEngine engine;

    /**
     * Re-applies the engine's current locale and returns setLanguage's code, or -2 when the engine
     * has no locale. If the asked locale differs from the current one, the code becomes
     * isLanguageAvailable(locale) instead. Callers treat -1 and -2 as unsupported.
     */
    private final int findLanguageStatus(Locale locale, SpeechEngine engine) {
        Locale currentLocale = engine.getLocale();
        int code = currentLocale != null
                ? engine.setLanguage(currentLocale)
                : -2;

        if (!TextToSpeechWrapper.isSameLocale(locale, currentLocale)) {
            code = engine.isLanguageAvailable(locale);
            engine.getLocale();
        }
        return code;
    }

    /**
     * Applies the result of the engine initialization and reports it to {@code callback}: 0 if the
     * locale is supported, 1 if its language data is missing, 2 otherwise.
     *
     * @param status   code passed to the TextToSpeech init listener.
     * @param callback listener for the outcome; may be null.
     */
    private synchronized void handleInit(int status, Locale locale, StreamListener callback) {
        int languageStatus = -2;
        SpeechEngine engine;
        boolean localeSupported;
        // Supported only when Android reports SUCCESS, an engine exists and its language code is
        // neither -2 nor -1; only then is the speech rate reset to 1.0.
        if (status == TextToSpeech.SUCCESS
                && (engine = this.engine) != null
                && (languageStatus = findLanguageStatus(locale, engine)) != -2
                && languageStatus != -1) {
            this.engine.setSpeechRate(1.0F);
            localeSupported = true;
        } else {
            localeSupported = false;
        }
        this.initialized = true;
        Logger2.Api api = (Logger2.Api) Logger2.defaultApi;
        SpeechEngine current;
        Object shownLocale;
        if (status == TextToSpeech.SUCCESS && (current = this.engine) != null) {
            shownLocale = current.getLocale();
        } else {
            // Without a successful engine the log shows an empty locale.
            shownLocale = "";
        }
        api.log(
                "TTS Initialized: status:%d supported:%b locale:%s",
                status,
                localeSupported,
                shownLocale);
        // Example: status SUCCESS with language code -1 reports 1; a failed status leaves
        // languageStatus at -2 and reports 2.
        if (callback != null) {
            if (localeSupported) {
                callback.onStream(0);
            } else if (languageStatus == -1) {
                callback.onStream(1);
            } else {
                callback.onStream(2);
            }
        }
        // Wakes any thread waiting on this loader for initialization to finish.
        this.notifyAll();
    }

    @Override
    public final synchronized boolean isLocaleSupported(Locale locale, StreamListener callback) {
        // handleInit sets initialized back to true, so clearing it first only matters during the
        // call; each call after the first init re-reports with the stored status and returns true.
        if (this.initialized) {
            this.initialized = false;
            this.handleInit(this.status, locale, callback);
            return true;
        }

        return false;
    }

    @Override
    public final void init(StreamListener listener, AudioSession mapNavConfig) {
        // Each call builds a new wrapper and replaces the previous engine.
        TextToSpeechWrapper engine =
                new TextToSpeechWrapper(
                        this.application,
                        this.executor,
                        this.dataProvider,
                        mapNavConfig,
                        this.factory);
        this.setEngine(listener, engine);
    }

    /**
     * The engine is stored before init() under the lock, and handleInit is synchronized too, so
     * the init result always finds the engine it belongs to.
     */
    private final synchronized void setEngine(StreamListener listener, SpeechEngine engine) {
        this.engine = engine;
        engine.init(new TtsInitListener(this, listener));
    }

    /**
     * Static bridge that lets TtsInitListener reach the private handleInit.
     */
    static void notifyInit(TextToSpeechLoader self, int status, Locale locale,
                           StreamListener callback) {
        self.handleInit(status, locale, callback);
    }
}
