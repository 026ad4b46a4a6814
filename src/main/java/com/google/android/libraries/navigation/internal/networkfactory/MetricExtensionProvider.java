/*
 * Supplies the extension MemoryMonitor attaches when a record has no timeline id.
 */
package com.google.android.libraries.navigation.internal.networkfactory;

public interface MetricExtensionProvider {
    com.google.android.libraries.navigation.internal.ajm.k.a_2 getMetricExtension();
}
