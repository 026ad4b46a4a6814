/*
 * Supplies a Metric.Kind from VersionFlags.kind for the Context taken from the held provider.
 * get() forwards to provide(), which reads the Context and calls the static provideVersionInfo.
 * Each get() repeats the lookup.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.VersionFlags;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.ys.Metric;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class VersionInfoFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static VersionInfoFactory create(Provider<Context> provider) {
        return new VersionInfoFactory(provider);
    }

    private final Metric.Kind provide() {
        return provideVersionInfo(this.contextProvider.get());
    }

    /**
     * The static step takes the Context directly. VersionFlags.kind's return value passes through
     * Providers2.checkNotNull before being returned.
     */
    private static Metric.Kind provideVersionInfo(Context context) {
        return Providers2.checkNotNull(VersionFlags.kind(context));
    }

    @Override
    public final Object get() {
        return provide();
    }

    private VersionInfoFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
