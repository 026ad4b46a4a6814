/*
 * Forwards every task to a PausableExecutor built over ExecutorDecorators.decorate of the given
 * executor.
 */
package com.google.android.libraries.navigation.internal.execution;

import com.google.android.libraries.navigation.internal.concurrent.ExecutorDecorators;
import com.google.android.libraries.navigation.internal.threading.PausableExecutor;

import java.util.concurrent.Executor;

public final class SequencedExecutor {
    public final PausableExecutor pausableExecutor;

    /**
     * Package-private, so only code in this package, such as SequencedExecutorFactory.create, can
     * build one.
     */
    SequencedExecutor(Executor executor) {
        this.pausableExecutor = new PausableExecutor(ExecutorDecorators.decorate(executor), true);
    }

    public final void execute(Runnable runnable) {
        this.pausableExecutor.execute(runnable);
    }

}
