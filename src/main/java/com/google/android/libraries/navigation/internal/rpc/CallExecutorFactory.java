/*
 * Supplies ResourceRequestConfig instances through the ain.d interface. Each call to a() builds a
 * fresh config from two parts: the channel provider, passed through ain.e.a, and a thread pool
 * read from threadPoolProvider at that moment. Instances come only from newFactory, since the
 * constructor is private, and both providers are stored unchanged.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.threading.bc;

public final class CallExecutorFactory implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.km.c> channelProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bc> threadPoolProvider;

    private final ResourceRequestConfig provideConfig() {
        // Both providers are read again on every call, and nothing is cached in this factory.
        return newConfig(com.google.android.libraries.navigation.internal.ain.e.a(channelProvider), threadPoolProvider.a());
    }

    public static CallExecutorFactory newFactory(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.km.c> provider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bc> provider2) {
        return new CallExecutorFactory(provider, provider2);
    }

    private static ResourceRequestConfig newConfig(com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.km.c> rpcClient, bc threadPool) {
        return new ResourceRequestConfig(rpcClient, threadPool);
    }

    /**
     * Returns Object because ain.d requires it, but the value is always a new
     * ResourceRequestConfig.
     */
    @Override
    public final Object a() {
        return provideConfig();
    }

    private CallExecutorFactory(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.km.c> provider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bc> provider2) {
        this.channelProvider = provider;
        this.threadPoolProvider = provider2;
    }
}
