/*
 * Builds a TimerMetric on demand from an injected application, uploader and category string. get()
 * resolves all three providers at call time and hands their values to
 * TransportFactories.createAsyncClient. Nothing is cached here, so each call runs the factory
 * again. Instances come only from the static of() method.
 */
package com.google.android.libraries.navigation.internal.transport;

import android.app.Application;

import com.google.android.libraries.navigation.internal.counter.EventUploader;
import com.google.android.libraries.navigation.internal.counter.TimerMetric;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class AsyncBuilderProvider implements Factory {
    private final Provider2<Application> applicationProvider;
    private final Provider2<EventUploader> optionsProvider;
    private final Provider2<String> keyProvider;

    private AsyncBuilderProvider(
            Provider2<Application> provider,
            Provider2<EventUploader> provider2,
            Provider2<String> provider3) {
        applicationProvider = provider;
        optionsProvider = provider2;
        keyProvider = provider3;
    }

    /**
     * Takes already resolved values. A null uploader passes straight through, and
     * createAsyncClient then leaves the builder's own uploader in place.
     */
    private static TimerMetric buildAsyncClient(
            Application app, EventUploader options, String key ) {
        return Providers2.of(TransportFactories.createAsyncClient(app, options, key));
    }

    /**
     * Reads the providers in the order application, uploader, key on every call, and keeps nothing
     * between calls.
     */
    private TimerMetric createAsyncClient() {
        return buildAsyncClient(applicationProvider.get(), optionsProvider.get(), keyProvider.get());
    }

    @Override
    public final Object get() {
        return createAsyncClient();
    }

    public static AsyncBuilderProvider of(
            Provider2<Application> p1,
            Provider2<EventUploader> p2,
            Provider2<String> p3 ) {
        return new AsyncBuilderProvider(p1, p2, p3);
    }
}
