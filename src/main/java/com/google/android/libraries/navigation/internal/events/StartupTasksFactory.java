/*
 * Supplies a FailedEventManager built from five injected sources. Each a() call goes through
 * provide, which calls a() on four sources and passes the logging-config source itself.
 * newInstance hands them to StartupTasks.provideFailedEventManager and returns its result after
 * passing it through i.b. No manager is cached here, so each a() call builds a new manager and
 * registers another callback with the startup tracker.
 */
package com.google.android.libraries.navigation.internal.events;

import com.google.android.libraries.navigation.internal.camera3.bs;
import com.google.android.libraries.navigation.internal.ain.i;

import java.util.concurrent.Executor;

public final class StartupTasksFactory implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lk.p> startupTrackerProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bs> loggingConfigProvider;
    /**
     * Like the other four, this source is kept as given and is only called inside provide.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<TaskFactory> taskFactoryProvider;

    /**
     * Private, so instances come only from create.
     */
    private StartupTasksFactory(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lk.p> startupTrackerProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bs> loggingConfigProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<TaskFactory> taskFactoryProvider) {
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.startupTrackerProvider = startupTrackerProvider;
        this.loggingConfigProvider = loggingConfigProvider;
        this.taskFactoryProvider = taskFactoryProvider;
    }

    /**
     * Returns Object to match the interface, so callers must cast the result to
     * FailedEventManager.
     */
    @Override
    public final Object a() {
        return provide();
    }

    /**
     * The four sources are called in argument order on every call; loggingConfigProvider is passed
     * unresolved because provideFailedEventManager takes the source, not its value.
     */
    private final FailedEventManager provide() {
        return newInstance(this.clockProvider.a(), this.executorProvider.a(), this.startupTrackerProvider.a(),
                this.loggingConfigProvider, this.taskFactoryProvider.a());
    }

    /**
     * Static and stateless, so all state it touches arrives through its parameters.
     */
    private static FailedEventManager newInstance(com.google.android.libraries.navigation.internal.qh.a_2 clock, Executor executor,
            com.google.android.libraries.navigation.internal.lk.p startupTracker,
            com.google.android.libraries.navigation.internal.ajn.a_2<bs> loggingConfigProvider, TaskFactory taskFactory) {
        return i.b(StartupTasks.provideFailedEventManager(clock, executor, startupTracker, loggingConfigProvider, taskFactory));
    }

    /**
     * Keeps the five sources without calling any of them; the first call happens when a() runs.
     */
    public static StartupTasksFactory create(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> clockProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lk.p> startupTrackerProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bs> loggingConfigProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<TaskFactory> taskFactoryProvider) {
        return new StartupTasksFactory(clockProvider, executorProvider, startupTrackerProvider, loggingConfigProvider, taskFactoryProvider);
    }
}
