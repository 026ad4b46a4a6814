/*
 * Supplies the static NoOpListener.INSTANCE as a Holder through the Factory interface. create
 * wraps an EnvironmentConfig, and every get() calls provide, which passes that static instance
 * through Providers2.checkNotNull and returns the result, so no new object is built per call.
 */
package com.google.android.libraries.navigation.internal.mapenv;

import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.ain.Providers2;
import com.google.android.libraries.navigation.internal.eg.Holder;

public final class ConstantFactory implements Factory {
    private final EnvironmentConfig module;

    private static Holder provide(EnvironmentConfig module) {
        return Providers2.checkNotNull(NoOpListener.INSTANCE);
    }

    public static ConstantFactory create(EnvironmentConfig module) {
        return new ConstantFactory(module);
    }

    @Override
    public final Object get() {
        return provide(this.module);
    }

    private ConstantFactory(EnvironmentConfig module) {

        this.module = module;
    }

}
