/*
 * Supplies, as an injection Factory, the Boolean that VersionFlags.isDebug returns for the Context
 * from the held provider.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.VersionFlags;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class ConnectivityFlagFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static ConnectivityFlagFactory create(Provider<Context> provider) {
        return new ConnectivityFlagFactory(provider);
    }

    /**
     * Evaluated anew on every get(). No value is stored, so the provider is asked for the Context
     * each time before VersionFlags.isDebug runs.
     */
    private final Boolean provide() {
        return VersionFlags.isDebug(this.contextProvider.get());
    }

    @Override
    public final Object get() {
        return provide();
    }

    private ConnectivityFlagFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
