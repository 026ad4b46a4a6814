/*
 * Resolves a TtsProviderFactory's dependencies from a set of providers and builds a new factory
 * each time a() is called. create only stores the providers, so nothing is fetched until a().
 * buildProvider then calls a() on each provider and passes the values, in a fixed positional
 * order, to newProvider, which forwards them to the factory constructor.
 */
package com.google.android.libraries.navigation.internal.tts;

import android.app.Application;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.e;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.audio.AudioConfig;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.net.ConnectionFactory;
import com.google.android.libraries.navigation.internal.rpc.RequestCall;
import com.google.android.libraries.navigation.internal.session.AudioSession;
import com.google.android.libraries.navigation.internal.speech.TtsEngineProvider;
import com.google.android.libraries.navigation.internal.speech.VoiceSettings;

import java.util.concurrent.Executor;

public final class TtsProviderSupplier implements d {
    private final a_2<Application> application;
    private final a_2<Authenticator> settings;
    private final a_2<EventBus> dispatcher;
    private final a_2<Metrics> store;
    private final a_2<AudioConfig> audioConfig;
    private final a_2<TtsEngineProvider> voiceStore;
    private final a_2<AudioSession> engineRegistry;
    /**
     * Not resolved with a() like the other fields: buildProvider hands the provider itself to e.a,
     * and that result becomes the factory's executorSupplier.
     */
    private final a_2<Executor> ioExecutor;
    private final a_2<Executor> mainExecutor;
    private final a_2<Executor> backgroundExecutor;
    private final a_2<RequestCall> clock;
    private final a_2<VoiceSettings> prefs;
    private final a_2<ConnectionFactory> telemetry;
    /**
     * Its value becomes the factory's enabled flag, which suppresses the local engine when true.
     */
    private final a_2<Boolean> enabled;

    /**
     * Called once per a(), so each factory gets whatever the providers return at that moment.
     */
    private final TtsProviderFactory buildProvider() {
        // Arguments map by position, not by field name: mainExecutor's value lands in the
        // factory's ioExecutor and backgroundExecutor's value in its mainExecutor, so reordering
        // fields or parameters changes which executor each engine uses.
        return newProvider(this.application.a(), this.settings.a(), this.dispatcher.a(), this.store.a(), this.audioConfig.a(), this.voiceStore.a(), this.engineRegistry.a(), e.a(this.ioExecutor), this.mainExecutor.a(), this.backgroundExecutor.a(), this.clock.a(), this.prefs.a(), this.telemetry.a(), this.enabled.a());
    }

    /**
     * The executorSupplier parameter uses the aim package's a_2, a different type from the
     * provider package's a_2 held in the fields.
     */
    private static TtsProviderFactory newProvider(Application application, Authenticator authenticator, EventBus eventBus, Metrics metrics, AudioConfig audioConfig, TtsEngineProvider ttsEngineProvider, AudioSession audioSession, com.google.android.libraries.navigation.internal.aim.a_2<Executor> executorSupplier, Executor ioExecutor, Executor mainExecutor, RequestCall requestCall, VoiceSettings voiceSettings, ConnectionFactory connectionFactory, Boolean enabled) {
        return new TtsProviderFactory(application, authenticator, eventBus, metrics, audioConfig, ttsEngineProvider, audioSession, executorSupplier, ioExecutor, mainExecutor, requestCall, voiceSettings, connectionFactory, enabled);
    }

    /**
     * Stores the providers without calling them, so a failing dependency surfaces only on the
     * first a().
     */
    public static TtsProviderSupplier create(a_2<Application> applicationProvider, a_2<Authenticator> settingsProvider, a_2<EventBus> dispatcherProvider, a_2<Metrics> storeProvider, a_2<AudioConfig> audioConfigProvider, a_2<TtsEngineProvider> voiceStoreProvider, a_2<AudioSession> engineRegistryProvider, a_2<Executor> ioExecutorProvider, a_2<Executor> mainExecutorProvider, a_2<Executor> backgroundExecutorProvider, a_2<RequestCall> clockProvider, a_2<VoiceSettings> prefsProvider, a_2<ConnectionFactory> telemetryProvider, a_2<Boolean> enabledProvider) {
        return new TtsProviderSupplier(applicationProvider, settingsProvider, dispatcherProvider, storeProvider, audioConfigProvider, voiceStoreProvider, engineRegistryProvider, ioExecutorProvider, mainExecutorProvider, backgroundExecutorProvider, clockProvider, prefsProvider, telemetryProvider, enabledProvider);
    }

    @Override
    public final Object a() {
        return buildProvider();
    }

    /**
     * Private, so instances come only from create.
     */
    private TtsProviderSupplier(a_2<Application> applicationProvider, a_2<Authenticator> settingsProvider, a_2<EventBus> dispatcherProvider, a_2<Metrics> storeProvider, a_2<AudioConfig> audioConfigProvider, a_2<TtsEngineProvider> voiceStoreProvider, a_2<AudioSession> engineRegistryProvider, a_2<Executor> ioExecutorProvider, a_2<Executor> mainExecutorProvider, a_2<Executor> backgroundExecutorProvider, a_2<RequestCall> clockProvider, a_2<VoiceSettings> prefsProvider, a_2<ConnectionFactory> telemetryProvider, a_2<Boolean> enabledProvider) {
        this.application = applicationProvider;
        this.settings = settingsProvider;
        this.dispatcher = dispatcherProvider;
        this.store = storeProvider;
        this.audioConfig = audioConfigProvider;
        this.voiceStore = voiceStoreProvider;
        this.engineRegistry = engineRegistryProvider;
        this.ioExecutor = ioExecutorProvider;
        this.mainExecutor = mainExecutorProvider;
        this.backgroundExecutor = backgroundExecutorProvider;
        this.clock = clockProvider;
        this.prefs = prefsProvider;
        this.telemetry = telemetryProvider;
        this.enabled = enabledProvider;
    }
}
