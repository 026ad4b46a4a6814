/*
 * Injection factory that builds a new RequestHandlerFactory on each get. It wraps the registry
 * lookup and client providers with Providers.lazy, so their values are deferred until a request is
 * created. It passes the clock provider on as is and reads the metric recorder provider when
 * building.
 */
package com.google.android.libraries.navigation.internal.registry;

import com.google.android.libraries.navigation.internal.chimeclient.AppContext;
import com.google.android.libraries.navigation.internal.incidentreport.CameraSettings;
import com.google.android.libraries.navigation.internal.inject.InstanceFactory;
import com.google.android.libraries.navigation.internal.inject.Providers;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class RequestHandlerFactoryProvider implements InstanceFactory {
    /**
     * Never read directly; build wraps it in Providers.lazy.
     */
    private final Provider2<RegistryLookup> registryProvider;
    private final Provider2<AppContext> clientProvider;
    private final Provider2<CameraSettings> clockProvider;
    private final Provider2<MetricRecorder> eventsProvider;

    private final RequestHandlerFactory build() {
        // Of the four providers, only eventsProvider is queried here. The others are passed on as
        // providers or lazy wrappers, so building the factory alone does not construct the client
        // or the registry lookup.
        return newTaskScheduler(Providers.lazy(this.registryProvider), Providers.lazy(this.clientProvider), this.clockProvider, this.eventsProvider.get());
    }

    private static RequestHandlerFactory newTaskScheduler(LazyValue<RegistryLookup> registryLookup, LazyValue<AppContext> client, Provider2<CameraSettings> clockProvider, MetricRecorder metricRecorder) {
        // RequestHandlerFactory takes only the lookup, the client and the clock provider.
        return new RequestHandlerFactory(registryLookup, client, clockProvider);
    }

    /**
     * The constructor is private, so instances come only from this method.
     */
    public static RequestHandlerFactoryProvider create(Provider2<RegistryLookup> registryProvider, Provider2<AppContext> clientProvider, Provider2<CameraSettings> clockProvider, Provider2<MetricRecorder> eventsProvider) {
        return new RequestHandlerFactoryProvider(registryProvider, clientProvider, clockProvider, eventsProvider);
    }

    @Override
    public final Object get() {
        return build();
    }

    private RequestHandlerFactoryProvider(Provider2<RegistryLookup> registryProvider, Provider2<AppContext> clientProvider, Provider2<CameraSettings> clockProvider, Provider2<MetricRecorder> eventsProvider) {
        this.registryProvider = registryProvider;
        this.clientProvider = clientProvider;
        this.clockProvider = clockProvider;
        this.eventsProvider = eventsProvider;
    }
}
