/*
 * Factory whose get builds a new SessionState on every call, wrapping the stored ClientConfig
 * provider with Providers.of so the session state receives it in the inject Provider2 form.
 * Instances come only from create, because the constructor is private.
 */
package com.google.android.libraries.navigation.internal.network;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.di.Providers;
import com.google.android.libraries.navigation.internal.protos.ClientConfig;

public final class NetworkDataSupplier implements Factory {
    private final com.google.android.libraries.navigation.internal.provider.Provider2<ClientConfig> source;

    /**
     * Nothing is cached, so each get call hands back a distinct SessionState.
     */
    private final SessionState createDelegate() {
        return createSessionState(Providers.of(this.source));
    }

    private static SessionState createSessionState(com.google.android.libraries.navigation.internal.inject.Provider2<ClientConfig> provider) {
        return new SessionState(provider);
    }

    public static NetworkDataSupplier create(com.google.android.libraries.navigation.internal.provider.Provider2<ClientConfig> provider) {
        return new NetworkDataSupplier(provider);
    }

    @Override
    public final Object get() {
        return createDelegate();
    }

    private NetworkDataSupplier(com.google.android.libraries.navigation.internal.provider.Provider2<ClientConfig> provider) {
        this.source = provider;
    }
}
