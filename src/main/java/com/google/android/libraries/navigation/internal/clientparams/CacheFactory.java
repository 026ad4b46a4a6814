/*
 * Supplies an Optional2 of Region for injection. Each get() call reads the Context from its
 * provider, passes it to ClientParametersManagerFactory.fetchPseudonymousId, and returns that
 * result after Providers2.checkNotNull.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import android.content.Context;

import com.google.android.libraries.navigation.internal.common.Optional2;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider;
import com.google.android.libraries.navigation.internal.regions.Region;

/**
 * A factory for creating the optional client region.
 */
public final class CacheFactory implements Factory {
    /**
     * Read anew on every get() call; this class caches neither the Context nor the Region result.
     */
    private final Provider<Context> context;

    public static CacheFactory create(Provider<Context> context) {
        return new CacheFactory(context);
    }

    private final Optional2<Region> newCache() {
        return createCache(context.get());
    }

    @Override
    public final Object get() {
        return newCache();
    }

    private static Optional2<Region> createCache(Context context) {
        return Providers2.checkNotNull(ClientParametersManagerFactory.fetchPseudonymousId(context));
    }

    private CacheFactory(Provider<Context> context) {
        this.context = context;
    }
}
