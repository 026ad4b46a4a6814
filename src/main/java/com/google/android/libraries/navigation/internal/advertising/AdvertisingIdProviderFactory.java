/*
 * Dependency-injection factory that builds a new AdvertisingIdProvider on each get(), taking the
 * context and executor from their providers at that moment. The settings provider is not resolved
 * here: it goes through Providers.wrap, which adapts it to the supplier Provider2 type that the
 * provider's constructor takes. Instances come only from create, since the constructor is private.
 */
package com.google.android.libraries.navigation.internal.advertising;

import android.content.Context;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.provider.Provider2;

import java.util.concurrent.Executor;

public final class AdvertisingIdProviderFactory implements Factory {
    private final Provider2<Context> contextProvider;
    private final Provider2<Executor> executorProvider;
    private final Provider2<ConfigSource> settingsProvider;

    private final AdvertisingIdProvider createProvider() {
        // Context and executor are fetched on every call, so each provider gets whatever those
        // providers return at that time.
        return newInstance(this.contextProvider.get(), this.executorProvider.get(), Providers.wrap(this.settingsProvider));
    }

    @Override
    public final Object get() {
        // Returns a fresh instance each time; nothing is cached.
        return createProvider();
    }

    private AdvertisingIdProviderFactory(Provider2<Context> provider2, Provider2<Executor> provider22, Provider2<ConfigSource> provider23) {
        this.contextProvider = provider2;
        this.executorProvider = provider22;
        this.settingsProvider = provider23;
    }

    public static AdvertisingIdProviderFactory create(Provider2<Context> provider2, Provider2<Executor> provider22, Provider2<ConfigSource> provider23) {
        return new AdvertisingIdProviderFactory(provider2, provider22, provider23);
    }

    private static AdvertisingIdProvider newInstance(Context context, Executor executor, com.google.android.libraries.navigation.internal.supplier.Provider2<ConfigSource> provider2) {
        return new AdvertisingIdProvider(context, executor, provider2);
    }
}
