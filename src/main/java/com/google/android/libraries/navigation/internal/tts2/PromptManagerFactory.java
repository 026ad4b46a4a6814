/*
 * Builds a new, initialised PromptManager on every get call. create only stores nineteen
 * providers. get calls createManager, which reads one value from each plain provider and wraps the
 * two TTS engine providers with Providers.lazyOf to fit the LazyValue parameters. It then
 * constructs the manager through newManager and finally calls initialize with the three values
 * only initialize needs. Each manager therefore registers its own locale receiver and ducking
 * callback.
 */
package com.google.android.libraries.navigation.internal.tts2;

import android.app.Application;

import com.google.android.libraries.navigation.internal.analytics.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.analytics.LayoutInfo;
import com.google.android.libraries.navigation.internal.audio.AudioSession;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.maptypes.DurationFormatter;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.speech.DuckingController;
import com.google.android.libraries.navigation.internal.speech.PlaybackFlags;
import com.google.android.libraries.navigation.internal.time.Clock;

/** Factory for creating PromptManager. */
public final class PromptManagerFactory implements Factory {

    /**
     * Read once per get, except the two TTS engine providers, which are wrapped instead of read.
     */
    private final Provider2<Application> applicationProvider;
    private final Provider2<NavUiStateProvider> navUiStateProvider;
    private final Provider2<SessionStore> backgroundExecutorProvider;
    private final Provider2<SessionStore> uiExecutorProvider;
    private final Provider2<EventBus> eventBusProvider;
    private final Provider2<Enablement> enablementProvider;
    private final Provider2<ConfigSource> configProvider;
    private final Provider2<Authenticator> authenticatorProvider;
    private final Provider2<SourceFactory> sourceFactoryProvider;
    private final Provider2<Clock> clockProvider;
    private final Provider2<DurationFormatter> durationFormatterProvider;
    private final Provider2<DuckingController> duckingControllerProvider;
    private final Provider2<PlaybackFlags> playbackFlagsProvider;
    private final Provider2<AudioSession> audioSessionProvider;
    private final Provider2<PreloadingTtsEngine> preloadingTtsEngineProvider;
    private final Provider2<VoiceMessageProvider> voiceMessageProvider;
    /**
     * Separate from authenticatorProvider: this value goes to initialize for the focus control,
     * while the other goes to the constructor for the feedback controller.
     */
    private final Provider2<Authenticator> initAuthenticatorProvider;
    private final Provider2<LayoutInfo> layoutInfoProvider;
    private final Provider2<AnalyticsLogger> analyticsLoggerProvider;

    /**
     * initialize runs after construction and before the manager is returned, so no caller receives
     * a manager without its focus control.
     */
    private final PromptManager createManager() {
        PromptManager instance = newManager(
                applicationProvider.get(),
                navUiStateProvider.get(),
                backgroundExecutorProvider.get(),
                uiExecutorProvider.get(),
                eventBusProvider.get(),
                enablementProvider.get(),
                configProvider.get(),
                authenticatorProvider.get(),
                sourceFactoryProvider.get(),
                clockProvider.get(),
                durationFormatterProvider.get(),
                duckingControllerProvider.get(),
                playbackFlagsProvider.get(),
                audioSessionProvider.get(),
                Providers.lazyOf(preloadingTtsEngineProvider),
                Providers.lazyOf(voiceMessageProvider)
        );
        // These three values are used only for AudioFocusManager.create inside initialize.
        instance.initialize(initAuthenticatorProvider.get(),layoutInfoProvider.get(),analyticsLoggerProvider.get());
        return instance;
    }

    /**
     * Forwards the arguments to PromptManager's package-private constructor, which builds the
     * prompt sources and feedback controller itself.
     */
    private static PromptManager newManager(
            Application application,
            NavUiStateProvider drivingMode,
            SessionStore backgroundExecutor,
            SessionStore uiExecutor,
            EventBus player,
            Enablement preferences,
            ConfigSource config,
            Authenticator authenticator,
            SourceFactory sourceFactory,
            Clock clock,
            DurationFormatter durationFormatter,
            DuckingController ruleSet,
            PlaybackFlags settings,
            AudioSession eventLogger,
            LazyValue<PreloadingTtsEngine> textProvider,
            LazyValue<VoiceMessageProvider> audioProvider) {
        return new PromptManager(
                application,
                drivingMode,
                backgroundExecutor,
                uiExecutor,
                player,
                preferences,
                config,
                authenticator,
                sourceFactory,
                durationFormatter,
                ruleSet,
                settings,
                eventLogger,
                textProvider,
                audioProvider
        );
    }

