/*
 * Dependency factory that produces an EventLogger: create stores twenty-six providers, and every
 * call to a builds a fresh EventLogger from them through provideEventLogger and newEventLogger.
 * Sixteen providers are resolved with a() at that moment. Seven are first passed through ain.e.a,
 * so they arrive as aim.a_2 handles, and three are handed over as the providers themselves.
 * Arguments flow strictly by position from field to parameter, and several parameter names in
 * newEventLogger differ from the fields that feed them, so the mapping must be read by position
 * rather than by name.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.incidentreport.cm;
import com.google.android.libraries.navigation.internal.camera3.bs;
import com.google.android.libraries.navigation.internal.cache2.e;
import com.google.android.libraries.navigation.internal.startup.p;
import com.google.android.libraries.navigation.internal.lo.u;
import com.google.android.libraries.navigation.internal.na.h;

import java.util.concurrent.Executor;

/**
 * Implements ain.d, whose a returns Object, so callers receive the EventLogger typed as Object.
 */
public final class EventLoggerFactory implements com.google.android.libraries.navigation.internal.ain.d {
    /**
     * Like the other fifteen resolved fields, this provider is asked for a value again on every a
     * call, so whatever it returns at that moment is what the new logger gets.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> context;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<e> appConfig;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> httpClient;
    /**
     * Resolved with a() and passed as eventBus; jm.e is also the bus type on which
     * GeneratedEventSubscriber.register subscribes an EventLogger.EventHandler.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBus;
    /**
     * Not resolved here: provideEventLogger passes this provider itself, and it lands in the
     * newEventLogger parameter named loggingConfigProvider.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bs> scheduler;
    /**
     * Resolved with a() each time; ka.k is also the type StateListener keeps as configProvider,
     * though nothing here links the two instances.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.k> sessionManager;
    /**
     * Passed through ain.e.a instead of being resolved, and the result fills an aim.a_2 parameter,
     * as do timer, navState, routeProvider, recorder, lifecycleHooks and delegate.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> loggerProvider;
    /**
     * After wrapping with ain.e.a it goes to the parameter named accountTimerProvider.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ez.a_2> timer;
    /**
     * Goes, wrapped, to navigationStateProvider.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<p> navState;
    /**
     * Wrapped with ain.e.a and passed under the same name, routeProvider.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> routeProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> bundleFactory;
    /**
     * Resolves to an abb.as of oc.a_2 that is passed whole as optionalFactory; nothing here
     * inspects its content.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.oc.a_2>> optionalFactory;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<u> storage;
    /**
     * featureFlags and flagSource have distinct types, mz.e and mz.c, and both are resolved on
     * each a call.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mz.e> featureFlags;
    /**
     * Handed on unresolved, as the provider itself, to environmentProvider.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.aii.ax> environment;
    /**
     * Resolved and passed as preferences; le.g is also the state type SharedPrefsFactory hands to
     * EventPreferenceStore.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.le.g> preferences;
    /**
     * Resolved and passed as networkInfo.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ne.a_2> networkMonitor;
    /**
     * Handed on unresolved, arriving as settingsProvider.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abs.a_2.a_3> messageSink;
    /**
     * Resolved and passed as the parameter named startupListener.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nm.ab> accountsProvider;
    /**
     * Wrapped with ain.e.a and passed as recorderProvider.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<h> recorder;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mz.c> flagSource;
    /**
     * uiExecutor and backgroundExecutor share the type Executor, so swapping their order anywhere
     * in the chain would still compile but give each parameter the other executor.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> uiExecutor;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> backgroundExecutor;
    /**
     * Wrapped with ain.e.a and passed as lifecycleHooksProvider.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kk.a_2> lifecycleHooks;
    /**
     * Wrapped with ain.e.a and passed as the parameter named interceptorsProvider, which is
     * separate from the interceptors argument.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<cm> delegate;
    /**
     * Resolved and passed as the last argument, interceptors.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<Object>> interceptors;

    /**
     * Private, so instances come only from create; it stores the providers without calling any of
     * them and leaves all resolution to a.
     */
    private EventLoggerFactory(
            com.google.android.libraries.navigation.internal.ajn.a_2<Context> context,
            com.google.android.libraries.navigation.internal.ajn.a_2<e> appConfig,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> httpClient,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBus,
            com.google.android.libraries.navigation.internal.ajn.a_2<bs> scheduler,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.k> sessionManager,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> loggerProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ez.a_2> timer,
            com.google.android.libraries.navigation.internal.ajn.a_2<p> navState,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> routeProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bf> bundleFactory,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.oc.a_2>> optionalFactory,
            com.google.android.libraries.navigation.internal.ajn.a_2<u> storage,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mz.e> featureFlags,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.aii.ax> environment,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.le.g> preferences,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ne.a_2> networkMonitor,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abs.a_2.a_3> messageSink,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nm.ab> accountsProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<h> recorder,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mz.c> flagSource,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> uiExecutor,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> backgroundExecutor,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kk.a_2> lifecycleHooks,
            com.google.android.libraries.navigation.internal.ajn.a_2<cm> delegate,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<Object>> interceptors) {
        // Assignments follow the parameter order, and every field is final, so the set of
        // providers is fixed for the factory's lifetime.
        this.context = context;
        this.appConfig = appConfig;
        this.httpClient = httpClient;
        this.eventBus = eventBus;
        this.scheduler = scheduler;
        this.sessionManager = sessionManager;
        this.loggerProvider = loggerProvider;
        this.timer = timer;
        this.navState = navState;
        this.routeProvider = routeProvider;
        this.bundleFactory = bundleFactory;
        this.optionalFactory = optionalFactory;
        this.storage = storage;
        this.featureFlags = featureFlags;
        this.environment = environment;
        this.preferences = preferences;
        this.networkMonitor = networkMonitor;
        this.messageSink = messageSink;
        this.accountsProvider = accountsProvider;
        this.recorder = recorder;
        this.flagSource = flagSource;
        this.uiExecutor = uiExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.lifecycleHooks = lifecycleHooks;
        this.delegate = delegate;
        this.interceptors = interceptors;
    }

