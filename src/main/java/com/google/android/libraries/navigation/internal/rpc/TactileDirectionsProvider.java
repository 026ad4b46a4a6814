/*
 * Builds TactileDirectionsRequest objects for the provider interface it implements. a() calls
 * provide(), which wraps the RpcStarter source with ain.e.a, fetches the ExecutorFactory and
 * passes both to newInstance. Each a() gives a new request with a freshly configured builder.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

public final class TactileDirectionsProvider implements com.google.android.libraries.navigation.internal.ain.d {

    private final com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> clientProvider;

    private final com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> settingsProvider;

    private final TactileDirectionsRequest provide() {
        return newInstance(com.google.android.libraries.navigation.internal.ain.e.a(clientProvider), settingsProvider.a());
    }

    /**
     * Public, unlike newInstance in the other providers here, so a request can be built straight
     * from already-wrapped inputs without a provider object.
     */
    public static TactileDirectionsRequest newInstance(
            com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> client, ExecutorFactory settings) {
        return new TactileDirectionsRequest(client, settings);
    }

    /**
     * The constructor is private, so this is how providers are made; both sources are kept as
     * given.
     */
    public static TactileDirectionsProvider create(
            com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> client,
            com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> settings) {
        return new TactileDirectionsProvider(client, settings);
    }

    @Override
    public final Object a() {
        return provide();
    }

    private TactileDirectionsProvider(
            com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> client,
            com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> settings) {
        clientProvider = client;
        settingsProvider = settings;
    }
}
