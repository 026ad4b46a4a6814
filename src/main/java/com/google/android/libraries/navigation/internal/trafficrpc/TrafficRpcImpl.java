/*
 * Holds the fixed settings for traffic incident requests and hands out TrafficRpcCall channels
 * built from them. The constructor fills a RequestConfigBuilder with the GMM_API traffic type, the
 * TRAFFIC_INCIDENT_REQUEST request type, seven request flags, timeouts, retries, an IncidentList
 * response parser and an HTTP method config. getChannel makes a new TrafficRpcCall that reads the
 * public fields. getChannelConfig returns the same builder, and channels read it when they are
 * created, so edits belong before getChannel.
 */
package com.google.android.libraries.navigation.internal.trafficrpc;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.camera3.ApiRequest;
import com.google.android.libraries.navigation.internal.camera3.IncidentReport;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannelProvider;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.rpcconfig.RequestConfigBuilder;
import com.google.android.libraries.navigation.internal.rpcoptions.HttpMethodConfig;
import com.google.android.libraries.navigation.internal.rpcoptions.RequestFlags;
import com.google.android.libraries.navigation.internal.rpcoptions.RetryConfig;
import com.google.android.libraries.navigation.internal.rpcoptions.TimeoutConfig;
import com.google.android.libraries.navigation.internal.rpcoptions.TrafficType;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

final class TrafficRpcImpl implements RpcChannelProvider {
   /**
    * TrafficRpcCall reads this field directly, and its constructor calls build() on it.
    */
   public RequestConfigBuilder request;
   public final com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> channelProvider;
   public final ExecutorFactory executorSelector;

   @Override
   public final RpcChannel getChannel() {
      return this.buildCall();
   }

   @Override
   public final RequestConfigBuilder getChannelConfig() {
      return this.request;
   }

   private final TrafficRpcCall buildCall() {
      return new TrafficRpcCall(this);
   }

   TrafficRpcImpl(com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> channelProvider, ExecutorFactory executorSelector) {
      this.channelProvider = channelProvider;
      this.executorSelector = executorSelector;
      // Builds the request configuration shared by every call of this RPC.
      this.request = RequestConfig.newBuilder();
      // The request type is chosen here but is assigned to the config only after the timeouts and
      // retries are set.
      ApiRequest.Type requestType = ApiRequest.Type.TRAFFIC_INCIDENT_REQUEST;
      this.request.trafficType = TrafficType.GMM_API;
      // Every field write repeats the guard on b_4, re-casts b_4, and only then sets a presence
      // bit and the value. New fields should follow the same steps.
      RequestFlags.Builder flagsBuilder = (RequestFlags.Builder)RequestFlags.DEFAULT_INSTANCE.q();
      if (!flagsBuilder.b_4.B()) {
         flagsBuilder.r();
      }

      RequestFlags flags = (RequestFlags)flagsBuilder.b_4;
      // The flag bits 64, 1, 8, 2, 32, 4 and 16 together give presenceBits 127 once all seven
      // writes have run.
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
      // flag5 is the only flag set to true. The other six are set to false explicitly, each with
      // its presence bit.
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
      // The flags are assigned directly on this.request. The settings after setTimeouts go onto
      // the builder that call returns.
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
      // timeoutMillis is 15000, that is 15 s, alongside delayMillis 0, attempts 3 and
      // intervalMillis 100. Their presence bits 8, 2, 1 and 4 add up to 15.
      timeouts.timeoutMillis = 15000L;
      RequestConfigBuilder config = this.request.setTimeouts((TimeoutConfig)timeoutsBuilder.p());
      RetryConfig.Builder retriesBuilder = (RetryConfig.Builder)RetryConfig.DEFAULT_INSTANCE.q();
      if (!retriesBuilder.b_4.B()) {
         retriesBuilder.r();
      }

      RetryConfig retries = (RetryConfig)retriesBuilder.b_4;
      retries.presenceBits |= 1;
      // A retry count of 0 is stored with presence bit 1 instead of being left unset.
      retries.retryCount = 0;
      config = config.setRetries((RetryConfig)retriesBuilder.p());
      config.requestType = requestType;
      // The parser is what IncidentList.DEFAULT_INSTANCE.a returns for ar.g.g, cast to cq, which
      // matches the IncidentList response type of TrafficRpc.
      config.responseParser = (cq)IncidentReport.IncidentList.DEFAULT_INSTANCE.a(ar.g.g, null);
      HttpMethodConfig.Builder methodBuilder = (HttpMethodConfig.Builder)HttpMethodConfig.DEFAULT_INSTANCE.q();
      HttpMethodConfig.HttpMethod method = HttpMethodConfig.HttpMethod.DEFAULT;
      if (!methodBuilder.b_4.B()) {
         methodBuilder.r();
      }

      HttpMethodConfig body = (HttpMethodConfig)methodBuilder.b_4;
      // The number of the DEFAULT enum is stored with bit 2, then mode 0 with bit 4, which gives
      // presenceBits 6. Mode is written and marked even though its value is 0.
      body.method = method.number;
      body.presenceBits |= 2;
      if (!methodBuilder.b_4.B()) {
         methodBuilder.r();
      }

      body = (HttpMethodConfig)methodBuilder.b_4;
      body.presenceBits |= 4;
      body.mode = 0;
      HttpMethodConfig bodyConfig = (HttpMethodConfig)methodBuilder.p();
      config.httpMethodConfig = bodyConfig;
   }
}
