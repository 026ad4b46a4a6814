/*
 * Supplies a PrimesProto.SamplingConfig built by AppConfig.appConfig for the Context from the held
 * provider. get() calls provide(), which reads the Context and hands it to the static
 * provideAppConfig. No result is stored, so each get() repeats the whole chain.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;
import com.google.android.libraries.navigation.internal.config.AppConfig;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class AppConfigFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static AppConfigFactory create(Provider<Context> provider) {
        return new AppConfigFactory(provider);
    }

    @Override
    public final Object get() {
        return provide();
    }

    private final PrimesProto.SamplingConfig provide() {
        return provideAppConfig(this.contextProvider.get());
    }

    /**
     * Takes the Context as a plain argument and sends AppConfig's result through
     * Providers2.checkNotNull before returning it.
     */
    private static PrimesProto.SamplingConfig provideAppConfig(Context context) {
        return Providers2.checkNotNull(AppConfig.appConfig(context));
    }

    private AppConfigFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
