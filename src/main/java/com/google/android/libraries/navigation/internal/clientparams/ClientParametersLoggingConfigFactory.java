/*
 * Supplies LoggingConfig from a ConfigSource. Each get call fetches the current ConfigSource from
 * the provider and passes its getLogging value through Providers2.provide, with no caching between
 * calls.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.di.Providers2;
import com.google.android.libraries.navigation.internal.camera3.LoggingConfig;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class ClientParametersLoggingConfigFactory implements Factory<LoggingConfig> {
    private final Provider2<ConfigSource> provider;

    public static ClientParametersLoggingConfigFactory create(Provider2<ConfigSource> provider) {
        return new ClientParametersLoggingConfigFactory(provider);
    }

    private final LoggingConfig provideLoggingConfig() {
        return extractLoggingConfig(this.provider.get());
    }

    /**
     * This extractor is private, so the value is reachable only via get and the injected provider.
     */
    private static LoggingConfig extractLoggingConfig(ConfigSource configResolver) {
        return Providers2.provide(configResolver.getLogging());
    }

    @Override
    public final LoggingConfig get() {
        return provideLoggingConfig();
    }

    private ClientParametersLoggingConfigFactory(Provider2<ConfigSource> provider) {
        this.provider = provider;
    }
}
