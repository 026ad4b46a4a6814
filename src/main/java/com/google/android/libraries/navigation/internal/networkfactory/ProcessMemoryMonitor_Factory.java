/*
 * Injection factory for ProcessMemoryMonitor. create stores four providers, and each a() call
 * builds a new monitor. The executor, component and clock providers are asked for values at call
 * time. The configuration provider is passed through unread, so the monitor receives the provider
 * rather than a ProcessMemoryConfig.
 */
package com.google.android.libraries.navigation.internal.networkfactory;

import java.util.concurrent.Executor;

public final class ProcessMemoryMonitor_Factory implements com.google.android.libraries.navigation.internal.ain.d {
    /**
     * Supplies ProcessMemoryConfig values. It is the only provider that provideMonitor does not
     * resolve.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<ProcessMemoryConfig> monitorProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider;
    /**
     * Supplies the MemoryComponentBase handed to each new monitor.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<MemoryComponentBase> componentProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider;

    /**
     * Private, so callers go through create, which performs no checks on the providers.
     */
    private ProcessMemoryMonitor_Factory(com.google.android.libraries.navigation.internal.ajn.a_2<ProcessMemoryConfig> monitorProvider, com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider, com.google.android.libraries.navigation.internal.ajn.a_2<MemoryComponentBase> componentProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider) {
        this.monitorProvider = monitorProvider;
        this.executorProvider = executorProvider;
        this.componentProvider = componentProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Declared to return Object by the implemented interface, but the value is always a new
     * ProcessMemoryMonitor.
     */
    @Override
    public final Object a() {
        return provideMonitor();
    }

    private ProcessMemoryMonitor provideMonitor() {
        // The three resolved providers are asked again on every call, while monitorProvider goes
        // in as is.
        return newInstance(monitorProvider, executorProvider.a(), componentProvider.a(), clockProvider.a());
    }

    private static ProcessMemoryMonitor newInstance(com.google.android.libraries.navigation.internal.ajn.a_2<ProcessMemoryConfig> monitorProvider, Executor executor, MemoryComponentBase component, com.google.android.libraries.navigation.internal.qh.a_2 clock) {
        return new ProcessMemoryMonitor(monitorProvider, executor, component, clock);
    }

    public static ProcessMemoryMonitor_Factory create(com.google.android.libraries.navigation.internal.ajn.a_2<ProcessMemoryConfig> monitorProvider, com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider, com.google.android.libraries.navigation.internal.ajn.a_2<MemoryComponentBase> componentProvider, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider) {
        return new ProcessMemoryMonitor_Factory(monitorProvider, executorProvider, componentProvider, clockProvider);
    }
}
