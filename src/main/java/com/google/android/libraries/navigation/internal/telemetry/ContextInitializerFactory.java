/*
 * An injection factory that makes a new ContextInitializer on each get call, from the Context its
 * provider returns at that moment. The static create method is the only way to build the factory,
 * and it stores the provider without calling it.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import android.content.Context;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class ContextInitializerFactory implements Factory {
    private final Provider2<Context> contextProvider;

    private final ContextInitializer createContextInitializer() {
        return buildContextInitializer(contextProvider.get());
    }

    private static ContextInitializer buildContextInitializer(Context context) {
        // The ContextInitializer constructor is package-private, so construction has to stay in
        // this package.
        return new ContextInitializer(context);
    }

    public static ContextInitializerFactory create(Provider2<Context> contextProvider) {
        return new ContextInitializerFactory(contextProvider);
    }

    @Override
    public final Object get() {
        return createContextInitializer();
    }

    private ContextInitializerFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
