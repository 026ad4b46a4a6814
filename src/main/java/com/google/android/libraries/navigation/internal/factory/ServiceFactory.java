/*
 * Supplies ServiceHolder objects through the Factory interface. newInstance stores a
 * camera-settings provider and an enablement provider, and each get() call builds a new holder
 * from them. The camera-settings provider is passed on only after Providers.lazy turns it into a
 * LazyProvider, while the enablement provider is asked for its value on every get().
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.incidentreport.CameraSettings;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers;
import com.google.android.libraries.navigation.internal.lazy.LazyProvider;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class ServiceFactory implements Factory {
    private final Provider2<CameraSettings> primaryProvider;
    private final Provider2<Enablement> secondaryProvider;

    @Override
    public final Object get() {
        return createInstance();
    }

    public static ServiceFactory newInstance(Provider2<CameraSettings> primaryProvider2, Provider2<Enablement> secondaryProvider2) {
        return new ServiceFactory(primaryProvider2, secondaryProvider2);
    }

    private ServiceFactory(Provider2<CameraSettings> primaryProvider2, Provider2<Enablement> secondaryProvider2) {
        this.primaryProvider = primaryProvider2;
        this.secondaryProvider = secondaryProvider2;
    }

    private ServiceHolder createInstance() {
        // Each call makes a separate holder, so two get() calls return distinct ServiceHolder
        // instances, and the Enablement is fetched now rather than deferred.
        return create(Providers.lazy(this.primaryProvider), this.secondaryProvider.get());
    }

    private static ServiceHolder create(LazyProvider<CameraSettings> provider2, Enablement lifecycleUtil) {
        return new ServiceHolder(provider2, lifecycleUtil);
    }
}
