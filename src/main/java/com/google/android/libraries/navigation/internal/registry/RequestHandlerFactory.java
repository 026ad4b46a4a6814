/*
 * Builds one RequestHandler per request, each with its own RpcCaller. The registry lookup and the
 * AppContext client are held as LazyValue fields and resolved only when a request is created. The
 * clock provider is handed on unresolved so that the RpcCaller can query it itself.
 */
package com.google.android.libraries.navigation.internal.registry;

import com.google.android.libraries.navigation.internal.chimeclient.AppContext;
import com.google.android.libraries.navigation.internal.headers.RequestOptions2;
import com.google.android.libraries.navigation.internal.incidentreport.CameraSettings;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.proto.Message2;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.rpcclient.RpcCaller;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.serverrpc.RequestFactory;
import com.google.android.libraries.navigation.internal.serverrpc.ResponseHandler;

import org.joda.time.Duration;

public final class RequestHandlerFactory implements RequestFactory {
    private final LazyValue<RegistryLookup> registryProvider;
    private final LazyValue<AppContext> clientProvider;
    private final Provider2<CameraSettings> clockProvider;

    @Override
    public final <S extends Message2> ResponseHandler<S> createRequest(Message2 message, RequestOptions2 requestOptions, RequestConfig requestConfig) {
        // The timeout comes from requestConfig.networkSink.timeoutMillis, converted with Joda's
        // Duration.millis; for example, 5000 becomes a five-second Duration. The same message goes
        // to both the handler and its RpcCaller, and requestOptions become the handler's settings.
        return new RequestHandler<>(message, requestOptions, new RpcCaller<>(message, Duration.millis(requestConfig.networkSink.timeoutMillis), this.registryProvider.get(), this.clientProvider.get(), this.clockProvider));
    }

    RequestHandlerFactory(LazyValue<RegistryLookup> registryProvider, LazyValue<AppContext> clientProvider, Provider2<CameraSettings> clockProvider) {
        this.registryProvider = registryProvider;
        this.clientProvider = clientProvider;
        this.clockProvider = clockProvider;
    }
}
