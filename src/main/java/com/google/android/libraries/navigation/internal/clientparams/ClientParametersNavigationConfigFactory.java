/*
 * Supplies NavigationConfig, taken from the ConfigSource's getDirectionsExperiments value. Each
 * get call fetches the current ConfigSource from the provider and passes that value through
 * Providers2.provide, so a changed config is picked up on the next call.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.di.Providers2;
import com.google.android.libraries.navigation.internal.camera3.NavigationConfig;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class ClientParametersNavigationConfigFactory implements Factory<NavigationConfig> {
    private final Provider2<ConfigSource> provider;

    public static ClientParametersNavigationConfigFactory create(Provider2<ConfigSource> provider) {
        return new ClientParametersNavigationConfigFactory(provider);
    }

    private final NavigationConfig provideNavigationConfig() {
        return extractNavigationConfig(this.provider.get());
    }

    /**
     * This extractor is private, so the value is reachable only via get and the injected provider.
     */
    private static NavigationConfig extractNavigationConfig(ConfigSource configResolver) {
        return Providers2.provide(configResolver.getDirectionsExperiments());
    }

    @Override
    public final NavigationConfig get() {
        return provideNavigationConfig();
    }

    private ClientParametersNavigationConfigFactory(Provider2<ConfigSource> provider) {
        this.provider = provider;
    }
}
