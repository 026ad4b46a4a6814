/*
 * Supplies SequencedExecutor instances for injection: get pulls an Executor from the stored
 * provider and wraps it through create. Each get call therefore yields a new SequencedExecutor
 * over whatever executor the provider returns at that moment.
 */
package com.google.android.libraries.navigation.internal.execution;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;

import java.util.concurrent.Executor;

public final class SequencedExecutorFactory implements Factory {
    private final Provider2<Executor> executorProvider;

    private final SequencedExecutor provideSequenced() {
        return create(this.executorProvider.get());
    }

    public static SequencedExecutor create(Executor executor) {
        return new SequencedExecutor(executor);
    }

    /**
     * This is the only way to build the factory, since the constructor is private.
     */
    public static SequencedExecutorFactory createFromProvider(Provider2<Executor> executorProvider) {
        return new SequencedExecutorFactory(executorProvider);
    }

    @Override
    public final Object get() {
        return provideSequenced();
    }

    private SequencedExecutorFactory(Provider2<Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }

}
