/*
 * Supplies a JankConfig by handing the Optional2 from the held provider to
 * ProvidersModule.provideJankConfig. get() goes through provide(), which reads the Optional2, to
 * the static provideMetric. Every call repeats this chain.
 */
package com.google.android.libraries.navigation.internal.factories2;

import com.google.android.libraries.navigation.internal.common.Optional2;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.ys.JankConfig;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class MetricConfigFactory implements Factory {
    private final Provider<Optional2<Provider<JankConfig>>> provider;

    public static MetricConfigFactory create(Provider<Optional2<Provider<JankConfig>>> provider) {
        return new MetricConfigFactory(provider);
    }

    private final JankConfig provide() {
        return provideMetric(this.provider.get());
    }

    /**
     * This method does not look inside the Optional2; ProvidersModule.provideJankConfig receives
     * it as is. The returned JankConfig is passed through Providers2.checkNotNull.
     */
    private static JankConfig provideMetric(Optional2<Provider<JankConfig>> optional2) {
        return Providers2.checkNotNull(ProvidersModule.provideJankConfig(optional2));
    }

    @Override
    public final Object get() {
        return provide();
    }

    private MetricConfigFactory(Provider<Optional2<Provider<JankConfig>>> provider) {
        this.provider = provider;
    }
}
