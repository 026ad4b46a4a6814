/*
 * Produces a new RouteRpcImpl each time a() is called and wires it with an RpcStarter provider and
 * an ExecutorFactory. The public static create only stores the two ajn-typed providers. Later,
 * buildRouteRpc hands e.a(channelProvider) and the value threadsProvider.a() returns at that
 * moment to the RouteRpcImpl constructor.
 */
package com.google.android.libraries.navigation.internal.routerpc;

import com.google.android.libraries.navigation.internal.ain.e;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

public final class RouteRpcImplFactory implements com.google.android.libraries.navigation.internal.ain.d {
   private final com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> channelProvider;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> threadsProvider;

   private final RouteRpcImpl buildRouteRpc() {
      return create(e.a(this.channelProvider), this.threadsProvider.a());
   }

   private static RouteRpcImpl create(com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> channelProvider, ExecutorFactory threads) {
      return new RouteRpcImpl(channelProvider, threads);
   }

   public static RouteRpcImplFactory create(com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> channelProvider, com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> threadsProvider) {
      return new RouteRpcImplFactory(channelProvider, threadsProvider);
   }

   @Override
   public final Object a() {
      // Each call yields a distinct RouteRpcImpl with its own request builder, so settings changed
      // on one instance are not seen by another.
      return this.buildRouteRpc();
   }

   private RouteRpcImplFactory(com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> channelProvider, com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> threadsProvider) {
      this.channelProvider = channelProvider;
      this.threadsProvider = threadsProvider;
   }
}
