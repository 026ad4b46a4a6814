/*
 * Supplies a ClearcutLogger built by TransportFactories.createSecureClient from an application, an
 * uploader and a category string. The three providers are resolved on each get() call and their
 * values passed straight through. The result goes through Providers2.of before it is returned.
 */
package com.google.android.libraries.navigation.internal.transport;

import android.app.Application;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.counter.ClearcutLogger;
import com.google.android.libraries.navigation.internal.counter.EventUploader;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class ConfigBuilderProvider implements Factory {
    private final Provider2<Application> applicationProvider;
    private final Provider2<EventUploader> optionsProvider;
    private final Provider2<String> keyProvider;

    private ConfigBuilderProvider(
            Provider2<Application> provider,
            Provider2<EventUploader> provider2,
            Provider2<String> provider3) {
        applicationProvider = provider;
        optionsProvider = provider2;
        keyProvider = provider3;
    }

    /**
     * Unlike PrimaryBuilderProvider, this goes through createSecureClient, whose builder starts
     * from newBuilderWithDefaults. A null uploader leaves that builder's uploader unchanged.
     */
    private static ClearcutLogger buildClient(
            Application app, EventUploader options, String key) {
        return Providers2.of(
                TransportFactories.createSecureClient(
                        app,
                        options, key));
    }

    /**
     * Reads each provider once per call, and no built client is stored between calls.
     */
    private ClearcutLogger createClient() {
        return buildClient(applicationProvider.get(), optionsProvider.get(), keyProvider.get());
    }

    @Override
    public final Object get() {
        return createClient();
    }

    public static ConfigBuilderProvider of(
            Provider2<Application> p1, Provider2<EventUploader> p2, Provider2<String> p3 ) {
        return new ConfigBuilderProvider(p1, p2, p3);
    }
}
