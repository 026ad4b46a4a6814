/*
 * Dependency-injection factory that builds a new ProfilingScheduler on every get(). The clock and
 * context are taken from their providers at that call, and the settings provider is passed on
 * wrapped as a LazyValue. Nothing is cached here, so a caller that wants one scheduler must keep
 * the instance itself.
 */
package com.google.android.libraries.navigation.internal.profiling;

import android.content.Context;

import com.google.android.libraries.navigation.internal.inject.InstanceFactory;
import com.google.android.libraries.navigation.internal.inject.LazyProviders;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.providers.InstanceProvider;
import com.google.android.libraries.navigation.internal.time.TimeSource;

public final class ProfilingSchedulerFactory implements InstanceFactory {
    private final InstanceProvider<CpuProfilingConfigurations> configsProvider;
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<TimeSource> clockProvider;

    private final ProfilingScheduler provideScheduler() {
        // The settings provider is wrapped with LazyProviders.lazy to match the LazyValue the
        // scheduler constructor takes, while the clock and context are fetched now.
        return newScheduler(this.clockProvider.get(), LazyProviders.lazy(this.configsProvider), this.contextProvider.get());
    }

    private static ProfilingScheduler newScheduler(TimeSource clock, LazyValue<CpuProfilingConfigurations> configs, Context context) {
        return new ProfilingScheduler(clock, configs, context);
    }

    /**
     * The parameter order is clock, settings, context, the same order create takes.
     */
    private ProfilingSchedulerFactory(InstanceProvider<TimeSource> clockProvider, InstanceProvider<CpuProfilingConfigurations> configsProvider, InstanceProvider<Context> contextProvider) {
        this.clockProvider = clockProvider;
        this.configsProvider = configsProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static entry point; the constructor is private.
     */
    public static ProfilingSchedulerFactory create(InstanceProvider<TimeSource> clockProvider, InstanceProvider<CpuProfilingConfigurations> configsProvider, InstanceProvider<Context> contextProvider) {
        return new ProfilingSchedulerFactory(clockProvider, configsProvider, contextProvider);
    }

    @Override
    public final Object get() {
        return provideScheduler();
    }
}
