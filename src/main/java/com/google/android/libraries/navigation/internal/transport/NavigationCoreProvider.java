/*
 * Supplies a MetricSession whose source TransportFactories.createSource chooses. The config and
 * the boolean flag are resolved on every get() call. The controller and stats-recorder providers
 * are handed over unresolved, so statsRecorder.get() runs only on the branch that uses it.
 */
package com.google.android.libraries.navigation.internal.transport;

import com.google.android.libraries.navigation.internal.config.NavConfig;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.clearcut.ClearcutControllerImpl;
import com.google.android.libraries.navigation.internal.clearcut.StatsRecorder;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class NavigationCoreProvider implements Factory {
    private final Provider2<ClearcutControllerImpl> sourceProvider;
    private final Provider2<StatsRecorder> modelProvider;
    private final Provider2<NavConfig> configProvider;
    /**
     * Decides the branch in createSource. True selects the asynchronous controller, false the
     * stats recorder.
     */
    private final Provider2<Boolean> enabledProvider;

    private NavigationCoreProvider(
            Provider2<ClearcutControllerImpl> supplier,
            Provider2<StatsRecorder> supplier2,
            Provider2<NavConfig> supplier3,
            Provider2<Boolean> supplier4) {
        sourceProvider = supplier;
        modelProvider = supplier2;
        configProvider = supplier3;
        enabledProvider = supplier4;
    }

    /**
     * Example: enabled true returns a ClearcutControllerAsync built over sourceProvider and
     * config. Enabled false returns modelProvider.get(), and the config goes unused.
     */
    private static MetricSession createLocationCore(
            Provider2<ClearcutControllerImpl> sourceProvider,
            Provider2<StatsRecorder> modelProvider,
            NavConfig config,
            boolean enabled ) {
        return Providers2.of(
                TransportFactories.createSource(
                        sourceProvider,
                        modelProvider,
                        config,
                        enabled));
    }

    /**
     * configProvider is read even when the flag is false and the config then goes unused.
     * enabledProvider's Boolean is unboxed here, so a null value would throw a
     * NullPointerException.
     */
    private MetricSession provideLocationCore() {
        return createLocationCore(
                sourceProvider,
                modelProvider,
                configProvider.get(),
                enabledProvider.get()
        );
    }

    @Override
    public final Object get() {
        return provideLocationCore();
    }

    public static NavigationCoreProvider of(
            Provider2<ClearcutControllerImpl> p1, Provider2<StatsRecorder> p2,
            Provider2<NavConfig> p3, Provider2<Boolean> p4 ) {
        return new NavigationCoreProvider(p1, p2, p3, p4);
    }
}
