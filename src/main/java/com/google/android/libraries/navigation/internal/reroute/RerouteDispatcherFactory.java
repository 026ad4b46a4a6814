/*
 * Builds RerouteDispatcher instances for the d interface: each call to a() takes a MetricSession
 * from the wrapped provider and wraps it in a new dispatcher.
 */
package com.google.android.libraries.navigation.internal.reroute;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;

public final class RerouteDispatcherFactory implements d {
   private final a_2<MetricSession> provider;

   private RerouteDispatcherFactory(a_2<MetricSession> provider) {
      this.provider = provider;
   }

   /**
    * The constructor is private, so of() is the only way to create a factory.
    */
   public static RerouteDispatcherFactory of(a_2<MetricSession> provider) {
      return new RerouteDispatcherFactory(provider);
   }

   private static RerouteDispatcher wrap(MetricSession session) {
      return new RerouteDispatcher(session);
   }

   /**
    * No dispatcher is kept; every call constructs a fresh one.
    */
   @Override
   public final Object a() {
      return wrap(provider.a());
   }
}
