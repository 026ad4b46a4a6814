/*
 * Creates a FailedEventManager and registers its onStartupFullyComplete method with the startup
 * tracker, to run on the given executor at the ON_STARTUP_FULLY_COMPLETE stage.
 */
package com.google.android.libraries.navigation.internal.events;

import com.google.android.libraries.navigation.internal.camera3.bs;

import java.util.concurrent.Executor;

public class StartupTasks {
    // Builds the manager and schedules it to run once startup has fully completed.
    static FailedEventManager provideFailedEventManager(com.google.android.libraries.navigation.internal.qh.a_2 clock, Executor executor,
            com.google.android.libraries.navigation.internal.lk.p startupTracker,
            com.google.android.libraries.navigation.internal.ajn.a_2<bs> loggingConfigProvider, TaskFactory taskFactory) {
        FailedEventManager failedEventManager = new FailedEventManager(clock, loggingConfigProvider, taskFactory);
        // The manager is returned without waiting for this callback; when onStartupFullyComplete
        // actually runs is up to the tracker and the executor.
        startupTracker.a(failedEventManager::onStartupFullyComplete, executor, com.google.android.libraries.navigation.internal.lk.p.e.ON_STARTUP_FULLY_COMPLETE);
        return failedEventManager;
    }
}
