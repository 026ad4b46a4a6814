/*
 * Injection factory that produces ColorHolder instances. create stores an Application provider,
 * and each get() call resolves that provider and builds a new ColorHolder from it.
 */
package com.google.android.libraries.navigation.internal.navnotification;

import android.app.Application;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class ColorHolderFactory implements Factory {
    private final Provider2<Application> applicationProvider;

    /**
     * The Application is resolved at call time, so each call yields a separate holder with its own
     * color state.
     */
    private final ColorHolder provide() {
        return newColorHolder(this.applicationProvider.get());
    }

    private static ColorHolder newColorHolder(Application application) {
        return new ColorHolder(application);
    }

    public static ColorHolderFactory create(Provider2<Application> applicationProvider) {
        return new ColorHolderFactory(applicationProvider);
    }

    @Override
    public final Object get() {
        return provide();
    }

    private ColorHolderFactory(Provider2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
