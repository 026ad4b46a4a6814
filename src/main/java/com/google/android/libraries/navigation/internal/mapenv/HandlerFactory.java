/*
 * Produces a Tracker by fetching a ConfigSource from a provider on every get() and passing it to
 * the stored EnvironmentConfig's provideTracker, with the result sent through
 * Providers2.checkNotNull.
 */
package com.google.android.libraries.navigation.internal.mapenv;

import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.ain.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.rn.Tracker;

public final class HandlerFactory implements Factory {
    private final EnvironmentConfig module;
    private final Provider2<ConfigSource> configProvider;

    private final Tracker build() {
        return provide(this.module, this.configProvider.get());
    }

    /**
     * Public and static, so code holding an EnvironmentConfig and a ConfigSource can build a
     * Tracker without creating a HandlerFactory or a provider.
     */
    public static Tracker provide(EnvironmentConfig module, ConfigSource config) {
        return Providers2.checkNotNull(module.provideTracker(config));
    }

    public static HandlerFactory create(EnvironmentConfig module, Provider2<ConfigSource> config) {
        return new HandlerFactory(module, config);
    }

    @Override
    public final Object get() {
        return build();
    }

    private HandlerFactory(EnvironmentConfig module, Provider2<ConfigSource> config) {

        this.module = module;
        this.configProvider = config;
    }

}
