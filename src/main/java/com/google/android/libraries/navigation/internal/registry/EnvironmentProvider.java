/*
 * Injection factory that always supplies ServerEnvironment.PRODUCTION, the environment whose
 * serverUrl ChimeClientFactory parses.
 */
package com.google.android.libraries.navigation.internal.registry;

import com.google.android.libraries.navigation.internal.env.ServerEnvironment;
import com.google.android.libraries.navigation.internal.inject.InstanceFactory;
import com.google.android.libraries.navigation.internal.inject.Providers2;

public final class EnvironmentProvider implements InstanceFactory {
    private static ServerEnvironment getEnvironment() {
        // No provider or argument is consulted, so every call yields the same constant.
        return Providers2.checkNotNull(ServerEnvironment.PRODUCTION);
    }

    @Override
    public final Object get() {
        return getEnvironment();
    }
}
