/*
 * Supplies a Runnable built by ClientParametersManagerFactory.initializeTask. Each get() call
 * wraps the Session provider with Providers.lazy into a Provider2, passes it on, and returns the
 * result after Providers2.checkNotNull.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.lazy.Provider2;
import com.google.android.libraries.navigation.internal.provider.Provider;

/**
 * A factory for creating a task that uses the session.
 */
public final class TaskFactory implements Factory {
    private final Provider<Session> sessionProvider;

    public static TaskFactory create(Provider<Session> sessionProvider) {
        return new TaskFactory(sessionProvider);
    }

    @Override
    public final Object get() {
        return newTask();
    }

    /**
     * The Session provider is not resolved in this class. Only the Providers.lazy wrapper is
     * handed over, so building the task never calls sessionProvider.get() here.
     */
    private final Runnable newTask() {
        return createTask(Providers.lazy(sessionProvider));
    }

    private static Runnable createTask(Provider2<Session> sessionProvider) {
        return Providers2.checkNotNull(ClientParametersManagerFactory.initializeTask(sessionProvider));
    }

    private TaskFactory(Provider<Session> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }
}
