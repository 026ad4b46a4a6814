/*
 * Abstract settings for memory recording, created through newBuilder and read by MemoryMonitor on
 * each record. a() carries the per-second rate limit, and b() derives the on/off state from the
 * enablement value.
 */
package com.google.android.libraries.navigation.internal.networkfactory;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.yl.b;

public abstract class MemoryConfigurations implements com.google.android.libraries.navigation.internal.yl.a_2 {
    abstract as<MetricExtensionProvider> getMetricExtensionProvider();

    @Override
    public abstract int a();

    abstract boolean getCaptureDebugMetrics();

    abstract boolean getCaptureMemoryInfo();

    public abstract boolean getForceGcBeforeRecordMemory();

    abstract boolean getRecordMetricPerProcess();

    public static MemoryConfigurationsBuilder newBuilder() {
        // Defaults are 3 per second, a single record per event, no forced GC, debug metrics
        // captured, memory info off, DEFAULT enablement, and the provider abb.a_2.a.
        return new AutoValueMemoryConfigurationsBuilder().setRateLimitPerSecond(3).setRecordMetricPerProcess(false).setMetricExtensionProvider((as) com.google.android.libraries.navigation.internal.abb.a_2.a).setForceGcBeforeRecordMemory(false).setCaptureDebugMetrics(true).setCaptureMemoryInfo(false).setEnablement(b.DEFAULT);
    }

    MemoryConfigurations() {
    }

    public abstract b getEnablement();

    /**
     * DEFAULT counts as off here. Only EXPLICITLY_ENABLED returns true.
     */
    @Override
    public final boolean b() {
        return getEnablement() == b.EXPLICITLY_ENABLED;
    }
}
