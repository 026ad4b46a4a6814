/*
 * Creates a new RpcInvoker2 on each a() call from whatever the config holder's a() returns, so
 * invokers are never shared.
 */
package com.google.android.libraries.navigation.internal.rpc;

public final class RpcInvokerFactory implements com.google.android.libraries.navigation.internal.ain.d {

    private final com.google.android.libraries.navigation.internal.ajn.a_2<GmmApiConfig> configProvider;

    private RpcInvokerFactory(com.google.android.libraries.navigation.internal.ajn.a_2<GmmApiConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object a() {
        return this.createInvoker();
    }

    private final RpcInvoker2 createInvoker() {
        // The holder is read on every invocation; newInvoker receives the value typed as Object
        // and casts it back to GmmApiConfig.
        return newInvoker(this.configProvider.a());
    }

    private static RpcInvoker2 newInvoker(Object config) {
        return new RpcInvoker2((GmmApiConfig) config);
    }

    public static RpcInvokerFactory create(com.google.android.libraries.navigation.internal.ajn.a_2<GmmApiConfig> configProvider) {
        return new RpcInvokerFactory(configProvider);
    }
}
