/*
 * Injection factory that produces a SecondaryProvider on demand. get asks the wrapped provider for
 * the current optional FallbackProvider, FallbackProviders.secondaryOf picks its secondary or the
 * empty one, and Providers2.checkNotNull is applied to the result.
 */
package com.google.android.libraries.navigation.internal.fallback;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.sources.SecondaryProvider;

public final class SecondaryProviderFactory implements com.google.android.libraries.navigation.internal.inject.Factory {

    private final Provider2<Optional2<FallbackProvider>> provider;

    private SecondaryProviderFactory(Provider2<Optional2<FallbackProvider>> provider) {
        this.provider = provider;
    }

    /**
     * Only way to build one, since the constructor is private.
     */
    public static SecondaryProviderFactory create(Provider2<Optional2<FallbackProvider>> provider) {
        return new SecondaryProviderFactory(provider);
    }

    /**
     * Nothing is cached, so each call reads the upstream provider again; the Object return type
     * satisfies the Factory interface.
     */
    @Override
    public final Object get() {
        return createSecondary();
    }

    private final SecondaryProvider createSecondary() {
        return secondaryFrom(this.provider.get());
    }

    private static SecondaryProvider secondaryFrom(Optional2<FallbackProvider> optional) {
        return Providers2.checkNotNull(FallbackProviders.secondaryOf(optional));
    }
}
