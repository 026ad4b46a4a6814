/*
 * Supplies, as an injection Factory, the Boolean that VersionFlags.isEnabled gives for the Context
 * from the held provider.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.VersionFlags;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class VersionFlagFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static VersionFlagFactory create(Provider<Context> provider) {
        return new VersionFlagFactory(provider);
    }

    /**
     * Runs on every get(). The Context is fetched afresh each time and VersionFlags.isEnabled is
     * called again, because no answer is cached here.
     */
    private final Boolean provide() {
        return VersionFlags.isEnabled(this.contextProvider.get());
    }

    @Override
    public final Object get() {
        return provide();
    }

    private VersionFlagFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