    /**
     * Entry point of the ain.d contract; each call constructs a new EventLogger rather than
     * reusing one.
     */
    @Override
    public final Object a() {
        // The EventLogger result is widened to Object by the interface signature.
        return provideEventLogger();
    }

    /**
     * Resolves and wraps the providers, then leaves construction to newEventLogger. Java evaluates
     * arguments left to right, so the a() calls and ain.e.a wraps run in field order, starting
     * with context; if one throws, the later providers are not touched and no EventLogger is
     * created.
     */
    private EventLogger provideEventLogger() {
        // The argument order must match the newEventLogger parameter list exactly: resolved
        // values, wrapped handles and raw providers are interleaved, and a shift by one fails to
        // compile only where neighbouring types differ, which the two Executors do not.
        return newEventLogger(
                this.context.a(),
                this.appConfig.a(),
                this.httpClient.a(),
                this.eventBus.a(),
                this.scheduler,
                this.sessionManager.a(),
                com.google.android.libraries.navigation.internal.ain.e.a(this.loggerProvider),
                com.google.android.libraries.navigation.internal.ain.e.a(this.timer),
                com.google.android.libraries.navigation.internal.ain.e.a(this.navState),
                com.google.android.libraries.navigation.internal.ain.e.a(this.routeProvider),
                this.bundleFactory.a(),
                this.optionalFactory.a(),
                this.storage.a(),
                this.featureFlags.a(),
                this.environment,
                this.preferences.a(),
                this.networkMonitor.a(),
                this.messageSink,
                this.accountsProvider.a(),
                com.google.android.libraries.navigation.internal.ain.e.a(this.recorder),
                this.flagSource.a(),
                this.uiExecutor.a(),
                this.backgroundExecutor.a(),
                com.google.android.libraries.navigation.internal.ain.e.a(this.lifecycleHooks),
                com.google.android.libraries.navigation.internal.ain.e.a(this.delegate),
                this.interceptors.a());
    }

