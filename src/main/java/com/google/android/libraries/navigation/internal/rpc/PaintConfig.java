/*
 * Builds the request settings for paint RPCs and hands out callers that use them. The constructor
 * runs the same steps as GmmApiConfig with traffic type PAINT. Against GmmApiConfig, it changes
 * retry policy to 3 and timeoutMs to 6000 instead of 300000, sets no request kind, and takes its
 * parser from PaintResponse. getChannel returns a new RpcInvoker given this whole object, and
 * getChannelConfig exposes the live builder.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.paint.PaintResponse;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.rpcconfig.RequestConfigBuilder;
import com.google.android.libraries.navigation.internal.rpcproto.CacheConfig;
import com.google.android.libraries.navigation.internal.rpcproto.ModeConfig;
import com.google.android.libraries.navigation.internal.rpcproto.RetryConfig;
import com.google.android.libraries.navigation.internal.rpcproto.TrafficRequest;
import com.google.android.libraries.navigation.internal.rpcproto.TrafficType;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

final class PaintConfig implements PaintChannelProvider {

    /**
     * Public like executors and config; getChannel hands this entire object to each RpcInvoker it
     * creates.
     */
    public final com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter>
            clientProvider;
    public final ExecutorFactory executors;
    public RequestConfigBuilder config;

    PaintConfig(
            com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> clientProvider,
            ExecutorFactory executors) {
        this.clientProvider = clientProvider;
        this.executors = executors;
        // The builder goes into config before any field is set, so config and builder refer to the
        // same object for the rest of the constructor.
        RequestConfigBuilder builder = RequestConfig.newBuilder();
        this.config = builder;
        builder.trafficType = TrafficType.PAINT;

        // Each write copies the shared message first when the builder's instance is not mutable.
        TrafficRequest.Builder trafficRequestBuilder = (TrafficRequest.Builder) TrafficRequest.DEFAULT_INSTANCE.q();
        if (!trafficRequestBuilder.b_4.B()) {
            trafficRequestBuilder.r();
        }
        TrafficRequest trafficRequest = (TrafficRequest) trafficRequestBuilder.b_4;
        // Same option pattern as GmmApiConfig: seven distinct bits adding 0x7F to presenceBits,
        // with sixthOption the only true value.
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
        // As in GmmApiConfig, the finished TrafficRequest is assigned directly on builder before
        // setRetryConfig is called.
        builder.trafficRequest = (TrafficRequest) trafficRequestBuilder.p();

        // Mode 0 and limit 100 match GmmApiConfig, and the four presence bits again add up to 0xF;
        // only policy and timeoutMs differ.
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
        // Policy 3 here, against policy 2 in GmmApiConfig.
        retryConfig.policy = 3;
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
        // 6000 here, against 300000 in GmmApiConfig, so this channel's timeoutMs is fifty times
        // shorter.
        retryConfig.timeoutMs = 6000L;
        RequestConfigBuilder withRetry = builder.setRetryConfig((RetryConfig) retryBuilder.p());

        ModeConfig.Builder modeBuilder = (ModeConfig.Builder) ModeConfig.DEFAULT_INSTANCE.q();
        if (!modeBuilder.b_4.B()) {
            modeBuilder.r();
        }
        ModeConfig modeConfig = (ModeConfig) modeBuilder.b_4;
        modeConfig.presenceBits |= 1;
        modeConfig.value = 0;
        RequestConfigBuilder withMode = withRetry.setModeConfig((ModeConfig) modeBuilder.p());
        // Set to null explicitly, where GmmApiConfig writes LOCATION_SHIFT_FIX_REQUEST at the same
        // step.
        withMode.requestKind = null;
        // Parser taken from the PaintResponse default instance instead of SegmentUpdate.
        withMode.parser = (cq) PaintResponse.DEFAULT_INSTANCE.a(ar.g.g, null);

        // Same cache settings as GmmApiConfig: the DEFAULT level's number with bit 2, and priority
        // 0 with bit 4.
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
        return createHandle();
    }

    @Override
    public final RequestConfigBuilder getChannelConfig() {
        return this.config;
    }

    private final RpcInvoker createHandle() {
        return new RpcInvoker(this);
    }
}
