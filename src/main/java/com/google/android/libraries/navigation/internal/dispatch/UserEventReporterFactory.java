/*
 * Dependency-injection factory that builds a UserEventReporter from 24 providers. create and the
 * private constructor store the providers in fields. Each get call goes through
 * provideUserEventReporter, which turns every provider into the form the reporter's constructor
 * expects and hands them to newInstance, which calls that constructor. Fourteen dependencies are
 * resolved with get at that moment, seven are wrapped with Providers.lazy, and three are passed on
 * as raw providers. No instance is kept, so every get builds a new reporter and resolves the eager
 * dependencies again.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import android.content.Context;

import com.google.android.libraries.navigation.internal.account.Account2;
import com.google.android.libraries.navigation.internal.analytics.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.cache2.CacheManager;
import com.google.android.libraries.navigation.internal.camera3.LoggingConfig;
import com.google.android.libraries.navigation.internal.camera3.PowerStatus;
import com.google.android.libraries.navigation.internal.startup.Clock2;
import com.google.android.libraries.navigation.internal.config.SupplierProvider;
import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.di.Providers;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.events.StartupListener;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.holders.Holder;
import com.google.android.libraries.navigation.internal.incidentreport.Report;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.lifecycle.Lifecycle;
import com.google.android.libraries.navigation.internal.lifecycle.Listener;
import com.google.android.libraries.navigation.internal.logging.Reporter;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.registry.Registry;
import com.google.android.libraries.navigation.internal.routestore.RouteStore;
import com.google.android.libraries.navigation.internal.session.SessionStore;
import com.google.android.libraries.navigation.internal.abs.ConfigProtos;
import com.google.android.libraries.navigation.internal.le.StateReporter;

public final class UserEventReporterFactory implements Factory {
    /**
     * Resolved with get on each build and passed as the reporter's Context; a provider that
     * returns different contexts yields reporters bound to different contexts.
     */
    private final Provider2<Context> contextProvider;
    /**
     * Resolved eagerly on each build; the reporter receives the CacheManager instance.
     */
    private final Provider2<CacheManager> kvSettingsManagerProvider;
    /**
     * Resolved eagerly; the reporter receives the Authenticator instance.
     */
    private final Provider2<Authenticator> directFlightAuthProvider;
    /**
     * Resolved eagerly; the reporter gets the EventBus instance itself.
     */
    private final Provider2<EventBus> eventBusProvider;
    /**
     * Handed to the reporter as a Provider2 without calling get, so this factory never resolves a
     * LoggingConfig.
     */
    private final Provider2<LoggingConfig> clientEventLoggingSchedulerProvider;
    /**
     * Resolved eagerly into the SupplierProvider passed to the reporter.
     */
    private final Provider2<SupplierProvider> accountDeletionStatusSupplierProvider;
    /**
     * Wrapped with Providers.lazy; the reporter receives a Lazy of Enablement, not an instance.
     */
    private final Provider2<Enablement> featureFlagsProvider;
    /**
     * Wrapped with Providers.lazy before being passed on as a Lazy of Account2.
     */
    private final Provider2<Account2> clickstreamLoggingClientProvider;
    /**
     * Wrapped with Providers.lazy into a Lazy of Clock2.
     */
    private final Provider2<Clock2> clockProvider;
    /**
     * Wrapped with Providers.lazy into a Lazy of MetricSession.
     */
    private final Provider2<MetricSession> primaryMetricSessionProvider;
    /**
     * Resolved eagerly; the reporter receives a SessionStore instance.
     */
    private final Provider2<SessionStore> vehicleInfoSupplierProvider;
    /**
     * Resolved eagerly to an Optional2 of Holder, so whether a holder is present is fixed when the
     * reporter is built.
     */
    private final Provider2<Optional2<Holder>> optionalDirectFlightMetricsHolderProvider;
    /**
     * Resolved eagerly into the Reporter passed to the constructor.
     */
    private final Provider2<Reporter> startupLoggerProvider;
    /**
     * Resolved eagerly into a Lifecycle instance.
     */
    private final Provider2<Lifecycle> timerFactoryProvider;
    /**
     * Passed through unresolved as a Provider2, the same way as the LoggingConfig provider.
     */
    private final Provider2<PowerStatus> powerSaverStatusProvider;
    /**
     * Resolved eagerly into a StateReporter.
     */
    private final Provider2<StateReporter> speedControlledLoggingSchedulerProvider;
    /**
     * Resolved eagerly into a Registry.
     */
    private final Provider2<Registry> emulatedNetworkTransmitterProviderProvider;
    /**
     * Passed through unresolved as a Provider2 of Settings2, so this factory never reads the
     * accessibility state itself.
     */
    private final Provider2<ConfigProtos.Settings2> accessibilityStateProvider;
    /**
     * Resolved eagerly into a StartupListener.
     */
    private final Provider2<StartupListener> analyticsShutdownWorkerProvider;
    /**
     * Wrapped with Providers.lazy into a Lazy of AnalyticsLogger.
     */
    private final Provider2<AnalyticsLogger> analyticsLoggerProvider;
    /**
     * Resolved eagerly into a Listener.
     */
    private final Provider2<Listener> tracerProvider;
    /**
     * Wrapped with Providers.lazy into a Lazy of RouteStore.
     */
    private final Provider2<RouteStore> routeStoreFactoryProvider;
    /**
     * Wrapped with Providers.lazy into a Lazy of Report.
     */
    private final Provider2<Report> incidentReportProvider;
    /**
     * Resolved eagerly to an Optional2 of Object, the last constructor argument.
     */
    private final Provider2<Optional2<Object>> optionalCameraSystemsOfflineLoggerProvider;

    private final UserEventReporter provideUserEventReporter() {
        // Arguments are evaluated left to right in constructor order, so the eager get calls run
        // in this sequence on each build; an exception from any provider aborts the build before
        // the reporter is created.
        return newInstance(this.contextProvider.get(), this.kvSettingsManagerProvider.get(), this.directFlightAuthProvider.get(), this.eventBusProvider.get(),
                this.clientEventLoggingSchedulerProvider, this.accountDeletionStatusSupplierProvider.get(), Providers.lazy(this.featureFlagsProvider),
                Providers.lazy(this.clickstreamLoggingClientProvider),
                Providers.lazy(this.clockProvider),
                Providers.lazy(this.primaryMetricSessionProvider), this.vehicleInfoSupplierProvider.get(),
                this.optionalDirectFlightMetricsHolderProvider.get(), this.startupLoggerProvider.get(),
                this.timerFactoryProvider.get(), this.powerSaverStatusProvider, this.speedControlledLoggingSchedulerProvider.get(),
                this.emulatedNetworkTransmitterProviderProvider.get(),
                this.accessibilityStateProvider, this.analyticsShutdownWorkerProvider.get(),
                Providers.lazy(this.analyticsLoggerProvider), this.tracerProvider.get(),
                Providers.lazy(this.routeStoreFactoryProvider),
                Providers.lazy(this.incidentReportProvider), this.optionalCameraSystemsOfflineLoggerProvider.get()
        );
    }

    /**
     * Forwards its 24 arguments unchanged and in the same order to UserEventReporter's
     * constructor, returning a new reporter each time.
     */
    private static UserEventReporter newInstance(Context context, CacheManager kvSettingsManager, Authenticator directFlightAuth, EventBus eventBus, Provider2<LoggingConfig> clientEventLoggingScheduler, SupplierProvider accountDeletionStatusSupplier, Lazy<Enablement> featureFlagsProvider, Lazy<Account2> clickstreamLoggingClient, Lazy<Clock2> clock, Lazy<MetricSession> primaryMetricSessionProvider, SessionStore vehicleInfoSupplier, Optional2<Holder> optionalDirectFlightMetricsHolder, Reporter startupLogger, Lifecycle timerFactory, Provider2<PowerStatus> powerSaverStatusProvider, StateReporter speedControlledLoggingScheduler, Registry emulatedNetworkTransmitterProvider, Provider2<ConfigProtos.Settings2> accessibilityStateProvider, StartupListener analyticsShutdownWorker, Lazy<AnalyticsLogger> analyticsLogger, Listener tracer, Lazy<RouteStore> routeStoreFactory, Lazy<Report> incidentReportProvider, Optional2<Object> optionalCameraSystemsOfflineLogger) {
        return new UserEventReporter(context, kvSettingsManager, directFlightAuth, eventBus, clientEventLoggingScheduler, accountDeletionStatusSupplier, featureFlagsProvider, clickstreamLoggingClient, clock, primaryMetricSessionProvider, vehicleInfoSupplier, optionalDirectFlightMetricsHolder, startupLogger, timerFactory, powerSaverStatusProvider, speedControlledLoggingScheduler, emulatedNetworkTransmitterProvider, accessibilityStateProvider, analyticsShutdownWorker, analyticsLogger, tracer, routeStoreFactory, incidentReportProvider, optionalCameraSystemsOfflineLogger);
    }

    /**
     * Takes the 24 providers in the same order as the private constructor, which stores each one
     * in its matching field; the order is positional, so a change here must be mirrored there and
     * in the fields.
     */
    public static UserEventReporterFactory create(Provider2<Context> contextProvider, Provider2<CacheManager> kvSettingsManagerProvider, Provider2<Authenticator> directFlightAuthProvider, Provider2<EventBus> eventBusProvider, Provider2<LoggingConfig> clientEventLoggingSchedulerProvider, Provider2<SupplierProvider> accountDeletionStatusSupplierProvider, Provider2<Enablement> featureFlagsProvider, Provider2<Account2> clickstreamLoggingClientProvider, Provider2<Clock2> clockProvider, Provider2<MetricSession> primaryMetricSessionProvider, Provider2<SessionStore> vehicleInfoSupplierProvider, Provider2<Optional2<Holder>> optionalDirectFlightMetricsHolderProvider, Provider2<Reporter> startupLoggerProvider, Provider2<Lifecycle> timerFactoryProvider, Provider2<PowerStatus> powerSaverStatusProvider, Provider2<StateReporter> speedControlledLoggingSchedulerProvider, Provider2<Registry> emulatedNetworkTransmitterProviderProvider, Provider2<ConfigProtos.Settings2> accessibilityStateProvider, Provider2<StartupListener> analyticsShutdownWorkerProvider, Provider2<AnalyticsLogger> analyticsLoggerProvider, Provider2<Listener> tracerProvider, Provider2<RouteStore> routeStoreFactoryProvider, Provider2<Report> incidentReportProvider, Provider2<Optional2<Object>> optionalCameraSystemsOfflineLoggerProvider) {
        return new UserEventReporterFactory(contextProvider, kvSettingsManagerProvider, directFlightAuthProvider, eventBusProvider, clientEventLoggingSchedulerProvider, accountDeletionStatusSupplierProvider, featureFlagsProvider, clickstreamLoggingClientProvider, clockProvider, primaryMetricSessionProvider, vehicleInfoSupplierProvider, optionalDirectFlightMetricsHolderProvider, startupLoggerProvider, timerFactoryProvider, powerSaverStatusProvider, speedControlledLoggingSchedulerProvider, emulatedNetworkTransmitterProviderProvider, accessibilityStateProvider, analyticsShutdownWorkerProvider, analyticsLoggerProvider, tracerProvider, routeStoreFactoryProvider, incidentReportProvider, optionalCameraSystemsOfflineLoggerProvider);
    }

    @Override
    public final Object get() {
        // Returns Object to satisfy Factory; the value is always a newly built UserEventReporter.
        return provideUserEventReporter();
    }

    /**
     * Only stores references; no provider is called until get runs.
     */
    private UserEventReporterFactory(Provider2<Context> contextProvider, Provider2<CacheManager> kvSettingsManagerProvider, Provider2<Authenticator> directFlightAuthProvider, Provider2<EventBus> eventBusProvider, Provider2<LoggingConfig> clientEventLoggingSchedulerProvider, Provider2<SupplierProvider> accountDeletionStatusSupplierProvider, Provider2<Enablement> featureFlagsProvider, Provider2<Account2> clickstreamLoggingClientProvider, Provider2<Clock2> clockProvider, Provider2<MetricSession> primaryMetricSessionProvider, Provider2<SessionStore> vehicleInfoSupplierProvider, Provider2<Optional2<Holder>> optionalDirectFlightMetricsHolderProvider, Provider2<Reporter> startupLoggerProvider, Provider2<Lifecycle> timerFactoryProvider, Provider2<PowerStatus> powerSaverStatusProvider, Provider2<StateReporter> speedControlledLoggingSchedulerProvider, Provider2<Registry> emulatedNetworkTransmitterProviderProvider, Provider2<ConfigProtos.Settings2> accessibilityStateProvider, Provider2<StartupListener> analyticsShutdownWorkerProvider, Provider2<AnalyticsLogger> analyticsLoggerProvider, Provider2<Listener> tracerProvider, Provider2<RouteStore> routeStoreFactoryProvider, Provider2<Report> incidentReportProvider, Provider2<Optional2<Object>> optionalCameraSystemsOfflineLoggerProvider) {
        // Assignments follow the parameter order one to one, and no provider is checked for null
        // here.
        this.contextProvider = contextProvider;
        this.kvSettingsManagerProvider = kvSettingsManagerProvider;
        this.directFlightAuthProvider = directFlightAuthProvider;
        this.eventBusProvider = eventBusProvider;
        this.clientEventLoggingSchedulerProvider = clientEventLoggingSchedulerProvider;
        this.accountDeletionStatusSupplierProvider = accountDeletionStatusSupplierProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.clickstreamLoggingClientProvider = clickstreamLoggingClientProvider;
        this.clockProvider = clockProvider;
        this.primaryMetricSessionProvider = primaryMetricSessionProvider;
        this.vehicleInfoSupplierProvider = vehicleInfoSupplierProvider;
        this.optionalDirectFlightMetricsHolderProvider = optionalDirectFlightMetricsHolderProvider;
        this.startupLoggerProvider = startupLoggerProvider;
        this.timerFactoryProvider = timerFactoryProvider;
        this.powerSaverStatusProvider = powerSaverStatusProvider;
        this.speedControlledLoggingSchedulerProvider = speedControlledLoggingSchedulerProvider;
        this.emulatedNetworkTransmitterProviderProvider = emulatedNetworkTransmitterProviderProvider;
        this.accessibilityStateProvider = accessibilityStateProvider;
        this.analyticsShutdownWorkerProvider = analyticsShutdownWorkerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.tracerProvider = tracerProvider;
        this.routeStoreFactoryProvider = routeStoreFactoryProvider;
        this.incidentReportProvider = incidentReportProvider;
        this.optionalCameraSystemsOfflineLoggerProvider = optionalCameraSystemsOfflineLoggerProvider;
    }
}
