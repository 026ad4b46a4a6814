/*
 * Injection factory that assembles an AppContext from six providers. Callers get an instance
 * through create. Each get call reads every provider once, in field order, and passes the values
 * to ChimeClientFactory.createClient, so a new client is built per call unless something above
 * this factory caches it.
 */
package com.google.android.libraries.navigation.internal.registry;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.chimeclient.AppContext;
import com.google.android.libraries.navigation.internal.chimeclient.ClientOptions;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.inject.InstanceFactory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;

import java.net.URL;

public final class ChimeClientProvider implements InstanceFactory {
    private final Provider2<ClientOptions> optionsProvider;
    /**
     * Optional override for the value of optionsProvider; when present, the client is built with
     * these options instead.
     */
    private final Provider2<Optional2<ClientOptions>> optionalOptionsProvider;
    private final Provider2<EventBus> executorProvider;
    private final Provider2<Enablement> reporterProvider;
    private final Provider2<URL> urlProvider;
    /**
     * Passed unchanged to the AppContext constructor.
     */
    private final Provider2<Runnable> runnableProvider;

    private static AppContext createClient(ClientOptions options, Optional2<ClientOptions> optionalOptions, EventBus eventBus, Enablement enablement, URL url, Runnable runnable) {
        // The factory result passes through Providers2.checkNotNull before it is returned.
        return Providers2.checkNotNull(ChimeClientFactory.createClient(options, optionalOptions, eventBus, enablement, url, runnable));
    }

    private final AppContext buildClient() {
        // Every provider is queried even when the optional options are present, so the required
        // ClientOptions must still be obtainable for the build to succeed.
        return createClient(this.optionsProvider.get(), this.optionalOptionsProvider.get(), this.executorProvider.get(), this.reporterProvider.get(), this.urlProvider.get(), this.runnableProvider.get());
    }

    public static ChimeClientProvider create(Provider2<ClientOptions> optionsProvider, Provider2<Optional2<ClientOptions>> optionalOptionsProvider, Provider2<EventBus> executorProvider, Provider2<Enablement> reporterProvider, Provider2<URL> urlProvider, Provider2<Runnable> runnableProvider) {
        return new ChimeClientProvider(optionsProvider, optionalOptionsProvider, executorProvider, reporterProvider, urlProvider, runnableProvider);
    }

    @Override
    public final Object get() {
        return buildClient();
    }

    /**
     * Private, so instances come only from create.
     */
    private ChimeClientProvider(Provider2<ClientOptions> optionsProvider, Provider2<Optional2<ClientOptions>> optionalOptionsProvider, Provider2<EventBus> executorProvider, Provider2<Enablement> reporterProvider, Provider2<URL> urlProvider, Provider2<Runnable> runnableProvider) {
        this.optionsProvider = optionsProvider;
        this.optionalOptionsProvider = optionalOptionsProvider;
        this.executorProvider = executorProvider;
        this.reporterProvider = reporterProvider;
        this.urlProvider = urlProvider;
        this.runnableProvider = runnableProvider;
    }
}
