/*
 * Returns a new SamplingConfigFactory from each a() call and hands it the same four providers
 * without calling any of them. The factory's constructor null-checks them, so a null provider
 * passed to create fails only when a() runs, not at create. The constructor is private, so
 * instances come only from create. create takes the providers in the order context, executor,
 * route factory, enabled flag, and the factory reads them in that order.
 */
package com.google.android.libraries.navigation.internal.sampling;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;

import java.util.concurrent.Executor;

public final class SamplingConfigProvider implements d {
    private final a_2<Context> contextProvider;
    private final a_2<Executor> executorProvider;
    private final a_2<RouteFactory> routeFactoryProvider;
    private final a_2<Boolean> enabledProvider;

    private final SamplingConfigFactory buildConfig() {
        return createConfig(contextProvider, executorProvider, routeFactoryProvider, enabledProvider);
    }

    private static SamplingConfigFactory createConfig(
            a_2<Context> contextProvider,
            a_2<Executor> executorProvider,
            a_2<RouteFactory> routeFactoryProvider,
            a_2<Boolean> enabledProvider) {
        return new SamplingConfigFactory(contextProvider, executorProvider, routeFactoryProvider, enabledProvider);
    }

    public static SamplingConfigProvider create(
            a_2<Context> contextProvider,
            a_2<Executor> executorProvider,
            a_2<RouteFactory> routeFactoryProvider,
            a_2<Boolean> enabledProvider) {
        return new SamplingConfigProvider(contextProvider, executorProvider, routeFactoryProvider, enabledProvider);
    }

    @Override
    public final Object a() {
        return buildConfig();
    }

    private SamplingConfigProvider(
            a_2<Context> contextProvider,
            a_2<Executor> executorProvider,
            a_2<RouteFactory> routeFactoryProvider,
            a_2<Boolean> enabledProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.routeFactoryProvider = routeFactoryProvider;
        this.enabledProvider = enabledProvider;
    }
}
