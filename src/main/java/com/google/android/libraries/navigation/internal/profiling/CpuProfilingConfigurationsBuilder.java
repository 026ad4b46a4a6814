/*
 * Abstract builder for CpuProfilingConfigurations whose setters return the builder for chaining.
 * It declares no buffer-size setter, and its enablement setter is package-private, so code outside
 * the package that holds only this type can change neither.
 */
package com.google.android.libraries.navigation.internal.profiling;

import com.google.android.libraries.navigation.internal.config.Enablement;

public abstract class CpuProfilingConfigurationsBuilder {
    public abstract CpuProfilingConfigurations build();

    public abstract CpuProfilingConfigurationsBuilder setSamplesPerEpoch(double d);

    abstract CpuProfilingConfigurationsBuilder setEnablement(Enablement enablement);

    public abstract CpuProfilingConfigurationsBuilder setSampleDurationMs(int i);

    public abstract CpuProfilingConfigurationsBuilder setSampleDurationSkewMs(int i);

    public abstract CpuProfilingConfigurationsBuilder setSampleFrequencyMicro(int i);
}
