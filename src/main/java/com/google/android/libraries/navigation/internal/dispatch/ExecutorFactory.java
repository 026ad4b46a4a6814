/*
 * Factory whose get call takes an Executor from its provider and returns it wrapped by
 * UserEventReporterModule.wrapExecutor in a ContextPropagatingExecutor, after
 * Providers2.checkNotNull.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.di.Providers2;
import com.google.android.libraries.navigation.internal.inject.Provider2;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory {
    private final Provider2<Executor> executorProvider;

    public static ExecutorFactory create(Provider2<Executor> executorProvider) {
        return new ExecutorFactory(executorProvider);
    }

    @Override
    public final Object get() {
        return provideExecutor();
    }

    private final Executor provideExecutor() {
        // Each call wraps whatever executor the provider returns at that moment, producing a new
        // wrapper every time.
        return wrapExecutor(this.executorProvider.get());
    }

    private static Executor wrapExecutor(Executor executor) {
        return Providers2.checkNotNull(UserEventReporterModule.wrapExecutor(executor));
    }

    private ExecutorFactory(Provider2<Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }
}
