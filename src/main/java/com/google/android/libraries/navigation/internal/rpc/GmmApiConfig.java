/*
 * Builds the request settings for one RPC channel and hands out callers that use them. The
 * constructor fills a RequestConfigBuilder in steps: traffic type GMM_API, a TrafficRequest of
 * seven boolean options, retry and mode settings, request kind LOCATION_SHIFT_FIX_REQUEST, a
 * parser taken from the SegmentUpdate message, and a cache setting. getChannel wraps this object
 * in a new RpcInvoker2. That invoker reads clientProvider, executors and config from this object
 * in its own constructor, so it works from the builder as it stands at that moment.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.locationshift.LocationShiftProto;
import com.google.android.libraries.navigation.internal.requestkind.RequestKinds;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannelProvider;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.rpcconfig.RequestConfigBuilder;
import com.google.android.libraries.navigation.internal.rpcproto.CacheConfig;
import com.google.android.libraries.navigation.internal.rpcproto.ModeConfig;
import com.google.android.libraries.navigation.internal.rpcproto.RetryConfig;
import com.google.android.libraries.navigation.internal.rpcproto.TrafficRequest;
import com.google.android.libraries.navigation.internal.rpcproto.TrafficType;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

final class GmmApiConfig implements RpcChannelProvider {

    /**
     * Public so RpcInvoker2 can copy it; every call that invoker starts goes through whatever this
     * holder's a() returns at that time.
     */
    public final com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> clientProvider;
    public final ExecutorFactory executors;

    /**
     * Public and non-final; getChannelConfig returns this same builder, so any change made to it
     * before getChannel is part of what the new RpcInvoker2 builds from.
     */
    public RequestConfigBuilder config;

    GmmApiConfig(com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> clientProvider,
            ExecutorFactory executors) {
        this.clientProvider = clientProvider;
        this.executors = executors;
        this.config = RequestConfig.newBuilder();
        // Chosen here but only written to the builder after the mode config has been set.
        RequestKinds.RequestKind requestKind = RequestKinds.RequestKind.LOCATION_SHIFT_FIX_REQUEST;
        RequestConfigBuilder builder = this.config;
        builder.trafficType = TrafficType.GMM_API;

        // Each write copies the shared message first when the builder's instance is not mutable.
        TrafficRequest.Builder trafficRequestBuilder = (TrafficRequest.Builder) TrafficRequest.DEFAULT_INSTANCE.q();
        if (!trafficRequestBuilder.b_4.B()) {
            trafficRequestBuilder.r();
        }
        TrafficRequest trafficRequest = (TrafficRequest) trafficRequestBuilder.b_4;
        // The seven options use seven distinct bits, 0x40, 1, 8, 2, 0x20, 4 and 0x10, which
        // together add 0x7F to presenceBits; of the seven values only sixthOption is true.
        trafficRequest.presenceBits |= 0x40;
        trafficRequest.seventhOption = false;
        if (!trafficRequestBuilder.b_4.B()) {
            trafficRequestBuilder.r();
        }
        trafficRequest = (TrafficRequest) trafficRequestBuilder.b_4;
        trafficRequest.presenceBits |= 1;
        trafficRequest.firstOption = false;
        if (!trafficRequestBuilder.b_4.B()) {
            trafficRequestBuilder.r();
        }
        trafficRequest = (TrafficRequest) trafficRequestBuilder.b_4;
        trafficRequest.presenceBits |= 8;
        trafficRequest.fourthOption = false;
        if (!trafficRequestBuilder.b_4.B()) {
            trafficRequestBuilder.r();
        }
        trafficRequest = (TrafficRequest) trafficRequestBuilder.b_4;
        trafficRequest.presenceBits |= 2;
        trafficRequest.secondOption = false;
        if (!trafficRequestBuilder.b_4.B()) {
            trafficRequestBuilder.r();
        }
        trafficRequest = (TrafficRequest) trafficRequestBuilder.b_4;
        trafficRequest.presenceBits |= 0x20;
        trafficRequest.sixthOption = true;
        if (!trafficRequestBuilder.b_4.B()) {
            trafficRequestBuilder.r();
        }
        trafficRequest = (TrafficRequest) trafficRequestBuilder.b_4;
        trafficRequest.presenceBits |= 4;
        trafficRequest.thirdOption = false;
        if (!trafficRequestBuilder.b_4.B()) {
            trafficRequestBuilder.r();
        }
        trafficRequest = (TrafficRequest) trafficRequestBuilder.b_4;
        trafficRequest.presenceBits |= 0x10;
        trafficRequest.fifthOption = false;
        // Stored straight on builder rather than through a setter, and before setRetryConfig runs.
        builder.trafficRequest = (TrafficRequest) trafficRequestBuilder.p();

        // Retry values are mode 0, policy 2, limit 100 and timeoutMs 300000, with presence bits 8,
        // 2, 1 and 4 adding up to 0xF.
        RetryConfig.Builder retryBuilder = (RetryConfig.Builder) RetryConfig.DEFAULT_INSTANCE.q();
        if (!retryBuilder.b_4.B()) {
            retryBuilder.r();
        }
        RetryConfig retryConfig = (RetryConfig) retryBuilder.b_4;
        retryConfig.presenceBits |= 8;
        retryConfig.mode = 0;
        if (!retryBuilder.b_4.B()) {
            retryBuilder.r();
        }
        retryConfig = (RetryConfig) retryBuilder.b_4;
        retryConfig.presenceBits |= 2;
        retryConfig.policy = 2;
        if (!retryBuilder.b_4.B()) {
            retryBuilder.r();
        }
        retryConfig = (RetryConfig) retryBuilder.b_4;
        retryConfig.presenceBits |= 1;
        retryConfig.limit = 100;
        if (!retryBuilder.b_4.B()) {
            retryBuilder.r();
        }
        retryConfig = (RetryConfig) retryBuilder.b_4;
        retryConfig.presenceBits |= 4;
        retryConfig.timeoutMs = 300000L;
        // From here on the steps act on the builder returned by setRetryConfig, and then on the
        // one returned by setModeConfig.
        RequestConfigBuilder withRetry = builder.setRetryConfig((RetryConfig) retryBuilder.p());

        // Mode value 0 is written together with presence bit 1.
        ModeConfig.Builder modeBuilder = (ModeConfig.Builder) ModeConfig.DEFAULT_INSTANCE.q();
        if (!modeBuilder.b_4.B()) {
            modeBuilder.r();
        }
        ModeConfig modeConfig = (ModeConfig) modeBuilder.b_4;
        modeConfig.presenceBits |= 1;
        modeConfig.value = 0;
        RequestConfigBuilder withMode = withRetry.setModeConfig((ModeConfig) modeBuilder.p());
        withMode.requestKind = requestKind;
        // The parser is derived from the SegmentUpdate default instance, matching the
        // SegmentUpdate response type of the listener RpcInvoker2 accepts.
        withMode.parser = (cq) LocationShiftProto.SegmentUpdate.DEFAULT_INSTANCE.a(ar.g.g, null);

        // The level is stored as its number, not as the enum; level goes with presence bit 2 and
        // priority 0 with bit 4.
        CacheConfig.Builder cacheBuilder = (CacheConfig.Builder) CacheConfig.DEFAULT_INSTANCE.q();
        CacheConfig.Level level = CacheConfig.Level.DEFAULT;
        if (!cacheBuilder.b_4.B()) {
            cacheBuilder.r();
        }
        CacheConfig cacheConfig = (CacheConfig) cacheBuilder.b_4;
        cacheConfig.level = level.number;
        cacheConfig.presenceBits |= 2;
        if (!cacheBuilder.b_4.B()) {
            cacheBuilder.r();
        }
        cacheConfig = (CacheConfig) cacheBuilder.b_4;
        cacheConfig.presenceBits |= 4;
        cacheConfig.priority = 0;
        withMode.cacheConfig = (CacheConfig) cacheBuilder.p();
    }

    @Override
    public final RpcChannel getChannel() {
        return createRpcHandle();
    }

    @Override
    public final RequestConfigBuilder getChannelConfig() {
        return this.config;
    }

    private final RpcInvoker2 createRpcHandle() {
        return new RpcInvoker2(this);
    }
}
