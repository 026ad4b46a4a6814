/*
 * A MemoryMonitorBase subtype built by ProcessMemoryMonitor_Factory. The factory supplies the
 * configuration provider itself, plus an executor, a component and a clock.
 */
package com.google.android.libraries.navigation.internal.networkfactory;

import java.util.concurrent.Executor;

final class ProcessMemoryMonitor extends MemoryMonitorBase {
    ProcessMemoryMonitor(com.google.android.libraries.navigation.internal.ajn.a_2<ProcessMemoryConfig> monitorProvider, Executor executor, MemoryComponentBase component, com.google.android.libraries.navigation.internal.qh.a_2 clock) {
    }
}
