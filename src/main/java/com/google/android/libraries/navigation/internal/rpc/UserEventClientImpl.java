/*
 * Holds the fixed request configuration for UserEvent3 calls and hands out invokers that start
 * them. The constructor fills one RequestConfigBuilder in this order: options, policy, level,
 * request type, default response and delivery options. Compared with the synthesis client, all
 * seven option flags are false, the mode is 1 and the timeout is 180000 ms. newUserEventCall and
 * getChannel each create a new UserEventInvoker, which reads this client's public fields,
 * including configBuilder, at construction.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.gmmproto.RequestTypes;
import com.google.android.libraries.navigation.internal.gmmproto.UserEvent3;
import com.google.android.libraries.navigation.internal.lazy.LazyRef;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageLite;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.rpcconfig.RequestConfigBuilder;
import com.google.android.libraries.navigation.internal.rpcproto.DeliveryOptions;
import com.google.android.libraries.navigation.internal.rpcproto.RequestLevel;
import com.google.android.libraries.navigation.internal.rpcproto.RequestOptions;
import com.google.android.libraries.navigation.internal.rpcproto.RequestPolicy;
import com.google.android.libraries.navigation.internal.rpcproto.TrafficType;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

final class UserEventClientImpl implements UserEventClient {
   /**
    * Passed to each invoker for mapping a ThreadType to a callback executor.
    */
   public final ExecutorFactory executorFactory;
   /**
    * Only held here; an invoker calls get() on it when a call starts.
    */
   public final LazyRef<RpcStarter> rpcStarter;
   /**
    * Each new invoker calls build() on this builder, so changes made to it affect only invokers
    * created afterwards.
    */
   public RequestConfigBuilder configBuilder;

   // Sets up the fixed request settings used for every user event call.
   UserEventClientImpl(LazyRef<RpcStarter> rpcStarter, ExecutorFactory executorFactory) {
      super();
      this.rpcStarter = rpcStarter;
      this.executorFactory = executorFactory;
      this.configBuilder = RequestConfig.newBuilder();
      RequestTypes.Type requestType = RequestTypes.Type.USER_EVENT_3_REQUEST;
      RequestConfigBuilder builder = this.configBuilder;
      builder.trafficType = TrafficType.GMM_API;
      // Options start from the default instance, and all seven flags are written as false with
      // their bits set, including flagH_, which the synthesis client sets to true.
      RequestOptions.Builder optionsBuilder = (RequestOptions.Builder)RequestOptions.DEFAULT_INSTANCE.newBuilder();
      // The fields are written directly into the builder's instance, so it must be made mutable
      // first; the check is repeated before each write.
      if (!optionsBuilder.instance.isMutable()) {
         optionsBuilder.makeMutable();
      }

      // The instance is re-read after the check, so the write goes to the object that makeMutable
      // may have put in place.
      RequestOptions options = (RequestOptions)optionsBuilder.instance;
      // Each write is paired with its own bitField0_ bit. The seven bits 64, 1, 8, 2, 32, 4 and 16
      // add up to 127.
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
      options.flagH_ = false;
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
      // The policy sets four fields with bits 8, 2, 1 and 4 (total 15): priority 0, mode 1, limit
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
      policy.mode_ = 1;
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
      // 180000 ms is 180 seconds, three minutes, six times the synthesis client's 30000 ms.
      policy.timeoutMillis_ = 180000L;
      // The level, request type, default response and delivery options go on the builder returned
      // by withPolicy and then withLevel.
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
      // Fetches the UserEvent3.Response default instance through dynamicMethod with a null
      // argument and stores it as the default response.
      configured.defaultResponse = (ProtoMessageLite)UserEvent3.Response.DEFAULT_INSTANCE.dynamicMethod(ProtoMessage.MethodToInvoke.GET_DEFAULT_INSTANCE, null);
      DeliveryOptions.Builder deliveryBuilder = (DeliveryOptions.Builder)DeliveryOptions.DEFAULT_INSTANCE.newBuilder();
      DeliveryOptions.Option option = DeliveryOptions.Option.DEFAULT;
      if (!deliveryBuilder.instance.isMutable()) {
         deliveryBuilder.makeMutable();
      }

      DeliveryOptions delivery = (DeliveryOptions)deliveryBuilder.instance;
      // option_ takes the numeric value of Option.DEFAULT with bit 2; offset_ then gets 0 with bit
      // 4.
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

   private final UserEventInvoker newInvoker() {
      return new UserEventInvoker(this);
   }

   @Override
   public final UserEventCall newUserEventCall() {
      // Returns a new invoker on each call, the same as getChannel.
      return this.newInvoker();
   }

   @Override
   public final RpcChannel getChannel() {
      return this.newInvoker();
   }

   @Override
   public final RequestConfigBuilder getChannelConfig() {
      // Returns the builder itself; a caller's changes to it affect every invoker made later.
      return this.configBuilder;
   }
}
