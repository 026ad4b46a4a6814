/*
 * Supplies a PrimesProto.SamplingConfig from TimeFlags.sensorConfig for the Context that the held
 * provider returns. get() calls provide(), which reads the Context and hands it to the static
 * provideSensorConfig. No result is stored between calls.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;
import com.google.android.libraries.navigation.internal.config.TimeFlags;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class SensorConfigFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static SensorConfigFactory create(Provider<Context> provider) {
        return new SensorConfigFactory(provider);
    }

    @Override
    public final Object get() {
        return provide();
    }

    private final PrimesProto.SamplingConfig provide() {
        return provideSensorConfig(this.contextProvider.get());
    }

    /**
     * The static step works on an explicit Context. It applies Providers2.checkNotNull to
     * TimeFlags.sensorConfig's return value.
     */
    private static PrimesProto.SamplingConfig provideSensorConfig(Context context) {
        return Providers2.checkNotNull(TimeFlags.sensorConfig(context));
    }

    private SensorConfigFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
