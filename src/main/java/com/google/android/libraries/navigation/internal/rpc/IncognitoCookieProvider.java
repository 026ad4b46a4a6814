/*
 * Builds IncognitoCookieRequest objects for the provider interface it implements. a() delegates to
 * provide(), which wraps the RpcStarter source with ain.e.a, fetches the ExecutorFactory from its
 * own source and passes both to the request's constructor. Each call to a() yields a new request
 * with its own freshly filled config builder.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

public final class IncognitoCookieProvider implements com.google.android.libraries.navigation.internal.ain.d {

    private final com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> clientProvider;

    private final com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> settingsProvider;

    /**
     * settingsProvider.a() is called anew on every provide(), so the ExecutorFactory is fetched
     * when a request is made, not when the provider is created.
     */
    private final IncognitoCookieRequest provide() {
        return newInstance(com.google.android.libraries.navigation.internal.ain.e.a(clientProvider), settingsProvider.a());
    }

    private static IncognitoCookieRequest newInstance(
            com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> client, ExecutorFactory settings) {
        return new IncognitoCookieRequest(client, settings);
    }

    /**
     * Only way to get a provider, since the constructor is private; the two sources are stored as
     * given, with no null checks.
     */
    public static IncognitoCookieProvider create(
            com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> client,
            com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> settings) {
        return new IncognitoCookieProvider(client, settings);
    }

    @Override
    public final Object a() {
        return provide();
    }

    private IncognitoCookieProvider(
            com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> client,
            com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> settings) {
        clientProvider = client;
        settingsProvider = settings;
    }
}
