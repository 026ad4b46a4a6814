/*
 * Builds a fresh ApiTokenProvider on each a() call. It pulls the optional response handler from
 * the injected provider at that moment, not when the factory is constructed. The constructor is
 * private, so create is the only way to obtain the factory.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.telemetry.ResponseHandler;

public final class ApiTokenProviderFactory implements d {

    private final a_2<as<ResponseHandler>> responseHandlerProvider;

    public static ApiTokenProviderFactory create(a_2<as<ResponseHandler>> responseHandlerProvider) {
        return new ApiTokenProviderFactory(responseHandlerProvider);
    }

    private static ApiTokenProvider newInstance(as<ResponseHandler> gcoreClientBlockingResponseHandler) {
        return new ApiTokenProvider(gcoreClientBlockingResponseHandler);
    }

    private ApiTokenProviderFactory(a_2<as<ResponseHandler>> responseHandlerProvider) {
        this.responseHandlerProvider = responseHandlerProvider;
    }

    private final ApiTokenProvider provide() {
        // Each call resolves the handler anew and no instance is cached, so every call yields a
        // separate provider.
        return newInstance(this.responseHandlerProvider.a());
    }

    @Override
    public final Object a() {
        return provide();
    }
}
