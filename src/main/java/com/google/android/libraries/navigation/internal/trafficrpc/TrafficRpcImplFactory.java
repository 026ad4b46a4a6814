/*
 * Produces a new TrafficRpcImpl each time a() is called and wires it with an RpcStarter provider
 * and an ExecutorFactory. The public static create only stores the two ajn-typed providers. Later,
 * buildTrafficRpc hands ain.e.a(channelProvider) and the value threadsProvider.a() returns at that
 * moment to the TrafficRpcImpl constructor.
 */
package com.google.android.libraries.navigation.internal.trafficrpc;

import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

public final class TrafficRpcImplFactory implements com.google.android.libraries.navigation.internal.ain.d {
   private final com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> channelProvider;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> threadsProvider;

   private final TrafficRpcImpl buildTrafficRpc() {
      return create(com.google.android.libraries.navigation.internal.ain.e.a(this.channelProvider), this.threadsProvider.a());
   }

   private static TrafficRpcImpl create(com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> channelProvider, ExecutorFactory threads) {
      return new TrafficRpcImpl(channelProvider, threads);
   }

   public static TrafficRpcImplFactory create(com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> channelProvider, com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> threadsProvider) {
      return new TrafficRpcImplFactory(channelProvider, threadsProvider);
   }

   @Override
   public final Object a() {
      // Each call returns a distinct TrafficRpcImpl with its own request builder, so edits made
      // through one instance's getChannelConfig stay with that instance.
      return this.buildTrafficRpc();
   }

   private TrafficRpcImplFactory(com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> channelProvider, com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> threadsProvider) {
      this.channelProvider = channelProvider;
      this.threadsProvider = threadsProvider;
   }
}