    /**
     * Static and stateless, it only forwards its twenty-six parameters in the same order to the
     * EventLogger constructor. Several names here differ from the fields that feed them: scheduler
     * arrives as loggingConfigProvider, timer as accountTimerProvider, navState as
     * navigationStateProvider, environment as environmentProvider, networkMonitor as networkInfo,
     * messageSink as settingsProvider, accountsProvider as startupListener, recorder as
     * recorderProvider, lifecycleHooks as lifecycleHooksProvider and delegate as
     * interceptorsProvider.
     */
    private static EventLogger newEventLogger(
            Context context,
            e appConfig,
            com.google.android.libraries.navigation.internal.qh.a_2 httpClient,
            com.google.android.libraries.navigation.internal.jm.e eventBus,
            com.google.android.libraries.navigation.internal.ajn.a_2<bs> loggingConfigProvider,
            com.google.android.libraries.navigation.internal.ka.k sessionManager,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lf.d> loggerProvider,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ez.a_2> accountTimerProvider,
            com.google.android.libraries.navigation.internal.aim.a_2<p> navigationStateProvider,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.nr.c> routeProvider,
            bf bundleFactory,
            com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.oc.a_2> optionalFactory,
            u storage,
            com.google.android.libraries.navigation.internal.mz.e featureFlags,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.aii.ax> environmentProvider,
            com.google.android.libraries.navigation.internal.le.g preferences,
            com.google.android.libraries.navigation.internal.ne.a_2 networkInfo,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abs.a_2.a_3> settingsProvider,
            com.google.android.libraries.navigation.internal.nm.ab startupListener,
            com.google.android.libraries.navigation.internal.aim.a_2<h> recorderProvider,
            com.google.android.libraries.navigation.internal.mz.c flagSource,
            Executor uiExecutor,
            Executor backgroundExecutor,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.kk.a_2> lifecycleHooksProvider,
            com.google.android.libraries.navigation.internal.aim.a_2<cm> interceptorsProvider,
            com.google.android.libraries.navigation.internal.abb.as<Object> interceptors) {
        // The EventLogger constructor receives these arguments by position, so any change to its
        // parameter order has to be mirrored here and in provideEventLogger.
        return new EventLogger(
                context,
                appConfig,
                httpClient,
                eventBus,
                loggingConfigProvider,
                sessionManager,
                loggerProvider,
                accountTimerProvider,
                navigationStateProvider,
                routeProvider,
                bundleFactory,
                optionalFactory,
                storage,
                featureFlags,
                environmentProvider,
                preferences,
                networkInfo,
                settingsProvider,
                startupListener,
                recorderProvider,
                flagSource,
                uiExecutor,
                backgroundExecutor,
                lifecycleHooksProvider,
                interceptorsProvider,
                interceptors);
    }

    /**
     * Performs no checks, so null providers are stored as given, and any resulting failure shows
     * up only when a uses them.
     */
    public static EventLoggerFactory create(
            com.google.android.libraries.navigation.internal.ajn.a_2<Context> context,
            com.google.android.libraries.navigation.internal.ajn.a_2<e> appConfig,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> httpClient,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBus,
            com.google.android.libraries.navigation.internal.ajn.a_2<bs> scheduler,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.k> sessionManager,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> loggerProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ez.a_2> timer,
            com.google.android.libraries.navigation.internal.ajn.a_2<p> navState,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> routeProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bf> bundleFactory,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.oc.a_2>> optionalFactory,
            com.google.android.libraries.navigation.internal.ajn.a_2<u> storage,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mz.e> featureFlags,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.aii.ax> environment,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.le.g> preferences,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ne.a_2> networkMonitor,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abs.a_2.a_3> messageSink,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nm.ab> accountsProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<h> recorder,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mz.c> flagSource,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> uiExecutor,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> backgroundExecutor,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kk.a_2> lifecycleHooks,
            com.google.android.libraries.navigation.internal.ajn.a_2<cm> delegate,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<Object>> interceptors) {
        // Parameters pass straight through in the order the private constructor declares them.
        return new EventLoggerFactory(
                context,
                appConfig,
                httpClient,
                eventBus,
                scheduler,
                sessionManager,
                loggerProvider,
                timer,
                navState,
                routeProvider,
                bundleFactory,
                optionalFactory,
                storage,
                featureFlags,
                environment,
                preferences,
                networkMonitor,
                messageSink,
                accountsProvider,
                recorder,
                flagSource,
                uiExecutor,
                backgroundExecutor,
                lifecycleHooks,
                delegate,
                interceptors);
    }
}
