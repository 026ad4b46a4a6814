/*
 * Immutable value that holds an executor service, a metric executor priority and pool size, and a
 * deferred-tasks flag, with equals, hashCode and toString defined over exactly those four values.
 * equals accepts any PrimesThreadsConfigurations and compares through its getters, so another
 * subclass holding matching values counts as equal. The only non-private constructor takes an
 * extra byte that it ignores and delegates to the private four-argument one, storing the values
 * unchanged.
 */
package com.google.android.libraries.navigation.internal.factories2;

final class PrimesThreadsConfigurationsValue extends PrimesThreadsConfigurations {
    private final com.google.android.libraries.navigation.internal.ace.bf primesExecutorService;
    private final int metricExecutorPriority;
    private final int metricExecutorPoolSize;
    private final boolean enableDeferredTasks;

    @Override
    public final int getMetricExecutorPoolSize() {
        return metricExecutorPoolSize;
    }

    @Override
    public final int getMetricExecutorPriority() {
        return metricExecutorPriority;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003, letting int overflow wrap, and XORs in the next field;
        // a null service adds 0 and the flag adds 1231 for true or 1237 for false. For example, a
        // null service leaves 1 * 1000003 ^ 0 = 1000003 after the first step.
        int hash = 1;
        hash = (hash * 1000003) ^ (primesExecutorService == null ? 0 : primesExecutorService.hashCode());
        hash = (hash * 1000003) ^ metricExecutorPriority;
        hash = (hash * 1000003) ^ metricExecutorPoolSize;
        hash = (hash * 1000003) ^ (enableDeferredTasks ? 1231 : 1237);
        return hash;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.ace.bf getPrimesExecutorService() {
        return primesExecutorService;
    }

    @Override
    public final String toString() {
        // 195 is only the builder's starting capacity; longer executor strings just make it grow.
        return new StringBuilder(195)
                .append("PrimesThreadsConfigurations{primesExecutorService=")
                .append(primesExecutorService)
                .append(", primesMetricExecutorPriority=")
                .append(metricExecutorPriority)
                .append(", primesMetricExecutorPoolSize=")
                .append(metricExecutorPoolSize)
                .append(", enableDeferredTasks=")
                .append(enableDeferredTasks)
                .append("}")
                .toString();
    }

    private PrimesThreadsConfigurationsValue(
            com.google.android.libraries.navigation.internal.ace.bf primesExecutorService,
            int metricExecutorPriority,
            int metricExecutorPoolSize,
            boolean enableDeferredTasks) {
        this.primesExecutorService = primesExecutorService;
        this.metricExecutorPriority = metricExecutorPriority;
        this.metricExecutorPoolSize = metricExecutorPoolSize;
        this.enableDeferredTasks = enableDeferredTasks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrimesThreadsConfigurations) {
            PrimesThreadsConfigurations o = (PrimesThreadsConfigurations) obj;
            // The service comparison handles null: two null services match, while a null and a
            // non-null one do not.
            return (primesExecutorService == null
                    ? o.getPrimesExecutorService() == null
                    : primesExecutorService.equals(o.getPrimesExecutorService()))
                    && metricExecutorPriority == o.getMetricExecutorPriority()
                    && metricExecutorPoolSize == o.getMetricExecutorPoolSize()
                    && enableDeferredTasks == o.getEnableDeferredTasks();
        }
        return false;
    }

    @Override
    public final boolean getEnableDeferredTasks() {
        return enableDeferredTasks;
    }

    /**
     * The byte argument is never read; the four values go to the private constructor with no
     * checks.
     */
    PrimesThreadsConfigurationsValue(
            com.google.android.libraries.navigation.internal.ace.bf primesExecutorService,
            int metricExecutorPriority,
            int metricExecutorPoolSize,
            boolean enableDeferredTasks,
            byte autoValueMarker) {
        this(primesExecutorService, metricExecutorPriority, metricExecutorPoolSize, enableDeferredTasks);
    }
}
