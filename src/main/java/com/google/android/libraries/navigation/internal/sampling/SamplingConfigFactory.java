/*
 * Assembles SamplingConfig instances. The constructor null-checks and keeps four providers.
 * createSamplingConfig calls each of them at creation time, null-checks every value, and passes
 * the values with the caller's enablement and config providers to the SamplingConfig constructor.
 * A failed check throws NullPointerException whose message ends with the argument position.
 */
package com.google.android.libraries.navigation.internal.sampling;

import android.content.Context;

import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.enablement.EnablementSource;
import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;

import java.util.concurrent.Executor;

public final class SamplingConfigFactory {
    private final a_2<Context> contextProvider;
    private final a_2<Executor> executorProvider;
    private final a_2<RouteFactory> routeFactoryProvider;
    private final a_2<Boolean> enabledProvider;

    /**
     * enablementProvider is null-checked, but configProvider is not, and a null one is passed
     * through unchanged.
     */
    public final SamplingConfig createSamplingConfig(
            com.google.android.libraries.navigation.internal.aim.a_2<? extends EnablementSource> enablementProvider,
            a_2<PrimesProto.SamplingParameters> configProvider) {
        Context context = checkNotNull(contextProvider.a(), 1);
        Executor executor = checkNotNull(executorProvider.a(), 2);
        RouteFactory routeFactory = checkNotNull(routeFactoryProvider.a(), 3);
        checkNotNull(enablementProvider, 4);
        return new SamplingConfig(
                context,
                executor,
                routeFactory,
                enablementProvider,
                checkNotNull(enabledProvider.a(), 5).booleanValue(),
                configProvider);
    }

    /**
     * Example: a null value checked with index 3 throws a message that ends in 3.
     */
    private static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(
                "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + String.valueOf(i));
    }

    public SamplingConfigFactory(
            a_2<Context> contextProvider,
            a_2<Executor> executorProvider,
            a_2<RouteFactory> routeFactoryProvider,
            a_2<Boolean> enabledProvider) {
        checkNotNull(contextProvider, 1);
        this.contextProvider = contextProvider;
        checkNotNull(executorProvider, 2);
        this.executorProvider = executorProvider;
        checkNotNull(routeFactoryProvider, 3);
        this.routeFactoryProvider = routeFactoryProvider;
        checkNotNull(enabledProvider, 4);
        this.enabledProvider = enabledProvider;
    }
}
