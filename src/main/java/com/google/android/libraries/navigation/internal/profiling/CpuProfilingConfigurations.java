/*
 * Abstract settings for sampled CPU method tracing; tracing counts as enabled only when the
 * enablement is EXPLICITLY_ENABLED.
 */
package com.google.android.libraries.navigation.internal.profiling;

import com.google.android.libraries.navigation.internal.config.Enablement;
import com.google.android.libraries.navigation.internal.config.EnablementSource;

public abstract class CpuProfilingConfigurations implements EnablementSource {
    @Override
    public final int getRateLimit() {
        // No rate limit is applied.
        return Integer.MAX_VALUE;
    }

    @Override
    public final boolean isEnabled() {
        return getEnablement() == Enablement.EXPLICITLY_ENABLED;
    }

    abstract double getSamplesPerEpoch();

    abstract int getMaxBufferSizeBytes();

    abstract int getSampleDurationMs();

    abstract int getSampleDurationSkewMs();

    abstract int getSampleFrequencyMicro();

    public abstract Enablement getEnablement();

    /**
     * Returns an unbuilt builder preset to a 2 MiB (2097152-byte) trace buffer, 30 s traces with 5
     * s of allowed stop lateness, a 1000 µs sampling interval and 5 samples per epoch. Enablement
     * DEFAULT leaves isEnabled false.
     */
    public static CpuProfilingConfigurationsBuilder defaults() {
        return new AutoValueCpuProfilingConfigurationsBuilder().setMaxBufferSizeBytes(2097152).setSampleDurationMs(30000).setSampleDurationSkewMs(5000).setSampleFrequencyMicro(1000).setSamplesPerEpoch(5.0d).setEnablement(Enablement.DEFAULT);
    }
}
