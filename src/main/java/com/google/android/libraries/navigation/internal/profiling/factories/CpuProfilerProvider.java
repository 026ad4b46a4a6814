/*
 * Dependency-injection factory that returns a new CpuProfiler on every get(), built from the
 * ProfilerDependency its provider gives at that call. Nothing is cached, so each call yields a
 * separate instance.
 */
package com.google.android.libraries.navigation.internal.profiling.factories;

import com.google.android.libraries.navigation.internal.common.ProfilerDependency;
import com.google.android.libraries.navigation.internal.inject.InstanceFactory;
import com.google.android.libraries.navigation.internal.providers.InstanceProvider;

public final class CpuProfilerProvider implements InstanceFactory {
    private final InstanceProvider<ProfilerDependency> source;

    private CpuProfilerProvider(InstanceProvider<ProfilerDependency> provider) {
        this.source = provider;
    }

    /**
     * The dependency is fetched on each call, not when the factory is created.
     */
    private final CpuProfiler provideProfiler() {
        return newProfiler(this.source.get());
    }

    private static CpuProfiler newProfiler(ProfilerDependency dependency) {
        return new CpuProfiler(dependency);
    }

    public static CpuProfilerProvider create(InstanceProvider<ProfilerDependency> provider) {
        return new CpuProfilerProvider(provider);
    }

    @Override
    public final Object get() {
        return provideProfiler();
    }
}
