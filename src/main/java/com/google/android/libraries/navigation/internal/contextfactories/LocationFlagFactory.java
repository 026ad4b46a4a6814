/*
 * Supplies, as an injection Factory, the Boolean from VersionFlags.isBeta for the Context taken
 * from the held provider.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.VersionFlags;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class LocationFlagFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static LocationFlagFactory create(Provider<Context> provider) {
        return new LocationFlagFactory(provider);
    }

    /**
     * Called on each get() with a freshly fetched Context. VersionFlags.isBeta is consulted every
     * time because this class stores no result.
     */
    private final Boolean provide() {
        return VersionFlags.isBeta(this.contextProvider.get());
    }

    @Override
    public final Object get() {
        return provide();
    }

    private LocationFlagFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
