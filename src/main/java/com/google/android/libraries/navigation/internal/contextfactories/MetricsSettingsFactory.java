/*
 * Supplies a PrimesProto.SamplingConfig from MetricsSettings.metricsSettings for the Context the
 * held provider yields. get() calls provide(), which reads the Context and passes it to the static
 * provideMetricsSettings. Nothing is cached, so every get() repeats both lookups.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;
import com.google.android.libraries.navigation.internal.config.MetricsSettings;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class MetricsSettingsFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static MetricsSettingsFactory create(Provider<Context> provider) {
        return new MetricsSettingsFactory(provider);
    }

    @Override
    public final Object get() {
        return provide();
    }

    /**
     * The static step receives the Context as an argument. It returns MetricsSettings' value only
     * after Providers2.checkNotNull has been applied to it.
     */
    private static PrimesProto.SamplingConfig provideMetricsSettings(Context context) {
        return Providers2.checkNotNull(MetricsSettings.metricsSettings(context));
    }

    private final PrimesProto.SamplingConfig provide() {
        return provideMetricsSettings(this.contextProvider.get());
    }

    private MetricsSettingsFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
