/*
 * Builds a new ClientPropertiesMetadataProvider on each a() call, using whatever
 * ClientPropertiesManager the injected provider returns at that time. Instances of the factory
 * come only from create, because its constructor is private.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.telemetry.ClientPropertiesManager;

public final class ClientPropertiesMetadataProviderFactory implements d {
    private final a_2<ClientPropertiesManager> clientPropertiesManagerProvider;

    public static ClientPropertiesMetadataProviderFactory create(a_2<ClientPropertiesManager> gcoreClientPropertiesManager) {
        return new ClientPropertiesMetadataProviderFactory(gcoreClientPropertiesManager);
    }

    private static ClientPropertiesMetadataProvider newInstance(ClientPropertiesManager gcoreClientPropertiesManager) {
        return new ClientPropertiesMetadataProvider(gcoreClientPropertiesManager);
    }

    private ClientPropertiesMetadataProviderFactory(a_2<ClientPropertiesManager> gcoreClientPropertiesManager) {
        this.clientPropertiesManagerProvider = gcoreClientPropertiesManager;
    }

    private final ClientPropertiesMetadataProvider provide() {
        // Nothing is cached, so each call resolves the manager anew and returns a distinct
        // provider instance.
        return newInstance(this.clientPropertiesManagerProvider.a());
    }

    @Override
    public final Object a() {
        return provide();
    }
}
