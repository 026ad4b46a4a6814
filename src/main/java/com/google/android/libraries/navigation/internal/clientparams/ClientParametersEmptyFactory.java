/*
 * Exposes the ConfigSource's getLocationSharing value as Empty through the static extractEmpty;
 * get throws NoSuchMethodError on every call, so callers must use the extractor with their own
 * ConfigSource.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.di.Providers2;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.incidentreport.Empty;

public final class ClientParametersEmptyFactory implements Factory<Empty> {
    public static Empty extractEmpty(ConfigSource configResolver) {
        return Providers2.provide(configResolver.getLocationSharing());
    }

    @Override
    public final Empty get() {
        throw new NoSuchMethodError();
    }
}
