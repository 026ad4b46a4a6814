/*
 * Supplies a PrimesProto.SamplingConfig from StorageConfig.storageConfig for the Context that the
 * held provider gives. get() goes through provide(), which reads the Context, to the static
 * provideStorageConfig. Nothing is kept, so both the provider and StorageConfig are queried on
 * each get().
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;
import com.google.android.libraries.navigation.internal.config.StorageConfig;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class StorageConfigFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static StorageConfigFactory create(Provider<Context> provider) {
        return new StorageConfigFactory(provider);
    }

    @Override
    public final Object get() {
        return provide();
    }

    private final PrimesProto.SamplingConfig provide() {
        return provideStorageConfig(this.contextProvider.get());
    }

    /**
     * The static step receives the Context as a parameter. It returns StorageConfig's value after
     * passing it through Providers2.checkNotNull.
     */
    private static PrimesProto.SamplingConfig provideStorageConfig(Context context) {
        return Providers2.checkNotNull(StorageConfig.storageConfig(context));
    }

    private StorageConfigFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
