/*
 * Abstract builder for MemoryConfigurations. newBuilder returns one already preset with defaults,
 * and callers override fields before calling build. Every setter returns the builder so calls
 * chain. setEnablement and setCaptureDebugMetrics are package-private, so outside callers choose
 * enablement only through setEnabled.
 */
package com.google.android.libraries.navigation.internal.networkfactory;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.yl.b;

public abstract class MemoryConfigurationsBuilder {
    public abstract MemoryConfigurations build();

    public final MemoryConfigurationsBuilder setEnabled(boolean enabled) {
        // Maps the boolean to an enablement with b.a. Either value replaces the DEFAULT preset
        // from newBuilder.
        return setEnablement(b.a(enabled));
    }

    public abstract MemoryConfigurationsBuilder setMetricExtensionProvider(as<MetricExtensionProvider> metricExtensionProvider);

    abstract MemoryConfigurationsBuilder setEnablement(b enablement);

    abstract MemoryConfigurationsBuilder setCaptureDebugMetrics(boolean captureDebugMetrics);

    public abstract MemoryConfigurationsBuilder setCaptureMemoryInfo(boolean captureMemoryInfo);

    public abstract MemoryConfigurationsBuilder setForceGcBeforeRecordMemory(boolean forceGcBeforeRecordMemory);

    public abstract MemoryConfigurationsBuilder setRecordMetricPerProcess(boolean recordMetricPerProcess);
}
