/*
 * Supplies the PinOptions held in a PinSource's options field: every get() fetches a PinSource
 * from configProvider, reads its options field and returns it through Providers2.checkNotNull.
 */
package com.google.android.libraries.navigation.internal.mapenv;

import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.ain.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.ik.PinSource;
import com.google.android.libraries.navigation.internal.mappin.PinOptions;

public final class FieldExtractorFactory implements Factory {
    private final EnvironmentConfig module;
    private final Provider2<PinSource> configProvider;

    private final PinOptions build() {
        return configField(this.module, this.configProvider.get());
    }

    /**
     * Reads a field directly rather than calling a method, so a null PinSource from the provider
     * raises NullPointerException here before checkNotNull runs.
     */
    private static PinOptions configField(EnvironmentConfig module, PinSource config) {
        return Providers2.checkNotNull(config.options);
    }

    public static FieldExtractorFactory create(EnvironmentConfig module, Provider2<PinSource> config) {
        return new FieldExtractorFactory(module, config);
    }

    @Override
    public final Object get() {
        return build();
    }

    private FieldExtractorFactory(EnvironmentConfig module, Provider2<PinSource> config) {
        this.module = module;
        this.configProvider = config;
    }
}
