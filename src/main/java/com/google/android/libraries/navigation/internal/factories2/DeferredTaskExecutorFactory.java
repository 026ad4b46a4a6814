/*
 * Builds a new DeferredTaskExecutor on every a() call, reading the executor service and the
 * lifecycle monitor from their providers at that moment. Since the DeferredTaskExecutor
 * constructor either registers with the monitor or hands a drain callback to the service, each
 * call repeats those side effects; this class keeps no instance to reuse. create is the only way
 * to obtain the factory.
 */
package com.google.android.libraries.navigation.internal.factories2;

public final class DeferredTaskExecutorFactory implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> executorServiceProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lifecycle.Settings2> lifecycleProvider;

    public static DeferredTaskExecutorFactory create(
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> executorServiceProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lifecycle.Settings2> lifecycleProvider) {
        return new DeferredTaskExecutorFactory(executorServiceProvider, lifecycleProvider);
    }

    /**
     * Both providers are read on every call, the executor service first and then the lifecycle
     * monitor.
     */
    private final DeferredTaskExecutor deferredTaskExecutor() {
        return provideDeferredTaskExecutor(executorServiceProvider.a(), lifecycleProvider.a());
    }

    @Override
    public final Object a() {
        return deferredTaskExecutor();
    }

    /**
     * Kept static and separate from the providers, so it takes plain dependencies and does nothing
     * beyond the constructor call.
     */
    private static DeferredTaskExecutor provideDeferredTaskExecutor(
            com.google.android.libraries.navigation.internal.ace.bf executorService,
            com.google.android.libraries.navigation.internal.lifecycle.Settings2 lifecycleMonitor) {
        return new DeferredTaskExecutor(executorService, lifecycleMonitor);
    }

    private DeferredTaskExecutorFactory(
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> executorServiceProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lifecycle.Settings2> lifecycleProvider) {
        this.executorServiceProvider = executorServiceProvider;
        this.lifecycleProvider = lifecycleProvider;
    }
}
