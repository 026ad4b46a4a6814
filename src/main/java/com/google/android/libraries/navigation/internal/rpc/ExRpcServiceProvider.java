/*
 * Creates a SessionRequestProvider each time a() is called, from two injected providers. Its
 * constructor is private, so create is the only way to obtain this class. Nothing is cached: every
 * a() builds a new SessionRequestProvider and calls schedulerProvider.a() again. The client
 * provider is not called here; it is handed to ain.e.a, and that result is what the
 * SessionRequestProvider receives.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

public final class ExRpcServiceProvider implements com.google.android.libraries.navigation.internal.ain.d {
   private final com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> clientProvider;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> schedulerProvider;

   // The client is wrapped lazily so it is only obtained when a call is made.
   private final SessionRequestProvider provideInstance() {
      return newInstance(com.google.android.libraries.navigation.internal.ain.e.a(this.clientProvider), this.schedulerProvider.a());
   }

   private static SessionRequestProvider newInstance(com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> clientProvider, ExecutorFactory scheduler) {
      return new SessionRequestProvider(clientProvider, scheduler);
   }

   public static ExRpcServiceProvider create(com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> clientProvider, com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> schedulerProvider) {
      return new ExRpcServiceProvider(clientProvider, schedulerProvider);
   }

   @Override
   public final Object a() {
      // Returns Object to match the interface, but the value is a SessionRequestProvider on every
      // call.
      return this.provideInstance();
   }

   private ExRpcServiceProvider(com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> clientProvider, com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> schedulerProvider) {
      this.clientProvider = clientProvider;
      this.schedulerProvider = schedulerProvider;
   }
}
