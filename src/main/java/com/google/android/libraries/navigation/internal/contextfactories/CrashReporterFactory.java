/*
 * Supplies a CrashReporter from CrashReports.crashReporter for the Context that the held provider
 * gives. get() goes through provide(), which fetches the Context, to the static
 * provideCrashReporter. Each call repeats this chain, since no instance is stored here.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.CrashReports;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider;
import com.google.android.libraries.performance.primes.metrics.crash.CrashReporter;

public final class CrashReporterFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static CrashReporterFactory create(Provider<Context> provider) {
        return new CrashReporterFactory(provider);
    }

    /**
     * Works on an explicit Context argument. CrashReports' return value passes through
     * Providers2.checkNotNull before it leaves this method.
     */
    private static CrashReporter provideCrashReporter(Context context) {
        return Providers2.checkNotNull(CrashReports.crashReporter(context));
    }

    private final CrashReporter provide() {
        return provideCrashReporter(this.contextProvider.get());
    }

    @Override
    public final Object get() {
        return provide();
    }

    private CrashReporterFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
