/*
 * Produces an Optional2 of String from the static EnvironmentConfig.provideLabel, given a Context
 * and a LongKeyed that are fetched from two providers on every get(). No EnvironmentConfig
 * instance is held, and the result passes through Providers2.checkNotNull.
 */
package com.google.android.libraries.navigation.internal.mapenv;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.Optional2;
import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.ain.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.metadata.LongKeyed;

public final class LabelFactory implements Factory {
    private final Provider2<Context> appStateProvider;
    /**
     * Holds a LongKeyed source despite its name; the value becomes provideLabel's second argument.
     */
    private final Provider2<LongKeyed> taskRunnerProvider;

    public static LabelFactory create(Provider2<Context> appStateProvider, Provider2<LongKeyed> taskRunnerProvider) {
        return new LabelFactory(appStateProvider, taskRunnerProvider);
    }

    /**
     * Fetches the Context first, then the LongKeyed, by Java's left-to-right argument order;
     * nothing is cached between calls.
     */
    private final Optional2<String> build() {
        return provide(this.appStateProvider.get(), this.taskRunnerProvider.get());
    }

    private static Optional2<String> provide(Context appState, LongKeyed taskRunner) {
        return Providers2.checkNotNull(EnvironmentConfig.provideLabel(appState, taskRunner));
    }

    @Override
    public final Object get() {
        return build();
    }

    private LabelFactory(Provider2<Context> appStateProvider, Provider2<LongKeyed> taskRunnerProvider) {

        this.appStateProvider = appStateProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }

}
