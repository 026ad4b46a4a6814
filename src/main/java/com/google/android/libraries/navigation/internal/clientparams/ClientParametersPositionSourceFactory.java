/*
 * Exposes the ConfigSource's getBlueDot value as PositionSource through the static
 * extractPositionSource; get throws NoSuchMethodError on every call, so only the extractor yields
 * a value.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.di.Providers2;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.incidentreport.PositionSource;

public final class ClientParametersPositionSourceFactory implements Factory<PositionSource> {
    public static PositionSource extractPositionSource(ConfigSource configResolver) {
        return Providers2.provide(configResolver.getBlueDot());
    }

    @Override
    public final PositionSource get() {
        throw new NoSuchMethodError();
    }
}
