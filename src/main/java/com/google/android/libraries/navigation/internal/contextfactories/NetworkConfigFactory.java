/*
 * Supplies a PrimesProto.SamplingConfig built by VersionFlags.versionConfig for the Context from
 * the held provider. get() delegates to provide(), which fetches the Context and calls the static
 * provideNetworkConfig. The chain reruns on each call.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;
import com.google.android.libraries.navigation.internal.config.VersionFlags;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class NetworkConfigFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static NetworkConfigFactory create(Provider<Context> provider) {
        return new NetworkConfigFactory(provider);
    }

    @Override
    public final Object get() {
        return provide();
    }

    private final PrimesProto.SamplingConfig provide() {
        return provideNetworkConfig(this.contextProvider.get());
    }

    /**
     * Takes the Context directly. VersionFlags.versionConfig's result goes through
     * Providers2.checkNotNull before it is returned.
     */
    private static PrimesProto.SamplingConfig provideNetworkConfig(Context context) {
        return Providers2.checkNotNull(VersionFlags.versionConfig(context));
    }

    private NetworkConfigFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
