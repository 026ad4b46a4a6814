/*
 * Supplies, as an injection Factory, the Boolean that TimeFlags.isEnabled reports for the Context
 * taken from the held provider.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.TimeFlags;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class AccountFlagFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static AccountFlagFactory create(Provider<Context> provider) {
        return new AccountFlagFactory(provider);
    }

    /**
     * No result is kept, so every get() fetches the Context again and calls TimeFlags.isEnabled
     * again. get() returns the value typed as Object, so callers cast it back to Boolean.
     */
    private final Boolean provide() {
        return TimeFlags.isEnabled(this.contextProvider.get());
    }

    @Override
    public final Object get() {
        return provide();
    }

    private AccountFlagFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
