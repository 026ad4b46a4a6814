/*
 * Supplies a Logger by passing the Optional2 from the held provider to
 * ProvidersModule.provideLogger. get() calls provide(), which fetches the Optional2, and then
 * calls the static provideLogger. No Logger is stored here.
 */
package com.google.android.libraries.navigation.internal.factories2;

import com.google.android.libraries.navigation.internal.common.Optional2;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class LoggerConfigFactory implements Factory {
    private final Provider<Optional2<Provider<Logger>>> provider;

    public static LoggerConfigFactory create(Provider<Optional2<Provider<Logger>>> provider) {
        return new LoggerConfigFactory(provider);
    }

    private final Logger provide() {
        return provideLogger(this.provider.get());
    }

    /**
     * The Optional2 is forwarded unopened, so whether it is empty is left to
     * ProvidersModule.provideLogger. Its result goes through Providers2.checkNotNull before being
     * returned.
     */
    private static Logger provideLogger(Optional2<Provider<Logger>> optional2) {
        return Providers2.checkNotNull(ProvidersModule.provideLogger(optional2));
    }

    @Override
    public final Object get() {
        return provide();
    }

    private LoggerConfigFactory(Provider<Optional2<Provider<Logger>>> provider) {
        this.provider = provider;
    }
}
