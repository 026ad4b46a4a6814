/*
 * Supplies a Settings2 by passing the Optional2 from the held provider to
 * ProvidersModule.provideSettings. get() calls provide(), which fetches the Optional2, and then
 * the static provideResource. No result is cached.
 */
package com.google.android.libraries.navigation.internal.factories2;

import com.google.android.libraries.navigation.internal.common.Optional2;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.primemetrics.Settings2;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class ResourceConfigFactory implements Factory {
    private final Provider<Optional2<Provider<Settings2>>> provider;

    public static ResourceConfigFactory create(Provider<Optional2<Provider<Settings2>>> provider) {
        return new ResourceConfigFactory(provider);
    }

    private final Settings2 provide() {
        return provideResource(this.provider.get());
    }

    /**
     * The Optional2 reaches ProvidersModule.provideSettings untouched, so empty and present cases
     * are handled there. The Settings2 it returns passes through Providers2.checkNotNull.
     */
    private static Settings2 provideResource(Optional2<Provider<Settings2>> optional2) {
        return Providers2.checkNotNull(ProvidersModule.provideSettings(optional2));
    }

    @Override
    public final Object get() {
        return provide();
    }

    private ResourceConfigFactory(Provider<Optional2<Provider<Settings2>>> provider) {
        this.provider = provider;
    }
}
