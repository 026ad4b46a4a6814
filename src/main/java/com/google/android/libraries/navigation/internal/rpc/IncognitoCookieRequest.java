/*
 * Holds the fixed configuration for requests of type CREATE_INCOGNITO_COOKIE_REQUEST and hands out
 * channels for them. The constructor fills a RequestConfigBuilder in one pass: traffic type,
 * RequestOptions, RequestTimeouts, RetryOptions, request type, parser and RequestMetadata.
 * createChannel then passes this object to RpcCall, which can read the public fields. Auth,
 * caching, logging, retry, compression and encryption are set to false, and streaming to true.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.camera3.RequestTypes;
import com.google.android.libraries.navigation.internal.protos.SentinelMessage;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannelProvider;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.rpcconfig.RequestConfigBuilder;
import com.google.android.libraries.navigation.internal.rpcoptions.RequestMetadata;
import com.google.android.libraries.navigation.internal.rpcoptions.RequestOptions;
import com.google.android.libraries.navigation.internal.rpcoptions.RequestTimeouts;
import com.google.android.libraries.navigation.internal.rpcoptions.RetryOptions;
import com.google.android.libraries.navigation.internal.rpcoptions.TrafficType;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

final class IncognitoCookieRequest implements RpcChannelProvider {
    public final com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> clientProvider;
    public final ExecutorFactory settings;
    /**
     * Non-final and public, and getConfigBuilder returns this same instance, so changes made
     * through it before createChannel are seen by whatever later reads this field.
     */
    public RequestConfigBuilder configBuilder;

    @Override
    public final RpcChannel createChannel() {
        return new RpcCall(this);
    }

    @Override
    public final RequestConfigBuilder getConfigBuilder() {
        return configBuilder;
    }

    IncognitoCookieRequest(com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> starter,
            ExecutorFactory settings) {
        clientProvider = starter;
        this.settings = settings;
        configBuilder = RequestConfig.newBuilder();

        RequestTypes.RequestType requestType = RequestTypes.RequestType.CREATE_INCOGNITO_COOKIE_REQUEST;
        RequestConfigBuilder rpcChannelProvider = configBuilder;
        rpcChannelProvider.trafficType = TrafficType.GMM_API;

        // Every field write below follows one pattern: check requestOptions.b_4.B(), call r() when
        // it is false, then OR the field's presence bit into bitField0 and store the value, so an
        // explicit false counts as set rather than defaulted.
        RequestOptions.Builder requestOptions = (RequestOptions.Builder) RequestOptions.DEFAULT_INSTANCE.q();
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

        // By this point bits 64, 1, 8, 2, 32, 4 and 16 have been ORed in, a mask of 127 covering
        // all seven options.
        rpcChannelProvider.options = (RequestOptions) requestOptions.p();

        RequestTimeouts.Builder requestTimeouts = (RequestTimeouts.Builder) RequestTimeouts.DEFAULT_INSTANCE.q();
        if ((!requestTimeouts.b_4.B()))
            requestTimeouts.r();

        requestTimeouts.b_4.bitField0 |= 8;
        // The zero connect timeout still gets presence bit 8, so it is kept apart from an unset
        // field.
        requestTimeouts.b_4.connectTimeoutMs = 0;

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
        // 30000L milliseconds is 30 seconds; with bits 8, 2, 1 and 4 set, the timeouts' bitField0
        // holds mask 15.
        requestTimeouts.b_4.totalTimeoutMs = 30000L;

        // The builder returned by withTimeouts replaces rpcChannelProvider, so every later
        // setting, including requestType, parser and metadata, goes onto that returned builder.
        rpcChannelProvider = rpcChannelProvider.withTimeouts((RequestTimeouts) requestTimeouts.p());

        RetryOptions.Builder retryOptions = (RetryOptions.Builder) RetryOptions.DEFAULT_INSTANCE.q();
        if ((!retryOptions.b_4.B()))
            retryOptions.r();

        retryOptions.b_4.bitField0 |= 1;
        // A maxRetries of 0 agrees with retryEnabled set to false above.
        retryOptions.b_4.maxRetries = 0;

        rpcChannelProvider = rpcChannelProvider.withRetryOptions((RetryOptions) retryOptions.p());
        rpcChannelProvider.requestType = requestType;
        // Unlike TactileDirectionsRequest, which takes its parser from RouteDirections, this
        // request takes it from SentinelMessage's default instance, cast to cq.
        rpcChannelProvider.parser = (cq) SentinelMessage.DEFAULT_INSTANCE.a(
                com.google.android.libraries.navigation.internal.ahb.ar.g.g, null);

        RequestMetadata.Builder requestMetadata = (RequestMetadata.Builder) RequestMetadata.DEFAULT_INSTANCE.q();

        RequestMetadata.Channel channel = RequestMetadata.Channel.DEFAULT;
        if ((!requestMetadata.b_4.B()))
            requestMetadata.r();

        // Metadata presence bits live in bitField1, not bitField0: 2 for channel and 4 for flags,
        // giving mask 6 once both writes are done.
        requestMetadata.b_4.channel = channel.number;
        requestMetadata.b_4.bitField1 |= 2;

        if ((!requestMetadata.b_4.B()))
            requestMetadata.r();

        requestMetadata.b_4.bitField1 |= 4;
        requestMetadata.b_4.flags = 0;

        rpcChannelProvider.metadata = (RequestMetadata) requestMetadata.p();
    }
}
