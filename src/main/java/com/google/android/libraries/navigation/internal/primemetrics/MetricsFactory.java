/*
 * Supplies a Metric through the a() method required by ain.d. Each call to a() reads the settings
 * source from settingsSourceProvider and passes it to MetricsSelector.select, together with
 * statsProvider, which is still unresolved. The result goes through ain.i.b. select returns a new
 * NoopMetric when settingsSource.c() is false; otherwise it returns the PackageStatsCollector from
 * statsProvider. So the collector is requested only when the settings check passes.
 */
package com.google.android.libraries.navigation.internal.primemetrics;

import com.google.android.libraries.navigation.internal.abb.as;

public final class MetricsFactory implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.ajn.a_2<Settings2>>> settingsSourceProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<PackageStatsCollector> statsProvider;

    public static MetricsFactory create(
        com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.ajn.a_2<Settings2>>> settingsSourceProvider,
        com.google.android.libraries.navigation.internal.ajn.a_2<PackageStatsCollector> statsProvider
    ) {
        return new MetricsFactory(settingsSourceProvider, statsProvider);
    }

    private Metric compute() {
        // The settings source is resolved on every call, but statsProvider is handed over
        // unresolved so that select decides whether to call it.
        return computeFrom(this.settingsSourceProvider.a(), this.statsProvider);
    }

    private static Metric computeFrom(
        as<com.google.android.libraries.navigation.internal.ajn.a_2<Settings2>> settingsSourceProvider,
        com.google.android.libraries.navigation.internal.ajn.a_2<PackageStatsCollector> statsProvider
    ) {
        return com.google.android.libraries.navigation.internal.ain.i.b(MetricsSelector.select(settingsSourceProvider, statsProvider));
    }

    @Override
    public final Object a() {
        return compute();
    }

    private MetricsFactory(
        com.google.android.libraries.navigation.internal.ajn.a_2<as<com.google.android.libraries.navigation.internal.ajn.a_2<Settings2>>> settingsSourceProvider,
        com.google.android.libraries.navigation.internal.ajn.a_2<PackageStatsCollector> statsProvider
    ) {
        this.settingsSourceProvider = settingsSourceProvider;
        this.statsProvider = statsProvider;
    }
}
