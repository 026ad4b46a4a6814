/*
 * Supplies PowerStatus, taken from the ConfigSource's getFeedback value. Each get call fetches the
 * current ConfigSource from the provider and passes that value through Providers2.provide, with no
 * caching between calls.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.di.Providers2;
import com.google.android.libraries.navigation.internal.camera3.PowerStatus;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class ClientParametersPowerStatusFactory implements Factory<PowerStatus> {
    private final Provider2<ConfigSource> provider;

    public static ClientParametersPowerStatusFactory create(Provider2<ConfigSource> provider) {
        return new ClientParametersPowerStatusFactory(provider);
    }

    private final PowerStatus providePowerStatus() {
        return extractPowerStatus(this.provider.get());
    }

    /**
     * This extractor is private, so the value is reachable only via get and the injected provider.
     */
    private static PowerStatus extractPowerStatus(ConfigSource configResolver) {
        return Providers2.provide(configResolver.getFeedback());
    }

    @Override
    public final PowerStatus get() {
        return providePowerStatus();
    }

    private ClientParametersPowerStatusFactory(Provider2<ConfigSource> provider) {
        this.provider = provider;
    }
}
