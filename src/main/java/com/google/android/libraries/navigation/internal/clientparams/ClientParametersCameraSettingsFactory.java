/*
 * Supplies CameraSettings from a ConfigSource. get pulls a fresh ConfigSource from the provider on
 * every call and passes it to extractCameraSettings, which hands the value of getEnableFeatures to
 * Providers2.provide.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.di.Providers2;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.incidentreport.CameraSettings;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class ClientParametersCameraSettingsFactory implements Factory<CameraSettings> {
    private final Provider2<ConfigSource> provider;

    public static ClientParametersCameraSettingsFactory create(Provider2<ConfigSource> provider) {
        return new ClientParametersCameraSettingsFactory(provider);
    }

    private final CameraSettings provideCameraSettings() {
        return extractCameraSettings(this.provider.get());
    }

    /**
     * This extractor is public and static, so callers that already hold a ConfigSource can use it
     * without the factory or its provider.
     */
    public static CameraSettings extractCameraSettings(ConfigSource configResolver) {
        return Providers2.provide(configResolver.getEnableFeatures());
    }

    @Override
    public final CameraSettings get() {
        return provideCameraSettings();
    }

    private ClientParametersCameraSettingsFactory(Provider2<ConfigSource> provider) {
        this.provider = provider;
    }
}
