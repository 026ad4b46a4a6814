/*
 * Holds the fixed request configuration for text-to-speech synthesis calls and hands out invokers
 * that start them. The constructor fills one RequestConfigBuilder with these settings: traffic
 * type, seven option flags, a policy with priority, mode, limit and a 30000 ms timeout, a level,
 * the request type, a default response and delivery options. getChannel makes a new
 * SynthesizeTextInvoker each time. Each invoker reads the lazy RpcStarter, the ExecutorFactory and
 * configBuilder from this client's public fields, so those fields are state shared with the
 * invokers, and the constructor fills them before any invoker can exist.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.gmmproto.RequestTypes;
import com.google.android.libraries.navigation.internal.lazy.LazyRef;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageLite;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannelProvider;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.rpcconfig.RequestConfigBuilder;
import com.google.android.libraries.navigation.internal.rpcproto.DeliveryOptions;
import com.google.android.libraries.navigation.internal.rpcproto.RequestLevel;
import com.google.android.libraries.navigation.internal.rpcproto.RequestOptions;
import com.google.android.libraries.navigation.internal.rpcproto.RequestPolicy;
import com.google.android.libraries.navigation.internal.rpcproto.TrafficType;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.ttsproto.SynthesizeTextResponse;

final class SynthesizeTextClient implements RpcChannelProvider {
   /**
    * Passed to each invoker, which uses it to turn a ThreadType into a callback executor.
    */
   public final ExecutorFactory executorFactory;
   /**
    * Only held here; an invoker calls get() on it when a call starts.
    */
   public final LazyRef<RpcStarter> rpcStarter;
   /**
    * Not final. Each new invoker calls build() on it, so an invoker uses whatever this builder
    * holds when that invoker is created.
    */
   public RequestConfigBuilder configBuilder;

   // Sets up the fixed request settings used for every synthesize-text call.
   SynthesizeTextClient(LazyRef<RpcStarter> rpcStarter, ExecutorFactory executorFactory) {
      super();
      this.rpcStarter = rpcStarter;
      this.executorFactory = executorFactory;
      this.configBuilder = RequestConfig.newBuilder();
      RequestTypes.Type requestType = RequestTypes.Type.SYNTHESIZE_TEXT_REQUEST;
      RequestConfigBuilder builder = this.configBuilder;
      builder.trafficType = TrafficType.GMM_API;
      // Options start from the default instance, and all seven flags below are written explicitly:
      // six to false and flagH_ to true. The user event client sets all seven to false.
      RequestOptions.Builder optionsBuilder = (RequestOptions.Builder)RequestOptions.DEFAULT_INSTANCE.newBuilder();
      // The fields are written straight into the builder's instance, so the instance must be
      // mutable first; the same check comes before every later write.
      if (!optionsBuilder.instance.isMutable()) {
         optionsBuilder.makeMutable();
      }

      // The instance is re-read from the builder after the check, so the write goes to the object
      // that makeMutable may have put in place rather than to an older one.
      RequestOptions options = (RequestOptions)optionsBuilder.instance;
      // Each field write is paired with its own bit in bitField0_. The seven option bits are 64,
      // 1, 8, 2, 32, 4 and 16, which add up to 127; keep each bit with its field when editing.
      options.bitField0_ |= 64;
      options.flagI_ = false;
      if (!optionsBuilder.instance.isMutable()) {
         optionsBuilder.makeMutable();
      }

      options = (RequestOptions)optionsBuilder.instance;
      options.bitField0_ |= 1;
      options.flagC_ = false;
      if (!optionsBuilder.instance.isMutable()) {
         optionsBuilder.makeMutable();
      }

      options = (RequestOptions)optionsBuilder.instance;
      options.bitField0_ |= 8;
      options.flagF_ = false;
      if (!optionsBuilder.instance.isMutable()) {
         optionsBuilder.makeMutable();
      }

      options = (RequestOptions)optionsBuilder.instance;
      options.bitField0_ |= 2;
      options.flagD_ = false;
      if (!optionsBuilder.instance.isMutable()) {
         optionsBuilder.makeMutable();
      }

      options = (RequestOptions)optionsBuilder.instance;
      options.bitField0_ |= 32;
      // This is the only option flag set to true for synthesis.
      options.flagH_ = true;
      if (!optionsBuilder.instance.isMutable()) {
         optionsBuilder.makeMutable();
      }

      options = (RequestOptions)optionsBuilder.instance;
      options.bitField0_ |= 4;
      options.flagE_ = false;
      if (!optionsBuilder.instance.isMutable()) {
         optionsBuilder.makeMutable();
      }

      options = (RequestOptions)optionsBuilder.instance;
      options.bitField0_ |= 16;
      options.flagG_ = false;
      builder.options = (RequestOptions)optionsBuilder.build();
      // The policy sets four fields with bits 8, 2, 1 and 4 (total 15): priority 0, mode 3, limit
      // 100 and the timeout.
      RequestPolicy.Builder policyBuilder = (RequestPolicy.Builder)RequestPolicy.DEFAULT_INSTANCE.newBuilder();
      if (!policyBuilder.instance.isMutable()) {
         policyBuilder.makeMutable();
      }

      RequestPolicy policy = (RequestPolicy)policyBuilder.instance;
      policy.bitField0_ |= 8;
      policy.priority_ = 0;
      if (!policyBuilder.instance.isMutable()) {
         policyBuilder.makeMutable();
      }

      policy = (RequestPolicy)policyBuilder.instance;
      policy.bitField0_ |= 2;
      // The mode is 3 here, while the user event client uses 1.
      policy.mode_ = 3;
      if (!policyBuilder.instance.isMutable()) {
         policyBuilder.makeMutable();
      }

      policy = (RequestPolicy)policyBuilder.instance;
      policy.bitField0_ |= 1;
      policy.limit_ = 100;
      if (!policyBuilder.instance.isMutable()) {
         policyBuilder.makeMutable();
      }

      policy = (RequestPolicy)policyBuilder.instance;
      policy.bitField0_ |= 4;
      // 30000 ms is 30 seconds, one sixth of the user event client's 180000 ms.
      policy.timeoutMillis_ = 30000L;
      // withPolicy and withLevel each return a builder, and the remaining settings are written to
      // the one they return.
      RequestConfigBuilder withPolicy = builder.withPolicy((RequestPolicy)policyBuilder.build());
      RequestLevel.Builder levelBuilder = (RequestLevel.Builder)RequestLevel.DEFAULT_INSTANCE.newBuilder();
      if (!levelBuilder.instance.isMutable()) {
         levelBuilder.makeMutable();
      }

      RequestLevel level = (RequestLevel)levelBuilder.instance;
      level.bitField0_ |= 1;
      level.value_ = 0;
      RequestConfigBuilder configured = withPolicy.withLevel((RequestLevel)levelBuilder.build());
      configured.requestType = requestType;
      // Fetches the SynthesizeTextResponse default instance through dynamicMethod with a null
      // argument and stores it as the config's default response.
      configured.defaultResponse = (ProtoMessageLite)SynthesizeTextResponse.DEFAULT_INSTANCE.dynamicMethod(ProtoMessage.MethodToInvoke.GET_DEFAULT_INSTANCE, null);
      DeliveryOptions.Builder deliveryBuilder = (DeliveryOptions.Builder)DeliveryOptions.DEFAULT_INSTANCE.newBuilder();
      DeliveryOptions.Option option = DeliveryOptions.Option.DEFAULT;
      if (!deliveryBuilder.instance.isMutable()) {
         deliveryBuilder.makeMutable();
      }

      DeliveryOptions delivery = (DeliveryOptions)deliveryBuilder.instance;
      // option_ takes the numeric value of Option.DEFAULT, and bit 2 records it; offset_ then gets
      // 0 with bit 4.
      delivery.option_ = option.value;
      delivery.bitField0_ |= 2;
      if (!deliveryBuilder.instance.isMutable()) {
         deliveryBuilder.makeMutable();
      }

      delivery = (DeliveryOptions)deliveryBuilder.instance;
      delivery.bitField0_ |= 4;
      delivery.offset_ = 0;
      configured.deliveryOptions = (DeliveryOptions)deliveryBuilder.build();
   }

   private final SynthesizeTextInvoker newInvoker() {
      // Each invoker builds its own RequestConfig from configBuilder while it is being
      // constructed.
      return new SynthesizeTextInvoker(this);
   }

   @Override
   public final RpcChannel getChannel() {
      // Each call returns a distinct invoker; a caller that keeps one invoker reuses its built
      // config.
      return this.newInvoker();
   }

   @Override
   public final RequestConfigBuilder getChannelConfig() {
      // Returns the builder itself, not a copy, so a caller that changes it changes the config of
      // every invoker created after that.
      return this.configBuilder;
   }
}
