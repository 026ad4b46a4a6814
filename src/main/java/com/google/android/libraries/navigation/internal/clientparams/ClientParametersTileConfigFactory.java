/*
 * Supplies TileConfig, taken from the ConfigSource's getLocation value. Each get call fetches the
 * current ConfigSource from the provider and passes that value through Providers2.provide.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.di.Providers2;
import com.google.android.libraries.navigation.internal.camera3.TileConfig;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class ClientParametersTileConfigFactory implements Factory<TileConfig> {
    private final Provider2<ConfigSource> provider;

    public static ClientParametersTileConfigFactory create(Provider2<ConfigSource> provider) {
        return new ClientParametersTileConfigFactory(provider);
    }

    private final TileConfig provideTileConfig() {
        return extractTileConfig(this.provider.get());
    }

    /**
     * This extractor is public and static, so callers holding a ConfigSource can use it without
     * the factory or its provider.
     */
    public static TileConfig extractTileConfig(ConfigSource configResolver) {
        return Providers2.provide(configResolver.getLocation());
    }

    @Override
    public final TileConfig get() {
        return provideTileConfig();
    }

    private ClientParametersTileConfigFactory(Provider2<ConfigSource> provider) {
        this.provider = provider;
    }
}
