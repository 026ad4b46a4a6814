/*
 * Injection factory that builds a FlagHolder from four providers. create only captures the
 * providers. Each get call resolves all four again and constructs a new holder, so nothing here
 * keeps or reuses a holder between calls.
 */
package com.google.android.libraries.navigation.internal.flagstate;

import com.google.android.apps.gmm.base.logging.LoggingRegistry;
import com.google.android.libraries.navigation.internal.binding.LayerProvider;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.featureflags.FeatureGate;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class FlagHolderFactory implements Factory {
    private final Provider2<FeatureGate> flagsProvider;
    private final Provider2<LayerProvider> locationProvider;
    private final Provider2<LoggingRegistry> loggingProvider;
    private final Provider2<Enablement> navConfigProvider;

    /**
     * Parameters arrive in the holder's constructor order: enablement, layer provider, feature
     * gate, logging registry.
     */
    private FlagHolderFactory(Provider2<Enablement> navConfigProvider, Provider2<LayerProvider> locationProvider, Provider2<FeatureGate> flagsProvider, Provider2<LoggingRegistry> loggingProvider) {
        this.navConfigProvider = navConfigProvider;
        this.locationProvider = locationProvider;
        this.flagsProvider = flagsProvider;
        this.loggingProvider = loggingProvider;
    }

    public static FlagHolderFactory create(Provider2<Enablement> navConfigProvider, Provider2<LayerProvider> locationProvider, Provider2<FeatureGate> flagsProvider, Provider2<LoggingRegistry> loggingProvider) {
        return new FlagHolderFactory(navConfigProvider, locationProvider, flagsProvider, loggingProvider);
    }

    /**
     * Returns Object to match Factory; the value is always a freshly built FlagHolder.
     */
    @Override
    public final Object get() {
        return provideHolder();
    }

    private final FlagHolder provideHolder() {
        // Java evaluates arguments left to right, so the four providers are queried in this order
        // on every call.
        return newHolder(this.navConfigProvider.get(), this.locationProvider.get(), this.flagsProvider.get(), this.loggingProvider.get());
    }

    private static FlagHolder newHolder(Enablement enablement, LayerProvider layerProvider, FeatureGate featureGate, LoggingRegistry loggingRegistry) {
        return new FlagHolder(enablement, layerProvider, featureGate, loggingRegistry);
    }
}
