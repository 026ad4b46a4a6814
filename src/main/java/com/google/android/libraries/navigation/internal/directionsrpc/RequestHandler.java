/*
 * Sends a prepared Request as a directions RPC through the flag-gated channel wrapper, on one
 * fixed executor.
 */
package com.google.android.libraries.navigation.internal.directionsrpc;

import com.google.android.libraries.navigation.internal.rpc.TactileDirectionsCall;
import com.google.android.libraries.navigation.internal.rpc.TactileDirectionsService;
import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;

import java.util.concurrent.Executor;

public final class RequestHandler {
   private final TactileDirectionsService registry;
   private final ExecutorWrapperFactory factory;
   private final Executor executor;

   public final RequestHandle handleRequest(DirectionsDataExchange.Request request) {
      TactileDirectionsCall call;
      // The shared service options are written and the call is created under one lock, so a
      // concurrent request cannot swap in its own traits between those two steps.
      synchronized(this.registry) {
         this.registry.options().traits = request.getOptions().traits;
         call = this.registry.createCall();
      }

      // The request's callback is the RpcCallback built by DirectionsDataExchange, so replies
      // arrive on the injected executor already adapted for the caller.
      return this.factory.wrap(call).startCall(request.getProto(), request.getCallback(), this.executor);
   }

   public RequestHandler(TactileDirectionsService registry, ExecutorWrapperFactory factory, Executor executor) {
      this.registry = registry;
      this.factory = factory;
      this.executor = executor;
   }
}
