/*
 * Supplies a PrimesProto.SamplingConfig produced by Settings.settings for the Context from the
 * held provider. get() runs provide(), which fetches the Context and forwards it to the static
 * provideSettings. Every call repeats this, since the class holds no cached value.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;
import com.google.android.libraries.navigation.internal.config.Settings;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class SettingsFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static SettingsFactory create(Provider<Context> provider) {
        return new SettingsFactory(provider);
    }

    @Override
    public final Object get() {
        return provide();
    }

    /**
     * The Context is passed in directly. Settings.settings' result is routed through
     * Providers2.checkNotNull before being returned.
     */
    private static PrimesProto.SamplingConfig provideSettings(Context context) {
        return Providers2.checkNotNull(Settings.settings(context));
    }

    private final PrimesProto.SamplingConfig provide() {
        return provideSettings(this.contextProvider.get());
    }

    private SettingsFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
