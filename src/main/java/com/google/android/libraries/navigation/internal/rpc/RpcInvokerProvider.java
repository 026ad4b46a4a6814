/*
 * Produces a new PaintConfig on each a() call from two injected providers, with the private
 * constructor reached only through create. For each PaintConfig, schedulerProvider.a() is called
 * afresh. The client provider is not invoked at that point; it is passed through ain.e.a, and that
 * result goes to the PaintConfig. Repeated a() calls therefore never share a PaintConfig object.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

public final class RpcInvokerProvider implements com.google.android.libraries.navigation.internal.ain.d {
   private final com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> clientProvider;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> schedulerProvider;

   // The client is wrapped lazily so it is only obtained when a call is made.
   private final PaintConfig provideInstance() {
      return newInstance(com.google.android.libraries.navigation.internal.ain.e.a(this.clientProvider), this.schedulerProvider.a());
   }

   private static PaintConfig newInstance(com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> clientProvider, ExecutorFactory scheduler) {
      return new PaintConfig(clientProvider, scheduler);
   }

   public static RpcInvokerProvider create(com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> clientProvider, com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> schedulerProvider) {
      return new RpcInvokerProvider(clientProvider, schedulerProvider);
   }

   @Override
   public final Object a() {
      // The Object returned here is always a PaintConfig made by newInstance.
      return this.provideInstance();
   }

   private RpcInvokerProvider(com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> clientProvider, com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> schedulerProvider) {
      this.clientProvider = clientProvider;
      this.schedulerProvider = schedulerProvider;
   }
}
