/*
 * Builds the pair of speech engines a caller asks for, choosing local, remote or both from the
 * text-to-speech mode in the config source. createProviders makes one TempFileManager per call and
 * shares it with whichever engines it builds. createLocalEngine yields a TtsCache, and
 * createRemoteEngine yields an AudioCacheManager backed by a fresh CacheStore. The held
 * dependencies are only passed through to those factory methods.
 */
package com.google.android.libraries.navigation.internal.tts;

import android.app.Application;

import com.google.android.libraries.navigation.internal.aim.a_2;
import com.google.android.libraries.navigation.internal.audio.AudioConfig;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.net.ConnectionFactory;
import com.google.android.libraries.navigation.internal.proto.TextToSpeechSettings;
import com.google.android.libraries.navigation.internal.rpc.RequestCall;
import com.google.android.libraries.navigation.internal.session.AudioSession;
import com.google.android.libraries.navigation.internal.ttsprovider.ProvidersFactory;
import com.google.android.libraries.navigation.internal.ttsprovider.TtsEngine.ResultListener;
import com.google.android.libraries.navigation.internal.ttsprovider.TtsProviders;
import com.google.android.libraries.navigation.internal.speech.TtsEngineProvider;
import com.google.android.libraries.navigation.internal.speech.VoiceSettings;

import java.util.concurrent.Executor;

public final class TtsProviderFactory implements ProvidersFactory {
    private final Application application;
    private final Authenticator settings;
    private final EventBus dispatcher;
    private final Metrics store;
    private final AudioConfig audioConfig;
    private final TtsEngineProvider voiceStore;
    private final AudioSession engineRegistry;
    private final RequestCall clock;
    /**
     * Passed unchanged to AudioCacheManager.create; this class never reads from it.
     */
    private final a_2<Executor> executorSupplier;
    private final Executor ioExecutor;
    private final Executor mainExecutor;
    private final VoiceSettings prefs;
    private final ConnectionFactory telemetry;
    /**
     * When true, createLocalEngine returns null, so the local slot of every pair is empty whatever
     * the mode.
     */
    private final Boolean enabled;

    private final TtsCache createLocalEngine(ResultListener resultListener, TempFileManager tempFileManager) {
        if (this.enabled.booleanValue()) {
            return null;
        }
        // A new AudioFileChecker is created per call, so each local engine gets its own.
        return TtsCache.create(new AudioFileChecker(this.application), resultListener, this.voiceStore, tempFileManager, this.engineRegistry, this.store, this.prefs);
    }

    private final AudioCacheManager createRemoteEngine(ResultListener resultListener, TempFileManager tempFileManager, ConfigSource configSource) {
        // A new CacheStore is made for each remote engine, using ioExecutor, the authenticator and
        // the same configSource that the engine receives.
        return AudioCacheManager.create(this.application, this.executorSupplier, this.ioExecutor, this.mainExecutor, resultListener, tempFileManager, new CacheStore(this.application, this.ioExecutor, this.settings, configSource), this.prefs, configSource, this.dispatcher, this.engineRegistry, this.audioConfig, this.clock, this.telemetry);
    }

    @Override
    public final TtsProviders createProviders(ResultListener resultListener, ConfigSource configSource) {
        TtsCache ttsCacheCreateLocalEngine;
        AudioCacheManager audioCacheManagerCreateRemoteEngine;
        // Every call makes a new manager, and with it a new stale-directory sweep on ioExecutor;
        // managers for the same session id share one directory.
        TempFileManager tempFileManagerCreate = TempFileManager.create(this.application, this.settings, this.ioExecutor);
        TextToSpeechSettings.Mode modeForNumber = TextToSpeechSettings.Mode.forNumber(configSource.getTextToSpeech().mode);
        // forNumber returns null for a number with no matching mode; falling back to LOCAL keeps
        // the switch below from calling ordinal() on null.
        if (modeForNumber == null) {
            modeForNumber = TextToSpeechSettings.Mode.LOCAL;
        }
        // Ordinal 0 builds only the local engine, 1 only the remote one and 2 both, while any
        // other ordinal returns a pair of two nulls; the local engine can still come back null
        // from createLocalEngine.
        switch (modeForNumber.ordinal()) {
            case 0:
                TtsCache ttsCacheCreateLocalEngine2 = createLocalEngine(resultListener, tempFileManagerCreate);
                AudioCacheManager audioCacheManager = null;
                ttsCacheCreateLocalEngine = ttsCacheCreateLocalEngine2;
                audioCacheManagerCreateRemoteEngine = audioCacheManager;
                return TtsProviders.of(ttsCacheCreateLocalEngine, audioCacheManagerCreateRemoteEngine);
            case 1:
                audioCacheManagerCreateRemoteEngine = createRemoteEngine(resultListener, tempFileManagerCreate, configSource);
                ttsCacheCreateLocalEngine = null;
                return TtsProviders.of(ttsCacheCreateLocalEngine, audioCacheManagerCreateRemoteEngine);
            case 2:
                // In the combined case the local engine gets a null listener, so only the remote
                // engine reports to resultListener; both engines draw file names from the same
                // counter.
                ttsCacheCreateLocalEngine = createLocalEngine(null, tempFileManagerCreate);
                audioCacheManagerCreateRemoteEngine = createRemoteEngine(resultListener, tempFileManagerCreate, configSource);
                return TtsProviders.of(ttsCacheCreateLocalEngine, audioCacheManagerCreateRemoteEngine);
            default:
                ttsCacheCreateLocalEngine = null;
                audioCacheManagerCreateRemoteEngine = null;
                return TtsProviders.of(ttsCacheCreateLocalEngine, audioCacheManagerCreateRemoteEngine);
        }
    }

    /**
     * Package-private and built by TtsProviderSupplier; arguments are stored as given with no null
     * checks, so a null enabled fails only when createLocalEngine unboxes it.
     */
    TtsProviderFactory(Application application, Authenticator authenticator, EventBus eventBus, Metrics metrics, AudioConfig audioConfig, TtsEngineProvider ttsEngineProvider, AudioSession audioSession, a_2<Executor> executorSupplier, Executor ioExecutor, Executor mainExecutor, RequestCall requestCall, VoiceSettings voiceSettings, ConnectionFactory connectionFactory, Boolean enabled) {
        this.application = application;
        this.settings = authenticator;
        this.dispatcher = eventBus;
        this.store = metrics;
        this.audioConfig = audioConfig;
        this.voiceStore = ttsEngineProvider;
        this.engineRegistry = audioSession;
        this.clock = requestCall;
        this.executorSupplier = executorSupplier;
        this.ioExecutor = ioExecutor;
        this.mainExecutor = mainExecutor;
        this.prefs = voiceSettings;
        this.telemetry = connectionFactory;
        this.enabled = enabled;
    }
}
