/*
 * Factory whose get() reads an Executor from the injected provider on every call and returns it
 * after passing it through bi.a and then Preconditions.b. Instances come only from create, because
 * the constructor is private.
 */
package com.google.android.libraries.navigation.internal.factories;

import com.google.android.libraries.navigation.internal.ace.bi;
import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.ain.Preconditions;
import com.google.android.libraries.navigation.internal.provider.Provider;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory {
    private final Provider<Executor> executorProvider;

    public static ExecutorFactory create(Provider<Executor> provider) {
        return new ExecutorFactory(provider);
    }

    @Override
    public final Object get() {
        return provideExecutor();
    }

    private ExecutorFactory(Provider<Executor> provider) {
        this.executorProvider = provider;
    }

    private final Executor provideExecutor() {
        // The provider is read anew on each call, and nothing is kept between calls.
        return wrapExecutor(this.executorProvider.get());
    }

    private static Executor wrapExecutor(Executor executor) {
        return Preconditions.b(bi.a(executor));
    }
}
