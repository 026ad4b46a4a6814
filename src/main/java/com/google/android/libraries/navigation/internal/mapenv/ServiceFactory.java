/*
 * Produces a ClientInfo from the static EnvironmentConfig.provideClientInfo, given a Context and
 * an EntrySource fetched from two providers on every get(). The result goes through
 * Providers2.checkNotNull, and nothing is kept between calls.
 */
package com.google.android.libraries.navigation.internal.mapenv;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.ain.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.telemetry.ClientInfo;
import com.google.android.libraries.navigation.internal.metadata.EntrySource;

public final class ServiceFactory implements Factory {
    private final Provider2<Context> appStateProvider;
    /**
     * Yields an EntrySource, which becomes provideClientInfo's second argument; the field name
     * does not reflect that type.
     */
    private final Provider2<EntrySource> taskRunnerProvider;

    private static ClientInfo provide(Context appState, EntrySource taskRunner) {
        return Providers2.checkNotNull(EnvironmentConfig.provideClientInfo(appState, taskRunner));
    }

    /**
     * The Context provider is asked first and the EntrySource provider second, following Java's
     * left-to-right argument evaluation.
     */
    private final ClientInfo build() {
        return provide(this.appStateProvider.get(), this.taskRunnerProvider.get());
    }

    private ServiceFactory(Provider2<Context> appStateProvider, Provider2<EntrySource> taskRunnerProvider) {
        this.appStateProvider = appStateProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }

    @Override
    public final Object get() {
        return build();
    }

    public static ServiceFactory create(Provider2<Context> appStateProvider, Provider2<EntrySource> taskRunnerProvider) {
        return new ServiceFactory(appStateProvider, taskRunnerProvider);
    }

}