    /**
     * Static entry point that stores the providers without reading any, so no dependency is
     * created until get.
     */
    public static PromptManagerFactory create(Provider2<Application> applicationProvider,
                                                     Provider2<NavUiStateProvider> navUiStateProvider,
                                                     Provider2<SessionStore> backgroundExecutorProvider,
                                                     Provider2<SessionStore> uiExecutorProvider,
                                                     Provider2<EventBus> eventBusProvider,
                                                     Provider2<Enablement> enablementProvider,
                                                     Provider2<ConfigSource> configProvider,
                                                     Provider2<Authenticator> authenticatorProvider,
                                                     Provider2<SourceFactory> sourceFactoryProvider,
                                                     Provider2<Clock> clockProvider,
                                                     Provider2<DurationFormatter> durationFormatterProvider,
                                                     Provider2<DuckingController> duckingControllerProvider,
                                                     Provider2<PlaybackFlags> playbackFlagsProvider,
                                                     Provider2<AudioSession> audioSessionProvider,
                                                     Provider2<PreloadingTtsEngine> preloadingTtsEngineProvider,
                                                     Provider2<VoiceMessageProvider> voiceMessageProvider,
                                                     Provider2<Authenticator> initAuthenticatorProvider,
                                                     Provider2<LayoutInfo> layoutInfoProvider,
                                                     Provider2<AnalyticsLogger> analyticsLoggerProvider) {
        return new PromptManagerFactory(applicationProvider, navUiStateProvider, backgroundExecutorProvider, uiExecutorProvider, eventBusProvider, enablementProvider, configProvider, authenticatorProvider, sourceFactoryProvider, clockProvider, durationFormatterProvider, duckingControllerProvider, playbackFlagsProvider, audioSessionProvider, preloadingTtsEngineProvider, voiceMessageProvider, initAuthenticatorProvider, layoutInfoProvider, analyticsLoggerProvider);
    }

    /**
     * Typed as Object to satisfy Factory; the value is a newly initialised PromptManager on each
     * call.
     */
    @Override
    public final Object get() {
        return this.createManager();
    }

    /**
     * Private, so instances come only through create.
     */
    private PromptManagerFactory(Provider2<Application> applicationProvider,
                         Provider2<NavUiStateProvider> navUiStateProvider,
                         Provider2<SessionStore> backgroundExecutorProvider,
                         Provider2<SessionStore> uiExecutorProvider,
                         Provider2<EventBus> eventBusProvider,
                         Provider2<Enablement> enablementProvider,
                         Provider2<ConfigSource> configProvider,
                         Provider2<Authenticator> authenticatorProvider,
                         Provider2<SourceFactory> sourceFactoryProvider,
                         Provider2<Clock> clockProvider,
                         Provider2<DurationFormatter> durationFormatterProvider,
                         Provider2<DuckingController> duckingControllerProvider,
                         Provider2<PlaybackFlags> playbackFlagsProvider,
                         Provider2<AudioSession> audioSessionProvider,
                         Provider2<PreloadingTtsEngine> preloadingTtsEngineProvider,
                         Provider2<VoiceMessageProvider> voiceMessageProvider,
                         Provider2<Authenticator> initAuthenticatorProvider,
                         Provider2<LayoutInfo> layoutInfoProvider,
                         Provider2<AnalyticsLogger> analyticsLoggerProvider) {
        this.applicationProvider = applicationProvider;
        this.navUiStateProvider = navUiStateProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.uiExecutorProvider = uiExecutorProvider;
        this.eventBusProvider = eventBusProvider;
        this.enablementProvider = enablementProvider;
        this.configProvider = configProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.sourceFactoryProvider = sourceFactoryProvider;
        this.clockProvider = clockProvider;
        this.durationFormatterProvider = durationFormatterProvider;
        this.duckingControllerProvider = duckingControllerProvider;
        this.playbackFlagsProvider = playbackFlagsProvider;
        this.audioSessionProvider = audioSessionProvider;
        this.preloadingTtsEngineProvider = preloadingTtsEngineProvider;
        this.voiceMessageProvider = voiceMessageProvider;
        this.initAuthenticatorProvider = initAuthenticatorProvider;
        this.layoutInfoProvider = layoutInfoProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }
}
