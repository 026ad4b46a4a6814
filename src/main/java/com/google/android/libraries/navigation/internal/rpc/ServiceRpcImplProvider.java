/*
 * Creates a ServiceRpcImpl on every a() call, so the full set of default settings is rebuilt each
 * time. create is the public way in, since the constructor is private. schedulerProvider.a() is
 * called per instance, while the client provider goes through ain.e.a instead of being called.
 * Unlike the matching providers in this package, newInstance is public, so code holding an aim.a_2
 * and an ExecutorFactory can build a ServiceRpcImpl without this provider.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

public final class ServiceRpcImplProvider implements com.google.android.libraries.navigation.internal.ain.d {
   private final com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> clientProvider;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> schedulerProvider;

   // The client is wrapped lazily so it is only obtained when a call is made.
   private final ServiceRpcImpl provideInstance() {
      return newInstance(com.google.android.libraries.navigation.internal.ain.e.a(this.clientProvider), this.schedulerProvider.a());
   }

   public static ServiceRpcImpl newInstance(com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> clientProvider, ExecutorFactory scheduler) {
      return new ServiceRpcImpl(clientProvider, scheduler);
   }

   public static ServiceRpcImplProvider create(com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> clientProvider, com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> schedulerProvider) {
      return new ServiceRpcImplProvider(clientProvider, schedulerProvider);
   }

   @Override
   public final Object a() {
      // The Object returned is always a newly made ServiceRpcImpl with fresh default settings.
      return this.provideInstance();
   }

   private ServiceRpcImplProvider(com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> clientProvider, com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> schedulerProvider) {
      this.clientProvider = clientProvider;
      this.schedulerProvider = schedulerProvider;
   }
}
