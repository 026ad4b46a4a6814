/*
 * Supplies MapExportRequest and ResponseBatch channels. getChannel creates a new ServiceRpcInvoker
 * from this object on each call, and that invoker builds its RequestConfig from settings while it
 * is being constructed. The constructor fills settings with defaults: the PAINT metadata source, a
 * TrafficOptions message as clearcutSink, TrafficParams as client parameters, a TrafficAuth token
 * source, a response prototype from ResponseBatch, and a TrafficBatch transport sink. settings is
 * public and non-final, and getChannelConfig hands out that same builder. Any edits made through
 * either path are therefore read by the build() of channels created afterwards.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.rpcconfig.RequestConfigBuilder;
import com.google.android.libraries.navigation.internal.mapconfig.ResponseBatch;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.traffic.TrafficAuth;
import com.google.android.libraries.navigation.internal.traffic.TrafficBatch;
import com.google.android.libraries.navigation.internal.traffic.TrafficOptions;
import com.google.android.libraries.navigation.internal.traffic.TrafficParams;
import com.google.android.libraries.navigation.internal.traffic.TrafficType;

public final class ServiceRpcImpl implements ServiceRpc {
   /**
    * callFactory and threads are read directly by ServiceRpcInvoker's constructor, which is why
    * they are public.
    */
   public final com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> callFactory;
   public final ExecutorFactory threads;
   /**
    * Not final and returned by reference, so the defaults set in the constructor can be replaced
    * or edited from outside.
    */
   public RequestConfigBuilder settings;

   @Override
   public final RpcChannel getChannel() {
      // No channel is cached; each call reflects settings as they stand when getChannel runs.
      return this.newCaller();
   }

   @Override
   public final RequestConfigBuilder getChannelConfig() {
      // Returns the live builder held in the field, not a fresh one.
      return this.settings;
   }

   private final ServiceRpcInvoker newCaller() {
      return new ServiceRpcInvoker(this);
   }

   // Builds the default call settings used for PAINT traffic requests.
   ServiceRpcImpl(com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> callFactory, ExecutorFactory threads) {
      this.callFactory = callFactory;
      this.threads = threads;
      RequestConfigBuilder paramsBuilder = RequestConfig.newBuilder();
      this.settings = paramsBuilder;
      // settings already points to paramsBuilder, so this metadata source lands on the object that
      // channels later build from.
      paramsBuilder.metadataSource = TrafficType.PAINT;
      TrafficOptions.Builder optionsBuilder = (TrafficOptions.Builder)TrafficOptions.DEFAULT_INSTANCE.q();
      // Every setter below follows one pattern: a guarded call when b_4.B() is false, then b_4 is
      // cast and read again before the write. As a result, each write goes to whatever object b_4
      // holds after that call, not to a reference saved earlier.
      if(!optionsBuilder.b_4.B()) {
         optionsBuilder.r();
      }

      TrafficOptions optionsMessage = (TrafficOptions)optionsBuilder.b_4;
      // Each options field is paired with its own bit ORed into bitField0. The seven bits used are
      // 64, 1, 8, 2, 32, 4 and 16, which add 127 in total. Only animated ends up true; the other
      // six are false.
      optionsMessage.bitField0 |= 64;
      optionsMessage.enabled = false;
      if(!optionsBuilder.b_4.B()) {
         optionsBuilder.r();
      }

      optionsMessage = (TrafficOptions)optionsBuilder.b_4;
      optionsMessage.bitField0 |= 1;
      optionsMessage.visible = false;
      if(!optionsBuilder.b_4.B()) {
         optionsBuilder.r();
      }

      optionsMessage = (TrafficOptions)optionsBuilder.b_4;
      optionsMessage.bitField0 |= 8;
      optionsMessage.labels = false;
      if(!optionsBuilder.b_4.B()) {
         optionsBuilder.r();
      }

      optionsMessage = (TrafficOptions)optionsBuilder.b_4;
      optionsMessage.bitField0 |= 2;
      optionsMessage.roads = false;
      if(!optionsBuilder.b_4.B()) {
         optionsBuilder.r();
      }

      optionsMessage = (TrafficOptions)optionsBuilder.b_4;
      optionsMessage.bitField0 |= 32;
      optionsMessage.animated = true;
      if(!optionsBuilder.b_4.B()) {
         optionsBuilder.r();
      }

      optionsMessage = (TrafficOptions)optionsBuilder.b_4;
      optionsMessage.bitField0 |= 4;
      optionsMessage.transit = false;
      if(!optionsBuilder.b_4.B()) {
         optionsBuilder.r();
      }

      optionsMessage = (TrafficOptions)optionsBuilder.b_4;
      optionsMessage.bitField0 |= 16;
      optionsMessage.incidents = false;
      // The finished options message is stored as clearcutSink on settings itself.
      TrafficOptions clearcut = (TrafficOptions)((com.google.android.libraries.navigation.internal.ahb.ar)optionsBuilder.p());
      this.settings.clearcutSink = clearcut;
      TrafficParams.Builder paramBuilder = (TrafficParams.Builder)TrafficParams.DEFAULT_INSTANCE.q();
      if(!paramBuilder.b_4.B()) {
         paramBuilder.r();
      }

      TrafficParams paramsMessage = (TrafficParams)paramBuilder.b_4;
      // The four params fields use bits 8, 2, 1 and 4, so 15 is ORed into bitField0 by the time
      // p() is called.
      paramsMessage.bitField0 |= 8;
      paramsMessage.mode = 0;
      if(!paramBuilder.b_4.B()) {
         paramBuilder.r();
      }

      paramsMessage = (TrafficParams)paramBuilder.b_4;
      paramsMessage.bitField0 |= 2;
      paramsMessage.level = 3;
      if(!paramBuilder.b_4.B()) {
         paramBuilder.r();
      }

      paramsMessage = (TrafficParams)paramBuilder.b_4;
      paramsMessage.bitField0 |= 1;
      paramsMessage.retryCount = 100;
      if(!paramBuilder.b_4.B()) {
         paramBuilder.r();
      }

      paramsMessage = (TrafficParams)paramBuilder.b_4;
      paramsMessage.bitField0 |= 4;
      paramsMessage.timeoutMillis = 30000L;
      TrafficParams params = (TrafficParams)((com.google.android.libraries.navigation.internal.ahb.ar)paramBuilder.p());
      // From here on, the steps use the builder that withClientParameters returns, while the
      // settings field still refers to paramsBuilder.
      RequestConfigBuilder builderWithParams = paramsBuilder.withClientParameters(params);
      TrafficAuth.Builder authBuilder = (TrafficAuth.Builder)TrafficAuth.DEFAULT_INSTANCE.q();
      if(!authBuilder.b_4.B()) {
         authBuilder.r();
      }

      TrafficAuth authMessage = (TrafficAuth)authBuilder.b_4;
      authMessage.bitField0 = 1 | authMessage.bitField0;
      authMessage.value = 0;
      TrafficAuth tokenSource = (TrafficAuth)((com.google.android.libraries.navigation.internal.ahb.ar)authBuilder.p());
      // callback, responsePrototype and transportSink are then assigned on the builder returned by
      // withAuthTokenSource.
      RequestConfigBuilder builderWithAuth = builderWithParams.withAuthTokenSource(tokenSource);
      builderWithAuth.callback = null;
      ResponseBatch defaultResponse = ResponseBatch.DEFAULT_INSTANCE;
      // ResponseBatch is the same response type that ServiceRpc declares for its channel.
      builderWithAuth.responsePrototype = (cq)defaultResponse.a(com.google.android.libraries.navigation.internal.ahb.ar.g.g, null);
      TrafficBatch.Builder batchBuilder = (TrafficBatch.Builder)TrafficBatch.DEFAULT_INSTANCE.q();
      // defaultMode is read before the guard so its value is ready for requestSink. For the batch,
      // bits 2 and 4 add 6 to bitField0, and count stays 0.
      TrafficBatch.Mode defaultMode = TrafficBatch.Mode.DEFAULT;
      if(!batchBuilder.b_4.B()) {
         batchBuilder.r();
      }

      TrafficBatch batchMessage = (TrafficBatch)batchBuilder.b_4;
      batchMessage.requestSink = defaultMode.value;
      batchMessage.bitField0 |= 2;
      if(!batchBuilder.b_4.B()) {
         batchBuilder.r();
      }

      batchMessage = (TrafficBatch)batchBuilder.b_4;
      batchMessage.bitField0 |= 4;
      batchMessage.count = 0;
      TrafficBatch transport = (TrafficBatch)((com.google.android.libraries.navigation.internal.ahb.ar)batchBuilder.p());
      // Nothing in the constructor calls build(); a RequestConfig is only produced when a channel
      // is created.
      builderWithAuth.transportSink = transport;
   }
}
