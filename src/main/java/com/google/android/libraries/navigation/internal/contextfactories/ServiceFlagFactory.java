/*
 * Supplies, as an injection Factory, the Boolean from AssetFlags.isServiceEnabled for the Context
 * held by the provider.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.AssetFlags;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class ServiceFlagFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static ServiceFlagFactory create(Provider<Context> provider) {
        return new ServiceFlagFactory(provider);
    }

    /**
     * Each get() lands here, fetches the Context again and calls AssetFlags.isServiceEnabled anew.
     * The result is not stored, and get() returns it typed as Object.
     */
    private final Boolean provide() {
        return AssetFlags.isServiceEnabled(this.contextProvider.get());
    }

    @Override
    public final Object get() {
        return provide();
    }

    private ServiceFlagFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
