/*
 * Supplies ResourceCallExecutor instances through ain.d. Each a() call takes a config from
 * configProvider and wraps it in a new executor, which builds its request settings from that
 * config when it is constructed.
 */
package com.google.android.libraries.navigation.internal.rpc;

public final class ExecutorProvider implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<ResourceRequestConfig> configProvider;

    private final ResourceCallExecutor provideExecutor() {
        return wrapExecutor(configProvider.a());
    }

    public static ExecutorProvider newProvider(com.google.android.libraries.navigation.internal.ajn.a_2<ResourceRequestConfig> provider) {
        return new ExecutorProvider(provider);
    }

    /**
     * Takes Object and casts it, so a value that is not a ResourceRequestConfig fails here with
     * ClassCastException.
     */
    private static ResourceCallExecutor wrapExecutor(Object resourceRequestConfig) {
        return new ResourceCallExecutor((ResourceRequestConfig) resourceRequestConfig);
    }

    @Override
    public final Object a() {
        return provideExecutor();
    }

    private ExecutorProvider(com.google.android.libraries.navigation.internal.ajn.a_2<ResourceRequestConfig> provider) {
        this.configProvider = provider;
    }
}
