/*
 * Immutable value holding the six CPU profiling settings, with getters, equality, hashing and a
 * readable form that all cover the same six fields. The builder makes sure enablement is non-null
 * and all five numbers are set before it calls the byte-taking constructor, which forwards to the
 * private one.
 */
package com.google.android.libraries.navigation.internal.profiling;

import com.google.android.libraries.navigation.internal.config.Enablement;

final class AutoValueCpuProfilingConfigurations extends CpuProfilingConfigurations {
    private final Enablement enablement;
    private final int maxBufferSizeBytes;
    private final int sampleDurationMs;
    private final int sampleDurationSkewMs;
    private final int sampleFrequencyMicro;
    /**
     * Compared by bit pattern in equals, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    private final double samplesPerEpoch;

    @Override
    final double getSamplesPerEpoch() {
        return this.samplesPerEpoch;
    }

    @Override
    final int getMaxBufferSizeBytes() {
        return this.maxBufferSizeBytes;
    }

    @Override
    final int getSampleDurationMs() {
        return this.sampleDurationMs;
    }

    @Override
    final int getSampleDurationSkewMs() {
        return this.sampleDurationSkewMs;
    }

    @Override
    final int getSampleFrequencyMicro() {
        return this.sampleFrequencyMicro;
    }

    @Override
    public final int hashCode() {
        // Folds each field into the running value by XOR and then multiplying by 1000003. The
        // double contributes the XOR of the high and low 32 bits of its bit pattern, matching how
        // equals compares it, so equal objects hash equally.
        return ((((((((((this.enablement.hashCode() ^ 1000003) * 1000003) ^ this.maxBufferSizeBytes) * 1000003) ^ this.sampleDurationMs) * 1000003) ^ this.sampleDurationSkewMs) * 1000003) ^ this.sampleFrequencyMicro) * 1000003) ^ ((int) ((Double.doubleToLongBits(this.samplesPerEpoch) >>> 32) ^ Double.doubleToLongBits(this.samplesPerEpoch)));
    }

    @Override
    public final Enablement getEnablement() {
        return this.enablement;
    }

    @Override
    public final String toString() {
        return "CpuProfilingConfigurations{enablement=" + this.enablement + ", maxBufferSizeBytes=" + this.maxBufferSizeBytes + ", sampleDurationMs=" + this.sampleDurationMs + ", sampleDurationSkewMs=" + this.sampleDurationSkewMs + ", sampleFrequencyMicro=" + this.sampleFrequencyMicro + ", samplesPerEpoch=" + this.samplesPerEpoch + "}";
    }

    private AutoValueCpuProfilingConfigurations(Enablement enablement, int i, int i2, int i3, int i4, double d) {
        this.enablement = enablement;
        this.maxBufferSizeBytes = i;
        this.sampleDurationMs = i2;
        this.sampleDurationSkewMs = i3;
        this.sampleFrequencyMicro = i4;
        this.samplesPerEpoch = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any CpuProfilingConfigurations, not just this class, and compares through its
        // getters, so another subclass holding the same values is equal.
        if (obj instanceof CpuProfilingConfigurations) {
            CpuProfilingConfigurations cpuProfilingConfigurations = (CpuProfilingConfigurations) obj;
            if (this.enablement.equals(cpuProfilingConfigurations.getEnablement()) && this.maxBufferSizeBytes == cpuProfilingConfigurations.getMaxBufferSizeBytes() && this.sampleDurationMs == cpuProfilingConfigurations.getSampleDurationMs() && this.sampleDurationSkewMs == cpuProfilingConfigurations.getSampleDurationSkewMs() && this.sampleFrequencyMicro == cpuProfilingConfigurations.getSampleFrequencyMicro() && Double.doubleToLongBits(this.samplesPerEpoch) == Double.doubleToLongBits(cpuProfilingConfigurations.getSamplesPerEpoch())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The trailing byte is ignored; this is the constructor the builder calls.
     */
    AutoValueCpuProfilingConfigurations(Enablement enablement, int i, int i2, int i3, int i4, double d, byte b) {
        this(enablement, i, i2, i3, i4, d);
    }
}
