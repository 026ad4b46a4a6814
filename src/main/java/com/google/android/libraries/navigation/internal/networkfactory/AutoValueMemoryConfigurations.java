/*
 * Immutable value holding the seven memory-monitoring settings, exposed through the
 * MemoryConfigurations getters. Each field is final and set once by the private constructor, and
 * the synthetic constructor with a trailing byte forwards to it. equals, hashCode and toString all
 * read the same seven fields in the same order, so adding a setting means changing the
 * constructor, all three methods and a getter.
 */
package com.google.android.libraries.navigation.internal.networkfactory;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.yl.b;

final class AutoValueMemoryConfigurations extends MemoryConfigurations {
    private final boolean captureDebugMetrics;
    private final boolean captureMemoryInfo;
    /**
     * Compared with equals. MemoryConfigurations.b() reports true only when this is
     * EXPLICITLY_ENABLED.
     */
    private final b enablement;
    private final boolean forceGcBeforeRecordMemory;
    /**
     * MemoryMonitor calls b() on this only when a record arrives without a timeline id.
     */
    private final as<MetricExtensionProvider> metricExtensionProvider;
    /**
     * Returned by a() and compared in equals through the other object's a(). newBuilder presets it
     * to 3.
     */
    private final int rateLimitPerSecond;
    /**
     * When true, MemoryMonitor builds one record per running app process instead of a single
     * record.
     */
    private final boolean recordMetricPerProcess;

    /* synthetic */ AutoValueMemoryConfigurations(b enablement, int rateLimitPerSecond, boolean recordMetricPerProcess, as metricExtensionProvider, boolean forceGcBeforeRecordMemory, boolean captureDebugMetrics, boolean captureMemoryInfo, byte unused) {
        // Drops the trailing byte and forwards the seven values, in the same order, to the private
        // constructor.
        this(enablement, rateLimitPerSecond, recordMetricPerProcess, metricExtensionProvider, forceGcBeforeRecordMemory, captureDebugMetrics, captureMemoryInfo);
    }

