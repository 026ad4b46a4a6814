/*
 * Supplies a PrimesProto.SamplingConfig from TimeConfig.timeConfig for the Context held by the
 * provider. get() calls provide(), which fetches the Context and passes it to the static
 * provideTimeConfig. The class stores no result between calls.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;
import com.google.android.libraries.navigation.internal.config.TimeConfig;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class TimeConfigFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static TimeConfigFactory create(Provider<Context> provider) {
        return new TimeConfigFactory(provider);
    }

    @Override
    public final Object get() {
        return provide();
    }

    private final PrimesProto.SamplingConfig provide() {
        return provideTimeConfig(this.contextProvider.get());
    }

    /**
     * Works on an explicit Context argument. TimeConfig.timeConfig's result goes through
     * Providers2.checkNotNull before it is handed back.
     */
    private static PrimesProto.SamplingConfig provideTimeConfig(Context context) {
        return Providers2.checkNotNull(TimeConfig.timeConfig(context));
    }

    private TimeConfigFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
