/*
 * Produces a Resolver by fetching a Context from a provider on every get() and passing it to the
 * static EnvironmentConfig.provideResolver, returning the result through Providers2.checkNotNull.
 */
package com.google.android.libraries.navigation.internal.mapenv;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.ain.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.eh.Resolver;

public final class SecondaryServiceFactory implements Factory {
    private final EnvironmentConfig module;
    private final Provider2<Context> appStateProvider;

    private final Resolver build() {
        return provide(this.module, this.appStateProvider.get());
    }

    /**
     * provideResolver is reached statically, so it sees only the Context; each call asks it again,
     * with no caching in between.
     */
    private static Resolver provide(EnvironmentConfig module, Context appState) {
        return Providers2.checkNotNull(EnvironmentConfig.provideResolver(appState));
    }

    /**
     * Stores the module and provider without calling either, so no Context is fetched until get().
     */
    public static SecondaryServiceFactory create(EnvironmentConfig module, Provider2<Context> appState) {
        return new SecondaryServiceFactory(module, appState);
    }

    @Override
    public final Object get() {
        return build();
    }

    private SecondaryServiceFactory(EnvironmentConfig module, Provider2<Context> appState) {

        this.module = module;
        this.appStateProvider = appState;
    }

}
