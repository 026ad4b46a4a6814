/*
 * Supplies a PrimesProto.SamplingConfig from EnvironmentConfig.environmentConfig for the Context
 * held by the provider. get() forwards to provide(), which fetches the Context and calls the
 * static provideEnvironmentConfig. No value is remembered, so each get() asks the provider and
 * EnvironmentConfig again.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;
import com.google.android.libraries.navigation.internal.config.EnvironmentConfig;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class EnvironmentConfigFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static EnvironmentConfigFactory create(Provider<Context> provider) {
        return new EnvironmentConfigFactory(provider);
    }

    @Override
    public final Object get() {
        return provide();
    }

    private final PrimesProto.SamplingConfig provide() {
        return provideEnvironmentConfig(this.contextProvider.get());
    }

    /**
     * The Context arrives as a parameter. EnvironmentConfig's result is passed through
     * Providers2.checkNotNull and then returned.
     */
    private static PrimesProto.SamplingConfig provideEnvironmentConfig(Context context) {
        return Providers2.checkNotNull(EnvironmentConfig.environmentConfig(context));
    }

    private EnvironmentConfigFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
