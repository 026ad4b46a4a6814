/*
 * Holds the fixed settings for route requests and hands out RouteRpcCall channels built from them.
 * The constructor fills a RequestConfigBuilder with the HTTP traffic type, seven request flags,
 * timeout and retry settings, a response parser and a GET method config. getChannel creates a new
 * RouteRpcCall, which reads the public channelProvider, executorSelector and request fields.
 * getChannelConfig returns the same mutable builder, and channels read it when they are created,
 * so edits belong before getChannel.
 */
package com.google.android.libraries.navigation.internal.routerpc;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.httprpc.HttpRpcResponse;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.rpcconfig.RequestConfigBuilder;
import com.google.android.libraries.navigation.internal.rpcoptions.HttpMethodConfig;
import com.google.android.libraries.navigation.internal.rpcoptions.RequestFlags;
import com.google.android.libraries.navigation.internal.rpcoptions.RetryConfig;
import com.google.android.libraries.navigation.internal.rpcoptions.TimeoutConfig;
import com.google.android.libraries.navigation.internal.rpcoptions.TrafficType;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

public final class RouteRpcImpl implements RouteRpc {
   /**
    * RouteRpcCall reads this field directly, and its constructor calls build() on it.
    */
   public RequestConfigBuilder request;
   public final com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> channelProvider;
   public final ExecutorFactory executorSelector;

   @Override
   public final RpcChannel getChannel() {
      // Each call returns a new RouteRpcCall; no channel is cached.
      return this.buildCall();
   }

   @Override
   public final RequestConfigBuilder getChannelConfig() {
      return this.request;
   }

   private final RouteRpcCall buildCall() {
      return new RouteRpcCall(this);
   }

