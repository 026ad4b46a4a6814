/*
 * Produces a Context for the Factory interface by fetching one from a Provider2, handing it to the
 * stored EnvironmentConfig's provideContext, and returning that result after
 * Providers2.checkNotNull.
 */
package com.google.android.libraries.navigation.internal.mapenv;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.ain.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class ContextProviderFactory implements Factory {
    private final EnvironmentConfig module;
    private final Provider2<Context> appStateProvider;

    /**
     * Asks appStateProvider for a fresh value on every call; nothing is cached, so each get()
     * repeats both the provider lookup and provideContext.
     */
    private final Context build() {
        return provide(this.module, this.appStateProvider.get());
    }

    private ContextProviderFactory(EnvironmentConfig module, Provider2<Context> appState) {

        this.module = module;
        this.appStateProvider = appState;
    }

    private static Context provide(EnvironmentConfig module, Context appState) {
        return Providers2.checkNotNull(module.provideContext(appState));
    }

    @Override
    public final Object get() {
        return build();
    }

    public static ContextProviderFactory create(EnvironmentConfig module, Provider2<Context> appState) {
        return new ContextProviderFactory(module, appState);
    }

}
