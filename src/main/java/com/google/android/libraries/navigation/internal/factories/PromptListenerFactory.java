/*
 * Factory that produces a Dumpable on each get(). It reads an Executor and a set of Dumpable
 * objects from its two providers, hands both to ServicesModule.createExecutorWrapper, and returns
 * that result after Preconditions.b. The static createListener builds the same kind of object from
 * values the caller already holds.
 */
package com.google.android.libraries.navigation.internal.factories;

import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.ain.Preconditions;
import com.google.android.libraries.navigation.internal.provider.Provider;
import com.google.android.libraries.navigation.internal.lifecycle.Dumpable;

import java.util.Set;
import java.util.concurrent.Executor;

public final class PromptListenerFactory implements Factory {
    private final Provider<Executor> executorProvider;
    private final Provider<Set<Dumpable>> listenersProvider;

    private final Dumpable provideListener() {
        // Both providers are read on every call, the executor first and then the set.
        return createListener(this.executorProvider.get(), this.listenersProvider.get());
    }

    public static Dumpable createListener(Executor executor, Set<Dumpable> envelopes) {
        return Preconditions.b(ServicesModule.createExecutorWrapper(executor, envelopes));
    }

    /**
     * The first provider supplies the executor and the second supplies the Dumpable set.
     */
    public static PromptListenerFactory create(Provider<Executor> provider, Provider<Set<Dumpable>> provider2) {
        return new PromptListenerFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        return provideListener();
    }

    private PromptListenerFactory(Provider<Executor> provider, Provider<Set<Dumpable>> provider2) {
        this.executorProvider = provider;
        this.listenersProvider = provider2;
    }
}
