/*
 * Builds ChannelStateCache instances from five held providers. The constructor is private, so
 * fromProviders is the only way to get a factory. Each a() call goes through createCache, which
 * calls a() on every provider in turn and passes the five results to the package-private
 * ChannelStateCache constructor, so each call yields a separate cache.
 */
package com.google.android.libraries.navigation.internal.channelcache;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.cacheconfig.CacheConfig;
import com.google.android.libraries.navigation.internal.channelsource.ChannelSource;
import com.google.android.libraries.navigation.internal.config.SupplierProvider;
import com.google.android.libraries.navigation.internal.typemapping.TypeMapping;

import java.util.concurrent.Executor;

public final class ChannelCacheFactory implements d {
    private final a_2<TypeMapping> typeMappingProvider;
    private final a_2<ChannelSource> channelSourceProvider;
    private final a_2<CacheConfig> cacheConfigProvider;
    private final a_2<SupplierProvider> configProvider;
    private final a_2<Executor> executorProvider;

    private final ChannelStateCache createCache() {
        return create(this.typeMappingProvider.a(), this.channelSourceProvider.a(), this.cacheConfigProvider.a(), this.configProvider.a(), this.executorProvider.a());
    }

    /**
     * Static, so building a cache needs no factory state; the argument order must match the
     * ChannelStateCache constructor: type mapping, channel source, cache config, supplier
     * provider, executor.
     */
    private static ChannelStateCache create(TypeMapping typeMapping, ChannelSource channelSource, CacheConfig cacheConfig, SupplierProvider supplierProvider, Executor executor) {
        return new ChannelStateCache(typeMapping, channelSource, cacheConfig, supplierProvider, executor);
    }

    public static ChannelCacheFactory fromProviders(a_2<TypeMapping> typeMappingProvider, a_2<ChannelSource> channelSourceProvider, a_2<CacheConfig> cacheConfigProvider, a_2<SupplierProvider> configProvider, a_2<Executor> executorProvider) {
        return new ChannelCacheFactory(typeMappingProvider, channelSourceProvider, cacheConfigProvider, configProvider, executorProvider);
    }

    /**
     * Declared to return Object as the overridden a() requires, but the value is always a new
     * ChannelStateCache.
     */
    @Override
    public final Object a() {
        return createCache();
    }

    private ChannelCacheFactory(a_2<TypeMapping> typeMappingProvider, a_2<ChannelSource> channelSourceProvider, a_2<CacheConfig> cacheConfigProvider, a_2<SupplierProvider> configProvider, a_2<Executor> executorProvider) {
        this.typeMappingProvider = typeMappingProvider;
        this.channelSourceProvider = channelSourceProvider;
        this.cacheConfigProvider = cacheConfigProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }
}
