/*
 * Collects the six settings and builds the value object only once all of them are set. Each
 * numeric setter stores its value and sets one bit in setFlags: 1 for buffer size, 2 for duration,
 * 4 for skew, 8 for frequency and 16 for samples per epoch. Enablement counts as set when it is
 * non-null.
 */
package com.google.android.libraries.navigation.internal.profiling;

import com.google.android.libraries.navigation.internal.config.Enablement;

final class AutoValueCpuProfilingConfigurationsBuilder extends CpuProfilingConfigurationsBuilder {
    private Enablement enablement;
    private int maxBufferSizeBytes;
    private int sampleDurationMs;
    private int sampleDurationSkewMs;
    private int sampleFrequencyMicro;
    private double samplesPerEpoch;
    /**
     * Tracks which numeric setters have run, so an explicit zero is told apart from an unset
     * field; setting a field twice leaves its bit set.
     */
    private byte setFlags;

    AutoValueCpuProfilingConfigurationsBuilder() {
    }

    @Override
    final CpuProfilingConfigurationsBuilder setEnablement(Enablement enablement) {
        // Rejects null at once, so build can treat null as never set.
        if (enablement == null) {
            throw new NullPointerException("Null enablement");
        }
        this.enablement = enablement;
        return this;
    }

    // The numeric setters store the given value.
    public final CpuProfilingConfigurationsBuilder setMaxBufferSizeBytes(int i) {
        this.maxBufferSizeBytes = i;
        this.setFlags = (byte) (this.setFlags | 1);
        return this;
    }

    @Override
    public final CpuProfilingConfigurationsBuilder setSampleDurationMs(int i) {
        this.sampleDurationMs = i;
        this.setFlags = (byte) (this.setFlags | 2);
        return this;
    }

    @Override
    public final CpuProfilingConfigurationsBuilder setSampleDurationSkewMs(int i) {
        this.sampleDurationSkewMs = i;
        this.setFlags = (byte) (this.setFlags | 4);
        return this;
    }

    @Override
    public final CpuProfilingConfigurationsBuilder setSampleFrequencyMicro(int i) {
        this.sampleFrequencyMicro = i;
        this.setFlags = (byte) (this.setFlags | 8);
        return this;
    }

    @Override
    public final CpuProfilingConfigurationsBuilder setSamplesPerEpoch(double d) {
        this.samplesPerEpoch = d;
        this.setFlags = (byte) (this.setFlags | 16);
        return this;
    }

    @Override
    public final CpuProfilingConfigurations build() {
        // 31 is all five bits set. Example: with enablement set but only duration and frequency
        // given, setFlags is 2|8 = 10, and build throws listing maxBufferSizeBytes,
        // sampleDurationSkewMs and samplesPerEpoch.
        if (this.setFlags == 31 && this.enablement != null) {
            return new AutoValueCpuProfilingConfigurations(this.enablement, this.maxBufferSizeBytes, this.sampleDurationMs, this.sampleDurationSkewMs, this.sampleFrequencyMicro, this.samplesPerEpoch, (byte) 0);
        }
        // Names every missing field in one message, each with a leading space.
        StringBuilder sb = new StringBuilder();
        if (this.enablement == null) {
            sb.append(" enablement");
        }
        if ((this.setFlags & 1) == 0) {
            sb.append(" maxBufferSizeBytes");
        }
        if ((this.setFlags & 2) == 0) {
            sb.append(" sampleDurationMs");
        }
        if ((this.setFlags & 4) == 0) {
            sb.append(" sampleDurationSkewMs");
        }
        if ((this.setFlags & 8) == 0) {
            sb.append(" sampleFrequencyMicro");
        }
        if ((this.setFlags & 16) == 0) {
            sb.append(" samplesPerEpoch");
        }
        throw new IllegalStateException("Missing required properties:" + ((Object) sb));
    }
}
