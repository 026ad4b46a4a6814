/*
 * Builds a new ClientPropertiesHeaderProvider on each a() call from the ClientPropertiesManager
 * that the injected provider returns at that moment. The constructor is private, so create is the
 * only way to obtain the factory.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.telemetry.ClientPropertiesManager;

public final class ClientPropertiesHeaderProviderFactory implements d {

    private final a_2<ClientPropertiesManager> clientPropertiesManagerProvider;

    public static ClientPropertiesHeaderProviderFactory create(a_2<ClientPropertiesManager> gcoreClientPropertiesManager) {
        return new ClientPropertiesHeaderProviderFactory(gcoreClientPropertiesManager);
    }

    private static ClientPropertiesHeaderProvider newInstance(ClientPropertiesManager gcoreClientPropertiesManager) {
        return new ClientPropertiesHeaderProvider(gcoreClientPropertiesManager);
    }

    private ClientPropertiesHeaderProviderFactory(a_2<ClientPropertiesManager> gcoreClientPropertiesManager) {
        this.clientPropertiesManagerProvider = gcoreClientPropertiesManager;
    }

    private final ClientPropertiesHeaderProvider provide() {
        // No instance is cached here; every call resolves the manager again and constructs a
        // separate provider.
        return newInstance(this.clientPropertiesManagerProvider.a());
    }

    @Override
    public final Object a() {
        return provide();
    }
}
