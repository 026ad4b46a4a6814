/*
 * Supplies a MetricsConfig on request: each a() call reads the provider's current value, an abb.as
 * wrapping a further MetricsConfig provider, hands it to ProvidersModule.provideMetricsConfig, and
 * returns that result after passing it through ain.i.b. This class stores no result, so every call
 * repeats the whole lookup.
 */
package com.google.android.libraries.navigation.internal.factories2;

import com.google.android.libraries.navigation.internal.metrics.MetricsConfig;

public final class MetricsConfigFactory implements com.google.android.libraries.navigation.internal.ain.d {
    /**
     * Outer provider, read anew on each a() call rather than at construction, so a change in what
     * it yields shows up on the next call.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.ajn.a_2<MetricsConfig>>> provider;

    /**
     * create is the only way to build this factory; it only stores the provider and does not read
     * it until a() runs.
     */
    public static MetricsConfigFactory create(
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.ajn.a_2<MetricsConfig>>> provider) {
        return new MetricsConfigFactory(provider);
    }

    private final MetricsConfig metricsConfig() {
        return provideMetricsConfig(provider.a());
    }

    private static MetricsConfig provideMetricsConfig(
            com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.ajn.a_2<MetricsConfig>> metricsOptional) {
        return com.google.android.libraries.navigation.internal.ain.i.b(
                ProvidersModule.provideMetricsConfig(metricsOptional));
    }

    @Override
    public final Object a() {
        return metricsConfig();
    }

    private MetricsConfigFactory(
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.ajn.a_2<MetricsConfig>>> provider) {
        this.provider = provider;
    }
}
