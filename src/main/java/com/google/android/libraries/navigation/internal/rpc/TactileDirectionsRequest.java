/*
 * Holds the fixed configuration for TACTILE_DIRECTIONS_REQUEST calls and creates
 * TactileDirectionsCallImpl objects from it. The constructor fills configBuilder once with traffic
 * type, RequestOptions, RequestTimeouts, RetryOptions, request type, parser and RequestMetadata.
 * Each call object then builds its RequestConfig from that builder and takes clientProvider and
 * settings from the public fields. Settings match IncognitoCookieRequest except for a 5000 ms
 * connect timeout and the RouteDirections parser.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.camera3.RequestTypes;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.rpcconfig.RequestConfigBuilder;
import com.google.android.libraries.navigation.internal.rpcoptions.RequestMetadata;
import com.google.android.libraries.navigation.internal.rpcoptions.RequestOptions;
import com.google.android.libraries.navigation.internal.rpcoptions.RequestTimeouts;
import com.google.android.libraries.navigation.internal.rpcoptions.RetryOptions;
import com.google.android.libraries.navigation.internal.rpcoptions.TrafficType;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

public final class TactileDirectionsRequest implements TactileDirectionsService {
    public final com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> clientProvider;
    public final ExecutorFactory settings;
    /**
     * Public and non-final because TactileDirectionsCallImpl reads it; getConfigBuilder returns
     * this same instance, so edits made before a call is created reach that call's config.
     */
    public RequestConfigBuilder configBuilder;

    @Override
    public final RpcChannel createChannel() {
        return createCallImpl();
    }

    @Override
    public final RequestConfigBuilder getConfigBuilder() {
        return configBuilder;
    }

    /**
     * createChannel and this method both go through createCallImpl, so each returns a new call
     * object; this one keeps the TactileDirectionsCall type.
     */
    @Override
    public final TactileDirectionsCall newTactileDirectionsCall() {
        return createCallImpl();
    }

    private final TactileDirectionsCallImpl createCallImpl() {
        TactileDirectionsRequest invoker = this;

        return new TactileDirectionsCallImpl(invoker);
    }

    TactileDirectionsRequest(com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> starter,
            ExecutorFactory settings) {
        clientProvider = starter;
        this.settings = settings;
        configBuilder = RequestConfig.newBuilder();

        RequestTypes.RequestType requestType = RequestTypes.RequestType.TACTILE_DIRECTIONS_REQUEST;
        RequestConfigBuilder rpcChannelProvider = configBuilder;
        rpcChannelProvider.trafficType = TrafficType.GMM_API;

        RequestOptions.Builder requestOptions = (RequestOptions.Builder) RequestOptions.DEFAULT_INSTANCE.q();
        // Before each field write, b_4.B() is checked and r() called when it is false; the field's
        // presence bit is then ORed into bitField0, so false values count as set.
        if ((!requestOptions.b_4.B()))
            requestOptions.r();

        requestOptions.b_4.bitField0 |= 64;
        requestOptions.b_4.requiresAuth = false;

        if ((!requestOptions.b_4.B()))
            requestOptions.r();

        requestOptions.b_4.bitField0 |= 1;
        requestOptions.b_4.cacheEnabled = false;

        if ((!requestOptions.b_4.B()))
            requestOptions.r();

        requestOptions.b_4.bitField0 |= 8;
        requestOptions.b_4.loggingEnabled = false;

        if ((!requestOptions.b_4.B()))
            requestOptions.r();

        requestOptions.b_4.bitField0 |= 2;
        requestOptions.b_4.retryEnabled = false;

        if ((!requestOptions.b_4.B()))
            requestOptions.r();

        requestOptions.b_4.bitField0 |= 32;
        requestOptions.b_4.streaming = true;

        if ((!requestOptions.b_4.B()))
            requestOptions.r();

        requestOptions.b_4.bitField0 |= 4;
        requestOptions.b_4.compressed = false;

        if ((!requestOptions.b_4.B()))
            requestOptions.r();

        requestOptions.b_4.bitField0 |= 16;
        requestOptions.b_4.encrypted = false;

        // Bits 64, 1, 8, 2, 32, 4 and 16 are all set by now, a mask of 127.
        rpcChannelProvider.options = (RequestOptions) requestOptions.p();

        RequestTimeouts.Builder requestTimeouts = (RequestTimeouts.Builder) RequestTimeouts.DEFAULT_INSTANCE.q();
        if ((!requestTimeouts.b_4.B()))
            requestTimeouts.r();

        requestTimeouts.b_4.bitField0 |= 8;
        // 5000 ms is 5 seconds, against the 30000 ms total set below; IncognitoCookieRequest sets
        // 0 here.
        requestTimeouts.b_4.connectTimeoutMs = 5000;

        if ((!requestTimeouts.b_4.B()))
            requestTimeouts.r();

        requestTimeouts.b_4.bitField0 |= 2;
        requestTimeouts.b_4.backoffMultiplier = 2;

        if ((!requestTimeouts.b_4.B()))
            requestTimeouts.r();

        requestTimeouts.b_4.bitField0 |= 1;
        requestTimeouts.b_4.initialBackoffMs = 100;

        if ((!requestTimeouts.b_4.B()))
            requestTimeouts.r();

        requestTimeouts.b_4.bitField0 |= 4;
        requestTimeouts.b_4.totalTimeoutMs = 30000L;

        // Later settings go onto the builder returned by withTimeouts and then withRetryOptions,
        // whichever instance that is.
        rpcChannelProvider = rpcChannelProvider.withTimeouts((RequestTimeouts) requestTimeouts.p());

        RetryOptions.Builder retryOptions = (RetryOptions.Builder) RetryOptions.DEFAULT_INSTANCE.q();
        if ((!retryOptions.b_4.B()))
            retryOptions.r();

        retryOptions.b_4.bitField0 |= 1;
        // Zero retries agrees with retryEnabled set to false above.
        retryOptions.b_4.maxRetries = 0;

        rpcChannelProvider = rpcChannelProvider.withRetryOptions((RetryOptions) retryOptions.p());
        rpcChannelProvider.requestType = requestType;
        // Taken from RouteDirections, the response type that TactileDirectionsService and
        // TactileDirectionsCall name, and cast to cq.
        rpcChannelProvider.parser = (cq) RouteMessages.RouteDirections.DEFAULT_INSTANCE.a(
                com.google.android.libraries.navigation.internal.ahb.ar.g.g, null);

        RequestMetadata.Builder requestMetadata = (RequestMetadata.Builder) RequestMetadata.DEFAULT_INSTANCE.q();

        RequestMetadata.Channel channel = RequestMetadata.Channel.DEFAULT;
        if ((!requestMetadata.b_4.B()))
            requestMetadata.r();

        // Metadata presence bits sit in bitField1: 2 for channel and 4 for flags, so the two
        // writes leave mask 6.
        requestMetadata.b_4.channel = channel.number;
        requestMetadata.b_4.bitField1 |= 2;

        if ((!requestMetadata.b_4.B()))
            requestMetadata.r();

        requestMetadata.b_4.bitField1 |= 4;
        requestMetadata.b_4.flags = 0;

        rpcChannelProvider.metadata = (RequestMetadata) requestMetadata.p();
    }
}
