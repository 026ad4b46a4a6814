/*
 * Injection factory that builds a new DirectionsIconManagerImpl on every get() call, reading the
 * application, executor and icon URL feature from their providers at that moment rather than at
 * construction. The constructor is private, so instances come only from create.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import android.app.Application;

import com.google.android.libraries.navigation.internal.iconurl.IconUrlFeature;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;

import java.util.concurrent.Executor;

public final class IconManagerFactory implements Factory {
    private final Provider2<Application> applicationProvider;
    private final Provider2<Executor> executorProvider;
    private final Provider2<IconUrlFeature> featureProvider;

    private final DirectionsIconManagerImpl createInstance() {
        // The providers are queried in argument order: application, executor, then feature.
        return newInstance(this.applicationProvider.get(), this.executorProvider.get(), this.featureProvider.get());
    }

    private static DirectionsIconManagerImpl newInstance(Application application, Executor executor, IconUrlFeature iconUrlFeature) {
        return new DirectionsIconManagerImpl(application, executor, iconUrlFeature);
    }

    public static IconManagerFactory create(Provider2<Application> provider, Provider2<Executor> provider2, Provider2<IconUrlFeature> provider3) {
        return new IconManagerFactory(provider, provider2, provider3);
    }

    /**
     * Returns a fresh instance on each call; this factory keeps no instance.
     */
    @Override
    public final Object get() {
        return createInstance();
    }

    private IconManagerFactory(Provider2<Application> provider, Provider2<Executor> provider2, Provider2<IconUrlFeature> provider3) {
        this.applicationProvider = provider;
        this.executorProvider = provider2;
        this.featureProvider = provider3;
    }
}
