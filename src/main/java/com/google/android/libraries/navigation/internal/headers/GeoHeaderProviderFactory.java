/*
 * Builds a new GeoHeaderProvider on each a() call from the Authenticator and Enablement that the
 * injected providers return at call time. The Authenticator serves as the provider's clock for its
 * staleness checks.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.config2.Enablement;

public final class GeoHeaderProviderFactory implements d {

    private final a_2<Authenticator> clockProvider;
    private final a_2<Enablement> configProvider;

    public static GeoHeaderProviderFactory create(a_2<Authenticator> clock, a_2<Enablement> config) {
        return new GeoHeaderProviderFactory(clock, config);
    }

    private static GeoHeaderProvider newInstance(Authenticator clock, Enablement config) {
        return new GeoHeaderProvider(clock, config);
    }

    private GeoHeaderProviderFactory(a_2<Authenticator> clock, a_2<Enablement> enablement) {
        this.clockProvider = clock;
        this.configProvider = enablement;
    }

    private final GeoHeaderProvider provide() {
        // Nothing is cached, so every call yields a separate provider with freshly resolved
        // dependencies.
        return newInstance(this.clockProvider.a(), this.configProvider.a());
    }

    @Override
    public final Object a() {
        return provide();
    }
}