    @Override
    public final boolean equals(Object object) {
        // Identity gives true at once. Any other MemoryConfigurations, not only this class, is
        // compared field by field through its getters, so a different subclass holding the same
        // seven values is equal. Null and non-MemoryConfigurations objects give false.
        if (object != this) {
            if (object instanceof MemoryConfigurations) {
                MemoryConfigurations memoryConfigurations = (MemoryConfigurations) object;
                // Reference fields are compared with equals and primitive fields with !=. The
                // first mismatch returns false.
                if (!this.enablement.equals(memoryConfigurations.getEnablement())) {
                    return false;
                }
                if (this.rateLimitPerSecond != memoryConfigurations.a()) {
                    return false;
                }
                if (this.recordMetricPerProcess != memoryConfigurations.getRecordMetricPerProcess()) {
                    return false;
                }
                if (!this.metricExtensionProvider.equals(memoryConfigurations.getMetricExtensionProvider())) {
                    return false;
                }
                if (this.forceGcBeforeRecordMemory != memoryConfigurations.getForceGcBeforeRecordMemory()) {
                    return false;
                }
                if (this.captureDebugMetrics != memoryConfigurations.getCaptureDebugMetrics()) {
                    return false;
                }
                if (this.captureMemoryInfo != memoryConfigurations.getCaptureMemoryInfo()) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order. It starts with enablement.hashCode() XOR 1000003, then
        // for each later field multiplies by 1000003 and XORs in that field's hash. Booleans count
        // as 1231 for true and 1237 for false, as Boolean.hashCode does, so captureMemoryInfo
        // false contributes 1237 in the last step. Because the same fields feed equals, equal
        // objects get equal hashes.
        return ((((((this.enablement.hashCode() ^ 1000003) * 1000003 ^ this.rateLimitPerSecond) * 1000003
                ^ (this.recordMetricPerProcess ? 1231 : 1237)) * 1000003 ^ this.metricExtensionProvider.hashCode())
                * 1000003 ^ (this.forceGcBeforeRecordMemory ? 1231 : 1237)) * 1000003
                ^ (this.captureDebugMetrics ? 1231 : 1237)) * 1000003 ^ (!this.captureMemoryInfo ? 1237 : 1231);
    }

    /**
     * Rate limit per second under the interface method name a(). equals calls this same method on
     * the other object.
     */
    @Override // com.google.android.libraries.navigation.internal.networkfactory.MemoryConfigurations
    public final int a() {
        return this.rateLimitPerSecond;
    }

    @Override // com.google.android.libraries.navigation.internal.networkfactory.MemoryConfigurations
    public final boolean getForceGcBeforeRecordMemory() {
        return this.forceGcBeforeRecordMemory;
    }

    @Override // com.google.android.libraries.navigation.internal.networkfactory.MemoryConfigurations
    final boolean getCaptureDebugMetrics() {
        return this.captureDebugMetrics;
    }

    @Override // com.google.android.libraries.navigation.internal.networkfactory.MemoryConfigurations
    final boolean getRecordMetricPerProcess() {
        return this.recordMetricPerProcess;
    }

    @Override // com.google.android.libraries.navigation.internal.networkfactory.MemoryConfigurations
    public final b getEnablement() {
        return this.enablement;
    }

    @Override // com.google.android.libraries.navigation.internal.networkfactory.MemoryConfigurations
    final as<MetricExtensionProvider> getMetricExtensionProvider() {
        return this.metricExtensionProvider;
    }

    @Override // com.google.android.libraries.navigation.internal.networkfactory.MemoryConfigurations
    final boolean getCaptureMemoryInfo() {
        return this.captureMemoryInfo;
    }

    @Override
    public final String toString() {
        // Reads every field into locals first, then appends them in equals order as
        // MemoryConfigurations{enablement=..., rateLimitPerSecond=..., ...}.
        boolean forceGc = this.forceGcBeforeRecordMemory;
        boolean debugMetrics = this.captureDebugMetrics;
        boolean memoryInfo = this.captureMemoryInfo;
        boolean perProcess = this.recordMetricPerProcess;
        as<MetricExtensionProvider> provider = this.metricExtensionProvider;
        int rateLimit = this.rateLimitPerSecond;
        String enablementText = String.valueOf(this.enablement);
        // Capacity is the enablement text length plus 167 for the fixed labels and the other
        // values. StringBuilder grows if that is too small, so the number affects only allocation.
        StringBuilder sb = new StringBuilder(enablementText.length() + 167);
        sb.append("MemoryConfigurations{enablement=");
        sb.append(enablementText);
        sb.append(", rateLimitPerSecond=");
        sb.append(rateLimit);
        sb.append(", recordMetricPerProcess=");
        sb.append(perProcess);
        sb.append(", metricExtensionProvider=");
        sb.append(provider);
        sb.append(", forceGcBeforeRecordMemory=");
        sb.append(forceGc);
        sb.append(", captureDebugMetrics=");
        sb.append(debugMetrics);
        sb.append(", captureMemoryInfo=");
        sb.append(memoryInfo);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Stores each value as given, with no checks. equals and hashCode call methods on enablement
     * and metricExtensionProvider, so both must be non-null.
     */
    private AutoValueMemoryConfigurations(b enablement, int rateLimitPerSecond, boolean recordMetricPerProcess, as<MetricExtensionProvider> metricExtensionProvider, boolean forceGcBeforeRecordMemory, boolean captureDebugMetrics, boolean captureMemoryInfo) {
        this.enablement = enablement;
        this.rateLimitPerSecond = rateLimitPerSecond;
        this.recordMetricPerProcess = recordMetricPerProcess;
        this.metricExtensionProvider = metricExtensionProvider;
        this.forceGcBeforeRecordMemory = forceGcBeforeRecordMemory;
        this.captureDebugMetrics = captureDebugMetrics;
        this.captureMemoryInfo = captureMemoryInfo;
    }
}
