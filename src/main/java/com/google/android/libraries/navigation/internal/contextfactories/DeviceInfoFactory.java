/*
 * Supplies a Filter2 value produced by DeviceFlags.deviceInfo for the Context that the held
 * provider returns. get() calls provide(), which reads the Context and passes it to the static
 * provideDeviceInfo. The chain runs in full on every call.
 */
package com.google.android.libraries.navigation.internal.contextfactories;

import android.content.Context;

import com.google.android.libraries.navigation.internal.clientmetrics.Filter2;
import com.google.android.libraries.navigation.internal.config.DeviceFlags;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class DeviceInfoFactory implements Factory {
    private final Provider<Context> contextProvider;

    public static DeviceInfoFactory create(Provider<Context> provider) {
        return new DeviceInfoFactory(provider);
    }

    @Override
    public final Object get() {
        return provide();
    }

    /**
     * The static step takes the Context directly and returns DeviceFlags' result after
     * Providers2.checkNotNull.
     */
    private static Filter2 provideDeviceInfo(Context context) {
        return Providers2.checkNotNull(DeviceFlags.deviceInfo(context));
    }

    private final Filter2 provide() {
        return provideDeviceInfo(this.contextProvider.get());
    }

    private DeviceInfoFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }
}
