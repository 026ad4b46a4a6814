/*
 * Creates a new TrafficRpcCall on each a() call, using the TrafficRpcImpl that builderProvider.a()
 * returns at that moment. The static create only stores the provider.
 */
package com.google.android.libraries.navigation.internal.trafficrpc;

public final class TrafficRpcCallFactory implements com.google.android.libraries.navigation.internal.ain.d {
   private final com.google.android.libraries.navigation.internal.ajn.a_2<TrafficRpcImpl> builderProvider;

   private final TrafficRpcCall buildCall() {
      return create(this.builderProvider.a());
   }

   private static TrafficRpcCall create(TrafficRpcImpl builder) {
      return new TrafficRpcCall(builder);
   }

   public static TrafficRpcCallFactory create(com.google.android.libraries.navigation.internal.ajn.a_2<TrafficRpcImpl> builderProvider) {
      return new TrafficRpcCallFactory(builderProvider);
   }

   @Override
   public final Object a() {
      // Each returned call holds its own built config, taken from the TrafficRpcImpl when the call
      // is created.
      return this.buildCall();
   }

   private TrafficRpcCallFactory(com.google.android.libraries.navigation.internal.ajn.a_2<TrafficRpcImpl> builderProvider) {
      this.builderProvider = builderProvider;
   }
}
