/*
 * Supplies a PrimesProto.SamplingConfig obtained from AssetFlags.assetConfig for the Context that
 * the held provider gives. Control runs from get() to provide(), which fetches the Context, and
 * then to the static provideAssetConfig. Nothing is cached between calls.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;
import com.google.android.libraries.navigation.internal.config.AssetFlags;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class AssetConfigFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static AssetConfigFactory create(Provider<Context> provider) {
        return new AssetConfigFactory(provider);
    }

    @Override
    public final Object get() {
        return provide();
    }

    private final PrimesProto.SamplingConfig provide() {
        return provideAssetConfig(this.contextProvider.get());
    }

    /**
     * AssetFlags' result is returned only after it passes through Providers2.checkNotNull. The
     * check sits here rather than in provide(), so both paths share it.
     */
    private static PrimesProto.SamplingConfig provideAssetConfig(Context context) {
        return Providers2.checkNotNull(AssetFlags.assetConfig(context));
    }

    private AssetConfigFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