   RouteRpcImpl(com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> channelProvider, ExecutorFactory executorSelector) {
      this.channelProvider = channelProvider;
      this.executorSelector = executorSelector;
      // Builds the request configuration shared by every call of this RPC.
      RequestConfigBuilder requestBuilder = RequestConfig.newBuilder();
      this.request = requestBuilder;
      this.request.trafficType = TrafficType.HTTP;
      // Every field write follows the same steps: the guard on b_4, a fresh cast of b_4, one bit
      // ORed into presenceBits, then the value. New fields should keep that pattern.
      RequestFlags.Builder flagsBuilder = (RequestFlags.Builder)RequestFlags.DEFAULT_INSTANCE.q();
      if (!flagsBuilder.b_4.B()) {
         flagsBuilder.r();
      }

      RequestFlags flags = (RequestFlags)flagsBuilder.b_4;
      // The bits are ORed in the order 64, 1, 8, 2, 32, 4, 16, so once all seven are set,
      // presenceBits is 127.
      flags.presenceBits |= 64;
      flags.flag6 = false;
      if (!flagsBuilder.b_4.B()) {
         flagsBuilder.r();
      }

      flags = (RequestFlags)flagsBuilder.b_4;
      flags.presenceBits |= 1;
      flags.flag0 = false;
      if (!flagsBuilder.b_4.B()) {
         flagsBuilder.r();
      }

      flags = (RequestFlags)flagsBuilder.b_4;
      flags.presenceBits |= 8;
      flags.flag3 = false;
      if (!flagsBuilder.b_4.B()) {
         flagsBuilder.r();
      }

      flags = (RequestFlags)flagsBuilder.b_4;
      flags.presenceBits |= 2;
      flags.flag1 = false;
      if (!flagsBuilder.b_4.B()) {
         flagsBuilder.r();
      }

      flags = (RequestFlags)flagsBuilder.b_4;
      flags.presenceBits |= 32;
      // flag5 is the only flag set to true. The other six are set to false explicitly, and each
      // still gets its presence bit.
      flags.flag5 = true;
      if (!flagsBuilder.b_4.B()) {
         flagsBuilder.r();
      }

      flags = (RequestFlags)flagsBuilder.b_4;
      flags.presenceBits |= 4;
      flags.flag2 = false;
      if (!flagsBuilder.b_4.B()) {
         flagsBuilder.r();
      }

      flags = (RequestFlags)flagsBuilder.b_4;
      flags.presenceBits |= 16;
      flags.flag4 = false;
      // The built flags are assigned directly on this.request. The later settings go onto the
      // builders returned by setTimeouts and setRetries.
      this.request.flags = (RequestFlags)flagsBuilder.p();
      TimeoutConfig.Builder timeoutsBuilder = (TimeoutConfig.Builder)TimeoutConfig.DEFAULT_INSTANCE.q();
      if (!timeoutsBuilder.b_4.B()) {
         timeoutsBuilder.r();
      }

      TimeoutConfig timeouts = (TimeoutConfig)timeoutsBuilder.b_4;
      timeouts.presenceBits |= 8;
      timeouts.delayMillis = 0;
      if (!timeoutsBuilder.b_4.B()) {
         timeoutsBuilder.r();
      }

      timeouts = (TimeoutConfig)timeoutsBuilder.b_4;
      timeouts.presenceBits |= 2;
      timeouts.attempts = 3;
      if (!timeoutsBuilder.b_4.B()) {
         timeoutsBuilder.r();
      }

      timeouts = (TimeoutConfig)timeoutsBuilder.b_4;
      timeouts.presenceBits |= 1;
      timeouts.intervalMillis = 100;
      if (!timeoutsBuilder.b_4.B()) {
         timeoutsBuilder.r();
      }

      timeouts = (TimeoutConfig)timeoutsBuilder.b_4;
      timeouts.presenceBits |= 4;
      // The timeout values are delayMillis 0, attempts 3, intervalMillis 100 and timeoutMillis
      // 30000 (30 s). Their presence bits 8, 2, 1 and 4 add up to 15.
      timeouts.timeoutMillis = 30000L;
      requestBuilder = requestBuilder.setTimeouts((TimeoutConfig)timeoutsBuilder.p());
      RetryConfig.Builder retriesBuilder = (RetryConfig.Builder)RetryConfig.DEFAULT_INSTANCE.q();
      if (!retriesBuilder.b_4.B()) {
         retriesBuilder.r();
      }

      RetryConfig retries = (RetryConfig)retriesBuilder.b_4;
      retries.presenceBits |= 1;
      // The retry count is stored as 0 with presence bit 1, instead of being left unset.
      retries.retryCount = 0;
      requestBuilder = requestBuilder.setRetries((RetryConfig)retriesBuilder.p());
      // This RPC sets no request type; the field is explicitly nulled.
      requestBuilder.requestType = null;
      // The parser is what HttpRpcResponse.DEFAULT_INSTANCE.a returns for ar.g.g, cast to cq,
      // which matches the HttpRpcResponse type of RouteRpc.
      requestBuilder.responseParser = (cq)HttpRpcResponse.DEFAULT_INSTANCE.a(ar.g.g, null);
      HttpMethodConfig.Builder methodBuilder = (HttpMethodConfig.Builder)HttpMethodConfig.DEFAULT_INSTANCE.q();
      HttpMethodConfig.HttpMethod method = HttpMethodConfig.HttpMethod.GET;
      if (!methodBuilder.b_4.B()) {
         methodBuilder.r();
      }

      HttpMethodConfig body = (HttpMethodConfig)methodBuilder.b_4;
      // The stored method is the number of the GET enum, with bit 2. Mode 3 follows with bit 4,
      // which gives presenceBits 6.
      body.method = method.number;
      body.presenceBits |= 2;
      if (!methodBuilder.b_4.B()) {
         methodBuilder.r();
      }

      body = (HttpMethodConfig)methodBuilder.b_4;
      body.presenceBits |= 4;
      body.mode = 3;
      requestBuilder.httpMethodConfig = (HttpMethodConfig)methodBuilder.p();
   }
}
