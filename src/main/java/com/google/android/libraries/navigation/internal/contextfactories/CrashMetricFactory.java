/*
 * Supplies a CrashMetric obtained from CrashReports.crashMetric for the Context from the held
 * provider. get() delegates to provide(), which reads the Context and passes it to the static
 * provideCrashMetric. Nothing is kept between calls.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.CrashReports;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider;
import com.google.android.libraries.performance.primes.metrics.crash.CrashMetric;

public final class CrashMetricFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static CrashMetricFactory create(Provider<Context> provider) {
        return new CrashMetricFactory(provider);
    }

    /**
     * The static step receives the Context directly. It routes CrashReports' result through
     * Providers2.checkNotNull before returning it.
     */
    private static CrashMetric provideCrashMetric(Context context) {
        return Providers2.checkNotNull(CrashReports.crashMetric(context));
    }

    private final CrashMetric provide() {
        return provideCrashMetric(this.contextProvider.get());
    }

    @Override
    public final Object get() {
        return provide();
    }

    private CrashMetricFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
