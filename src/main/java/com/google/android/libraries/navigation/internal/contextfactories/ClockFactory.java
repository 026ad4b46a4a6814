/*
 * Supplies a Long from TimeFlags.clock, computed for the Context that the held provider returns.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.TimeFlags;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class ClockFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static ClockFactory create(Provider<Context> provider) {
        return new ClockFactory(provider);
    }

    /**
     * A fresh Context is fetched and TimeFlags.clock is called again on each get(), so two calls
     * need not return the same Long. Callers receive it as Object and must cast to Long.
     */
    private final Long provide() {
        return TimeFlags.clock(this.contextProvider.get());
    }

    @Override
    public final Object get() {
        return provide();
    }

    private ClockFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
