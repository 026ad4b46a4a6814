/*
 * Produces an AppContext by resolving five providers (ServiceConfig, Clock, EventBus, Enablement
 * and Runnable) and passing their values, in that order, to EngineFactories.createController. The
 * providers are stored at construction but not resolved until get() is called. Every get() call
 * resolves all five again and builds a new controller. The controller's result passes through
 * Providers2.checkNotNull before it is returned as a plain Object.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import com.google.android.libraries.navigation.internal.engine.AppContext;
import com.google.android.libraries.navigation.internal.engine.Clock;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class NetworkDispatcherFactory implements Factory {

    /**
     * Supplies the configuration that is passed as the first controller argument.
     */
    private final Provider2<ServiceConfig> configProvider;

    private final Provider2<Clock> clockProvider;

    private final Provider2<EventBus> dataProvider;

    /**
     * Despite its name, it supplies an Enablement, which is passed as the fourth controller
     * argument.
     */
    private final Provider2<Enablement> loggerProvider;

    /**
     * Supplies the Runnable that is passed as the last controller argument.
     */
    private final Provider2<Runnable> callbackProvider;

    private NetworkDispatcherFactory(Provider2<ServiceConfig> config,
                                     Provider2<Clock> provider,
                                     Provider2<EventBus> provider2,
                                     Provider2<Enablement> provider3,
                                     Provider2<Runnable> provider4) {
        this.configProvider = config;
        this.clockProvider = provider;
        this.dataProvider = provider2;
        this.loggerProvider = provider3;
        this.callbackProvider = provider4;
    }

    public static NetworkDispatcherFactory create(Provider2<ServiceConfig> config,
                                                  Provider2<Clock> provider, Provider2<EventBus> provider2,
                                                  Provider2<Enablement> provider3, Provider2<Runnable> provider4) {
        return new NetworkDispatcherFactory(config, provider, provider2, provider3, provider4);
    }

    private static AppContext buildService(ServiceConfig config,
                                           Clock clock, EventBus data, Enablement logger, Runnable callback) {

        // The argument order here must match createController's parameter order, because three of
        // the five values have distinct types but the order also fixes which slot each provider
        // fills.
        return Providers2.checkNotNull(
                EngineFactories.createController(config, clock, data, logger, callback));
    }

    private final AppContext createService() {
        // The providers are resolved left to right in a single call, so one get() uses one
        // consistent set of values.
        return buildService(configProvider.get(), clockProvider.get(),
                dataProvider.get(), loggerProvider.get(), callbackProvider.get());
    }

    @Override
    public final Object get() {
        // Returns a newly built controller on each call; nothing is cached between calls.
        return createService();
    }

}
