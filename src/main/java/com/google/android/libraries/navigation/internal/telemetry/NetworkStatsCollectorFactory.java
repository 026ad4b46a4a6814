/*
 * Builds a NetworkStatsCollector from four providers on each get() call. An Authenticator, used as
 * the collector's clock, a MetricRecorder and an AccountDataListener go into the constructor. The
 * Application is resolved separately and used to register the collector's lifecycle callbacks.
 * Each call resolves the providers again and returns a new, already registered collector as a
 * plain Object.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import android.app.Application;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.metrics.recording.AccountDataListener;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;

public final class NetworkStatsCollectorFactory implements Factory {

    /**
     * Despite its name, it supplies the Authenticator that the collector uses as its clock.
     */
    private final Provider2<Authenticator> configProvider;

    private final Provider2<MetricRecorder> loggerProvider;

    private final Provider2<AccountDataListener> metricsProvider;

    /**
     * Used only after construction, to register lifecycle callbacks on the collector.
     */
    private final Provider2<Application> applicationProvider;

    private NetworkStatsCollectorFactory(Provider2<Authenticator> config,
                                         Provider2<MetricRecorder> provider, Provider2<AccountDataListener> provider2,
                                         Provider2<Application> provider3) {
        this.configProvider = config;
        this.loggerProvider = provider;
        this.metricsProvider = provider2;
        this.applicationProvider = provider3;
    }

    public static NetworkStatsCollectorFactory create(Provider2<Authenticator> config,
                                                      Provider2<MetricRecorder> provider,
                                                      Provider2<AccountDataListener> provider2, Provider2<Application> provider3) {
        return new NetworkStatsCollectorFactory(config, provider, provider2, provider3);
    }

    private final NetworkStatsCollector createCollector() {

        // The collector is constructed first, because registerLifecycle needs the instance that
        // the callbacks will hold.
        final NetworkStatsCollector collector =
                newCollector(configProvider.get(), loggerProvider.get(), metricsProvider.get());
        // Registration happens before the collector is returned, so callers never receive a
        // collector without lifecycle callbacks.
        collector.registerLifecycle(applicationProvider.get());
        return collector;
    }

    private static NetworkStatsCollector newCollector(Authenticator clock, MetricRecorder logger,
                                                      AccountDataListener metrics) {
        return new NetworkStatsCollector(clock, logger, metrics);
    }

    @Override
    public final Object get() {
        // Each call builds and registers a new collector; if get() is called twice, two sets of
        // callbacks are registered on the application.
        return createCollector();
    }

}
