/*
 * Builds a Session for injection by collecting twenty-one providers and handing their values to
 * ClientParametersManagerFactory.provideSession. Each get() call goes through newSession. That
 * method resolves some dependencies on the spot with get(): the Context, both SessionStore
 * providers, the LatchFactory, Authenticator, Enablement, TileRequestSink, EventSource and Timer.
 * It wraps the rest with Providers.lazy into Provider2 values. createSession then forwards these
 * in a fixed order and returns the provideSession result after Providers2.checkNotNull. Nothing is
 * cached here, so every get() repeats the whole path.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import android.content.Context;

import com.google.android.libraries.navigation.internal.accounts.Account2;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.startup.Clock2;
import com.google.android.libraries.navigation.internal.common.Optional2;
import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.config.Callback2;
import com.google.android.libraries.navigation.internal.counters.CounterSnapshot;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.lazy.Provider2;
import com.google.android.libraries.navigation.internal.listeners.Listener;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.xl.Observable;
import com.google.android.libraries.navigation.internal.provider.Provider;
import com.google.android.libraries.navigation.internal.regions.Region;
import com.google.android.libraries.navigation.internal.rpc.ParametersClient;
import com.google.android.libraries.navigation.internal.rpc.Status;
import com.google.android.libraries.navigation.internal.sinks.EventSink;
import com.google.android.libraries.navigation.internal.sources.EventSource;
import com.google.android.libraries.navigation.internal.threading.LatchFactory;
import com.google.android.libraries.navigation.internal.timing.Timer;

/**
 * A factory for creating Session objects.
 */
public final class SessionFactory implements Factory {

    /**
     * Resolved eagerly in newSession; this is the Context passed first to provideSession.
     */
    private final Provider<Context> context;
    /**
     * Resolved eagerly. backgroundExecutor fills the second argument of provideSession and
     * ioExecutor the third, so swapping the two changes which store each slot gets.
     */
    private final Provider<SessionStore> backgroundExecutor;
    private final Provider<SessionStore> ioExecutor;
    /**
     * Supplies the LatchFactory given to provideSession; it is resolved with get() in newSession.
     */
    private final Provider<LatchFactory> config;
    private final Provider<Authenticator> eventBus;
    private final Provider<Enablement> logger;
    /**
     * Every provider from here through listenerProvider is wrapped with Providers.lazy in
     * newSession instead of being resolved there, except sessionHandleProvider and sourceProvider.
     */
    private final Provider<ParametersClient> routeProvider;
    private final Provider<MetricRecorder> trafficProvider;
    private final Provider<Clock2> locationProvider;
    private final Provider<Config> clockProvider;
    private final Provider<Optional2<Region>> cacheProvider;
    private final Provider<Account2> prefsProvider;
    private final Provider<Observable<CounterSnapshot>> sessionHolderProvider;
    /**
     * Resolved eagerly. Its value travels through createSession typed as Object and is cast back
     * to TileRequestSink there.
     */
    private final Provider<TileRequestSink> sessionHandleProvider;
    private final Provider<Status> statusProvider;
    private final Provider<Callback2> settingsProvider;
    private final Provider<ConfigManager> deviceProvider;
    private final Provider<EventSink> sinkProvider;
    /**
     * Resolved eagerly; the EventSource itself, not a wrapper, reaches provideSession.
     */
    private final Provider<EventSource> sourceProvider;
    private final Provider<Optional2<Listener>> listenerProvider;
    /**
     * Resolved eagerly; the Timer is the last argument to provideSession.
     */
    private final Provider<Timer> timerProvider;

    /**
     * Static entry point. The arguments are stored unchanged and in the same order, so this
     * parameter list must stay aligned with the private constructor's.
     */
    public static SessionFactory create(
            Provider<Context> context,
            Provider<SessionStore> backgroundExecutor,
            Provider<SessionStore> ioExecutor,
            Provider<LatchFactory> config,
            Provider<Authenticator> eventBus,
            Provider<Enablement> logger,
            Provider<ParametersClient> routeProvider,
            Provider<MetricRecorder> trafficProvider,
            Provider<Clock2> locationProvider,
            Provider<Config> clockProvider,
            Provider<Optional2<Region>> cacheProvider,
            Provider<Account2> prefsProvider,
            Provider<Observable<CounterSnapshot>> sessionHolderProvider,
            Provider<TileRequestSink> sessionHandleProvider,
            Provider<Status> statusProvider,
            Provider<Callback2> settingsProvider,
            Provider<ConfigManager> deviceProvider,
            Provider<EventSink> sinkProvider,
            Provider<EventSource> sourceProvider,
            Provider<Optional2<Listener>> listenerProvider,
            Provider<Timer> timerProvider) {
        return new SessionFactory(context, backgroundExecutor, ioExecutor, config, eventBus, logger,
                routeProvider, trafficProvider, locationProvider, clockProvider, cacheProvider,
                prefsProvider, sessionHolderProvider, sessionHandleProvider, statusProvider,
                settingsProvider, deviceProvider, sinkProvider, sourceProvider, listenerProvider,
                timerProvider);
    }

