/*
 * Creates GmmApiConfig objects on demand from two holders, one for the RPC client and one for the
 * executor factory. The constructor is private, so create is the only way to get a factory. Each
 * a() call then builds a new GmmApiConfig, so no instance is shared between callers.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

public final class GmmApiConfigFactory implements com.google.android.libraries.navigation.internal.ain.d {

    /**
     * Kept as holders and only read when a config is created, not when the factory is made.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> clientProvider;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory>
            executorsProvider;

    private GmmApiConfigFactory(
            com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> clientProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> executorsProvider) {
        this.clientProvider = clientProvider;
        this.executorsProvider = executorsProvider;
    }

    @Override
    public final Object a() {
        return this.createConfig();
    }

    private final GmmApiConfig createConfig() {
        // The client holder is passed through ain.e.a to get the aim.a_2 type GmmApiConfig takes.
        // The executors holder instead has a() called right here, so GmmApiConfig receives the
        // ExecutorFactory itself.
        return newConfig(com.google.android.libraries.navigation.internal.ain.e.a(this.clientProvider),
                this.executorsProvider.a());
    }

    private static GmmApiConfig newConfig(
            com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> clientProvider,
            ExecutorFactory executors) {
        return new GmmApiConfig(clientProvider, executors);
    }

    public static GmmApiConfigFactory create(
            com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> clientProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> executorsProvider) {
        return new GmmApiConfigFactory(clientProvider, executorsProvider);
    }
}
