/*
 * Injection factory that produces a PrimaryProvider on demand. get asks the wrapped provider for
 * the current optional FallbackProvider, FallbackProviders.primaryOf picks its primary or the
 * empty one, and Providers2.checkNotNull is applied to the result.
 */
package com.google.android.libraries.navigation.internal.fallback;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.sources.PrimaryProvider;

public final class PrimaryProviderFactory implements com.google.android.libraries.navigation.internal.inject.Factory {

    private final Provider2<Optional2<FallbackProvider>> provider;

    private PrimaryProviderFactory(Provider2<Optional2<FallbackProvider>> provider) {
        this.provider = provider;
    }

    /**
     * Only way to build one, since the constructor is private.
     */
    public static PrimaryProviderFactory create(Provider2<Optional2<FallbackProvider>> provider) {
        return new PrimaryProviderFactory(provider);
    }

    /**
     * Nothing is cached, so each call reads the upstream provider again; the Object return type
     * satisfies the Factory interface.
     */
    @Override
    public final Object get() {
        return createPrimary();
    }

    private final PrimaryProvider createPrimary() {
        return primaryFrom(provider.get());
    }

    private static PrimaryProvider primaryFrom(Optional2<FallbackProvider> optional) {
        return Providers2.checkNotNull(FallbackProviders.primaryOf(optional));
    }
}
