/*
 * Resolves an application, an uploader and a category on each get() call and passes them to
 * TransportFactories.createClient. That builder starts from ClearcutLogger.newBuilder rather than
 * the defaults variant that ConfigBuilderProvider uses. The built logger goes through
 * Providers2.of before it is returned, and no instance is kept between calls.
 */
package com.google.android.libraries.navigation.internal.transport;

import android.app.Application;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.counter.ClearcutLogger;
import com.google.android.libraries.navigation.internal.counter.EventUploader;
import com.google.android.libraries.navigation.internal.provider.Provider2;

/** Factory that creates a ClearcutLogger from an application, an optional uploader and a category. */
public final class PrimaryBuilderProvider implements Factory {
    private final Provider2<Application> applicationProvider;
    private final Provider2<EventUploader> optionsProvider;
    private final Provider2<String> keyProvider;

    private PrimaryBuilderProvider(
            Provider2<Application> provider,
            Provider2<EventUploader> provider2,
            Provider2<String> provider3) {
        this.applicationProvider = provider;
        this.optionsProvider = provider2;
        this.keyProvider = provider3;
    }

    /**
     * Static, so the result depends only on the values passed in. A null uploader is allowed, and
     * createClient simply skips setting it.
     */
    private static ClearcutLogger buildClient(
            Application app , EventUploader options, String key ) {
        return Providers2.of(TransportFactories.createClient(app,options,key));
    }

    /**
     * Providers are read in declaration order on every call.
     */
    private ClearcutLogger createClient() {
        return buildClient(applicationProvider.get(), optionsProvider.get(), keyProvider.get());
    }

    @Override
    public final Object get() {
        return createClient();
    }

    public static PrimaryBuilderProvider of(
            Provider2<Application> p1,
            Provider2<EventUploader> p2,
            Provider2<String> p3
    ) {
        return new PrimaryBuilderProvider(p1, p2, p3);
    }
}
