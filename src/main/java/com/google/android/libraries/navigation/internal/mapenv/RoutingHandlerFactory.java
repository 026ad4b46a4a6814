/*
 * Assembles an AppContext from five injected providers. create stores them, and each get()
 * resolves all five and passes the values to the static EnvironmentConfig.provideAppContext,
 * returning its result through Providers2.checkNotNull. No EnvironmentConfig instance is held, and
 * no result is cached, so each get() repeats the provider lookups and the config call.
 */
package com.google.android.libraries.navigation.internal.mapenv;

import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.ain.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.jm.EventBus;
import com.google.android.libraries.navigation.internal.telemetry.ServiceConfig;
import com.google.android.libraries.navigation.internal.jz.AppContext;
import com.google.android.libraries.navigation.internal.jz.AppSettings;
import com.google.android.libraries.navigation.internal.config2.Enablement;

public final class RoutingHandlerFactory implements Factory {
    /**
     * Field names do not follow the held types: appStateProvider gives a ServiceConfig,
     * taskRunnerProvider an EventBus and eventBusProvider a Runnable, so wire by type.
     */
    private final Provider2<ServiceConfig> appStateProvider;
    private final Provider2<AppSettings> l8ProvisionProvider;
    private final Provider2<EventBus> taskRunnerProvider;
    private final Provider2<Enablement> l8ComposProvider;
    /**
     * Yields the Runnable itself; build passes the object on and does not run it.
     */
    private final Provider2<Runnable> eventBusProvider;

    private static AppContext provide(ServiceConfig appState, AppSettings l8Provision, EventBus taskRunner, Enablement l8Compos, Runnable eventBus) {
        return Providers2.checkNotNull(EnvironmentConfig.provideAppContext(appState, l8Provision, taskRunner, l8Compos, eventBus));
    }

    private final AppContext build() {
        // Providers are queried in field order because Java evaluates arguments left to right; if
        // one throws, the later ones are not asked and provideAppContext is not called.
        return provide(this.appStateProvider.get(), this.l8ProvisionProvider.get(), this.taskRunnerProvider.get(), this.l8ComposProvider.get(), this.eventBusProvider.get());
    }

    private RoutingHandlerFactory(Provider2<ServiceConfig> appStateProvider, Provider2<AppSettings> l8ProvisionProvider, Provider2<EventBus> taskRunnerProvider, Provider2<Enablement> l8ComposProvider, Provider2<Runnable> eventBusProvider) {

        this.appStateProvider = appStateProvider;
        this.l8ProvisionProvider = l8ProvisionProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.l8ComposProvider = l8ComposProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final Object get() {
        return build();
    }

    public static RoutingHandlerFactory create(Provider2<ServiceConfig> appStateProvider, Provider2<AppSettings> l8ProvisionProvider, Provider2<EventBus> taskRunnerProvider, Provider2<Enablement> l8ComposProvider, Provider2<Runnable> eventBusProvider) {
        return new RoutingHandlerFactory(appStateProvider, l8ProvisionProvider, taskRunnerProvider, l8ComposProvider, eventBusProvider);
    }

}