    /**
     * Returns Object to satisfy Factory; the value is the Session built by newSession, made anew
     * on each call.
     */
    @Override
    public final Object get() {
        return newSession();
    }

    /**
     * Calls get() on nine providers now and wraps the other twelve with Providers.lazy. The
     * argument order mirrors createSession's parameter list, which differs only in the types it
     * accepts.
     */
    private final Session newSession() {
        return createSession(
                context.get(),
                backgroundExecutor.get(),
                ioExecutor.get(),
                config.get(),
                eventBus.get(),
                logger.get(),
                Providers.lazy(routeProvider),
                Providers.lazy(trafficProvider),
                Providers.lazy(locationProvider),
                Providers.lazy(clockProvider),
                Providers.lazy(cacheProvider),
                Providers.lazy(prefsProvider),
                Providers.lazy(sessionHolderProvider),
                sessionHandleProvider.get(),
                Providers.lazy(statusProvider),
                Providers.lazy(settingsProvider),
                Providers.lazy(deviceProvider),
                Providers.lazy(sinkProvider),
                sourceProvider.get(),
                Providers.lazy(listenerProvider),
                timerProvider.get());
    }

    /**
     * Static so it depends only on its arguments. It forwards them to provideSession and passes
     * the result through Providers2.checkNotNull before returning it as a Session.
     */
    private static Session createSession(
            Context context,
            SessionStore backgroundExecutor,
            SessionStore ioExecutor,
            LatchFactory config,
            Authenticator eventBus,
            Enablement logger,
            Provider2<ParametersClient> routeProvider,
            Provider2<MetricRecorder> trafficProvider,
            Provider2<Clock2> locationProvider,
            Provider2<Config> clockProvider,
            Provider2<Optional2<Region>> cacheProvider,
            Provider2<Account2> prefsProvider,
            Provider2<Observable<CounterSnapshot>> sessionHolderProvider,
            Object sessionHandleProvider,
            Provider2<Status> statusProvider,
            Provider2<Callback2> settingsProvider,
            Provider2<ConfigManager> deviceProvider,
            Provider2<EventSink> sinkProvider,
            EventSource sourceProvider,
            Provider2<Optional2<Listener>> listenerProvider,
            Timer timerProvider) {
        // The cast back to TileRequestSink holds for calls from newSession, which passes
        // sessionHandleProvider.get(). Any other kind of Object would fail here with a
        // ClassCastException.
        return Providers2.checkNotNull(ClientParametersManagerFactory.provideSession(
                context,
                backgroundExecutor,
                ioExecutor,
                config,
                eventBus,
                logger,
                routeProvider,
                trafficProvider,
                locationProvider,
                clockProvider,
                cacheProvider,
                prefsProvider,
                sessionHolderProvider,
                (TileRequestSink) sessionHandleProvider,
                statusProvider,
                settingsProvider,
                deviceProvider,
                sourceProvider,
                listenerProvider,
                timerProvider));
    }

    /**
     * Private so that instances come only from create. Each provider is kept exactly as given.
     */
    private SessionFactory(
            Provider<Context> context,
            Provider<SessionStore> backgroundExecutor,
            Provider<SessionStore> ioExecutor,
            Provider<LatchFactory> config,
            Provider<Authenticator> eventBus,
            Provider<Enablement> logger,
            Provider<ParametersClient> routeProvider,
            Provider<MetricRecorder> trafficProvider,
            Provider<Clock2> locationProvider,
            Provider<Config> clockProvider,
            Provider<Optional2<Region>> cacheProvider,
            Provider<Account2> prefsProvider,
            Provider<Observable<CounterSnapshot>> sessionHolderProvider,
            Provider<TileRequestSink> sessionHandleProvider,
            Provider<Status> statusProvider,
            Provider<Callback2> settingsProvider,
            Provider<ConfigManager> deviceProvider,
            Provider<EventSink> sinkProvider,
            Provider<EventSource> sourceProvider,
            Provider<Optional2<Listener>> listenerProvider,
            Provider<Timer> timerProvider) {
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.ioExecutor = ioExecutor;
        this.config = config;
        this.eventBus = eventBus;
        this.logger = logger;
        this.routeProvider = routeProvider;
        this.trafficProvider = trafficProvider;
        this.locationProvider = locationProvider;
        this.clockProvider = clockProvider;
        this.cacheProvider = cacheProvider;
        this.prefsProvider = prefsProvider;
        this.sessionHolderProvider = sessionHolderProvider;
        this.sessionHandleProvider = sessionHandleProvider;
        this.statusProvider = statusProvider;
        this.settingsProvider = settingsProvider;
        this.deviceProvider = deviceProvider;
        this.sinkProvider = sinkProvider;
        this.sourceProvider = sourceProvider;
        this.listenerProvider = listenerProvider;
        this.timerProvider = timerProvider;
    }
}
