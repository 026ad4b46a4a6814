/*
 * Injection factory that wraps a registry in a new RegistryLookup on each get call. Instances come
 * from create. The registry provider is read at get time, not when the factory is created, so no
 * registry is needed until the first lookup adapter is requested.
 */
package com.google.android.libraries.navigation.internal.registry;

import com.google.android.libraries.navigation.internal.inject.InstanceFactory;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.rpcclient.MethodRegistry;

public final class RegistryLookupFactory implements InstanceFactory {
    private final Provider2<MethodRegistry> registryProvider;

    private final RegistryLookup createAdapter() {
        // Each call asks the provider again, so repeated gets share a registry only if the
        // provider returns the same one.
        return adapterFor(this.registryProvider.get());
    }

    private static RegistryLookup adapterFor(MethodRegistry registry) {
        return new RegistryLookup(registry);
    }

    public static RegistryLookupFactory create(Provider2<MethodRegistry> registryProvider) {
        return new RegistryLookupFactory(registryProvider);
    }

    @Override
    public final Object get() {
        return createAdapter();
    }

    private RegistryLookupFactory(Provider2<MethodRegistry> registryProvider) {
        this.registryProvider = registryProvider;
    }
}
