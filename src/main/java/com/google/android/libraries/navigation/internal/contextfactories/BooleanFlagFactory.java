/*
 * Supplies, as an injection Factory, the Boolean from DeviceFlags.isEnabled for the Context held
 * by the provider.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.DeviceFlags;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class BooleanFlagFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static BooleanFlagFactory create(Provider<Context> provider) {
        return new BooleanFlagFactory(provider);
    }

    /**
     * Runs on every get(). It takes the Context from the provider each time and keeps no earlier
     * answer, then returns the result as a Boolean that get() widens to Object.
     */
    private final Boolean provide() {
        return DeviceFlags.isEnabled(this.contextProvider.get());
    }

    @Override
    public final Object get() {
        return provide();
    }

    private BooleanFlagFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
