/*
 * Supplies DirectionsPageConfig from a ConfigSource. Each get call asks the provider for the
 * current ConfigSource and passes its getDirectionsPage value through Providers2.provide, so
 * nothing is cached between calls.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.di.Providers2;
import com.google.android.libraries.navigation.internal.camera3.DirectionsPageConfig;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class ClientParametersDirectionsPageConfigFactory implements Factory<DirectionsPageConfig> {
    private final Provider2<ConfigSource> provider;

    public static ClientParametersDirectionsPageConfigFactory create(Provider2<ConfigSource> provider) {
        return new ClientParametersDirectionsPageConfigFactory(provider);
    }

    private final DirectionsPageConfig provideDirectionsPageConfig() {
        return extractDirectionsPageConfig(this.provider.get());
    }

    /**
     * This extractor is private, so the value is reachable only through get and therefore always
     * through the injected provider.
     */
    private static DirectionsPageConfig extractDirectionsPageConfig(ConfigSource configResolver) {
        return Providers2.provide(configResolver.getDirectionsPage());
    }

    @Override
    public final DirectionsPageConfig get() {
        return provideDirectionsPageConfig();
    }

    private ClientParametersDirectionsPageConfigFactory(Provider2<ConfigSource> provider) {
        this.provider = provider;
    }
}
