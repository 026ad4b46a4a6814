/*
 * Builds a ManagerFactory from three injected providers each time get() is called. The
 * authenticator and executor providers are passed through unchanged. The metric-recorder provider
 * is first wrapped by ProviderUtil.of into a provider of LazyValue<MetricRecorder>, which is the
 * type the ManagerFactory constructor takes. The constructor is private, so instances come only
 * from the static create method, and no provider is resolved until get() runs.
 */
package com.google.android.libraries.navigation.internal.factory3;

import com.google.android.libraries.navigation.internal.qh.Authenticator;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.ProviderUtil;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;

import java.util.concurrent.Executor;

public final class RequestDispatcherFactory implements Factory {

    private final Provider2<Authenticator> serviceProvider;

    private final Provider2<Executor> executorProvider;

    private final Provider2<MetricRecorder> loggerProvider;

    private RequestDispatcherFactory(Provider2<Authenticator> service,
                                     Provider2<Executor> provider, Provider2<MetricRecorder> provider2) {
        this.serviceProvider = service;
        this.executorProvider = provider;
        this.loggerProvider = provider2;
    }

    public static RequestDispatcherFactory create(Provider2<Authenticator> service, Provider2<Executor> provider,
                                                  Provider2<MetricRecorder> provider2) {
        return new RequestDispatcherFactory(service, provider, provider2);
    }

    private final ManagerFactory createDispatcher() {
        // ManagerFactory takes Provider2<LazyValue<MetricRecorder>>, so the plain recorder
        // provider must be wrapped here, while the other two providers match its parameter types
        // directly.
        return newDispatcher(serviceProvider, executorProvider, ProviderUtil.of(loggerProvider));
    }

    private static ManagerFactory newDispatcher(Provider2<Authenticator> service,
                                                Provider2<Executor> provider, Provider2<LazyValue<MetricRecorder>> provider2) {
        return new ManagerFactory(service, provider, provider2);
    }

    @Override
    public final Object get() {
        return createDispatcher();
    }

}
