/*
 * Supplies a TransportEventLogger built over the name-to-Transport map that its single provider
 * yields. The map is fetched when get() runs, not when the factory is created, so each call wraps
 * whatever map the provider returns at that moment.
 */
package com.google.android.libraries.navigation.internal.transport;

import com.google.android.datatransport.Transport;
import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class ClientTransportsProvider implements Factory {
    private final Provider2<ImmutableMap<String, Transport<?>>> map;

    private ClientTransportsProvider(
            Provider2<ImmutableMap<String, Transport<?>>> provider ) {
        map = provider;
    }

    private TransportEventLogger dispatcherFromTransportMap() {
        return dispatcherFor(map.get());
    }

    /**
     * Static, so the logger depends only on the map handed in and not on this factory's state.
     */
    private static TransportEventLogger dispatcherFor(
            ImmutableMap<String, Transport<?>> map ) {
        return new TransportEventLogger(map);
    }

    @Override
    public final Object get() {
        return dispatcherFromTransportMap();
    }

    public static ClientTransportsProvider of(Provider2<ImmutableMap<String, Transport<?>>> p ) {
        return new ClientTransportsProvider(p);
    }
}
