/*
 * Supplies a CrashTracker from CrashReports.crashTracker for the Context from the held provider.
 * Calls flow get() → provide() → provideCrashTracker. Only provide() touches the provider, and no
 * result is cached.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.CrashReports;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider;
import com.google.android.libraries.performance.primes.metrics.crash.CrashTracker;

public final class CrashTrackerFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static CrashTrackerFactory create(Provider<Context> provider) {
        return new CrashTrackerFactory(provider);
    }

    private final CrashTracker provide() {
        return provideCrashTracker(this.contextProvider.get());
    }

    /**
     * The static step takes the Context as an argument. It applies Providers2.checkNotNull to what
     * CrashReports.crashTracker returns.
     */
    private static CrashTracker provideCrashTracker(Context context) {
        return Providers2.checkNotNull(CrashReports.crashTracker(context));
    }

    @Override
    public final Object get() {
        return provide();
    }

    private CrashTrackerFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
