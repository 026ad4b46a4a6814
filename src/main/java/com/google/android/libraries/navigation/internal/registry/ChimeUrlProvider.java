/*
 * Injection factory that turns the current ServerEnvironment into the URL the client connects to.
 * Each get call reads the environment provider and has ChimeClientFactory parse its serverUrl, so
 * a malformed string surfaces as a RuntimeException thrown from get.
 */
package com.google.android.libraries.navigation.internal.registry;

import com.google.android.libraries.navigation.internal.env.ServerEnvironment;
import com.google.android.libraries.navigation.internal.inject.InstanceFactory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;

import java.net.URL;

public final class ChimeUrlProvider implements InstanceFactory {
    /**
     * Queried again on every get rather than once at construction.
     */
    private final Provider2<ServerEnvironment> envProvider;

    public static ChimeUrlProvider create(Provider2<ServerEnvironment> envProvider) {
        return new ChimeUrlProvider(envProvider);
    }

    @Override
    public final Object get() {
        return buildServerUrl();
    }

    private final URL buildServerUrl() {
        return serverUrl(this.envProvider.get());
    }

    private static URL serverUrl(ServerEnvironment environment) {
        return Providers2.checkNotNull(ChimeClientFactory.serverUrl(environment));
    }

    private ChimeUrlProvider(Provider2<ServerEnvironment> envProvider) {
        this.envProvider = envProvider;
    }
}
