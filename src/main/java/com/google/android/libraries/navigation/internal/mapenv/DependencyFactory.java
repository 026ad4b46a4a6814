/*
 * Exposes the Registry from the static EnvironmentConfig.provideRegistry() through the Factory
 * interface, passing it through Providers2.checkNotNull on each get().
 */
package com.google.android.libraries.navigation.internal.mapenv;

import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.ain.Providers2;
import com.google.android.libraries.navigation.internal.ob.Registry;

public final class DependencyFactory implements Factory {
    private final EnvironmentConfig module;

    /**
     * Nothing is cached here, so each get() calls provideRegistry again and returns whatever it
     * gives at that moment.
     */
    private static Registry provide(EnvironmentConfig module) {
        return Providers2.checkNotNull(EnvironmentConfig.provideRegistry());
    }

    public static DependencyFactory create(EnvironmentConfig module) {
        return new DependencyFactory(module);
    }

    @Override
    public final Object get() {
        return provide(this.module);
    }

    private DependencyFactory(EnvironmentConfig module) {

        this.module = module;
    }

}
