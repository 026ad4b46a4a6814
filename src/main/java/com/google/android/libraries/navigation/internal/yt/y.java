/*
 * Builds an x for dependency injection from eleven providers held in fields a through k, which
 * receive the factory parameters in declaration order. Calling a() runs b(), which pulls the
 * current value from most providers, wraps the i provider through ain.e.a, and passes the ai.m
 * provider itself. The private static a then casts the manager and tracer arguments to m and ab
 * and constructs the x. No result is cached, so each call to a() queries the providers again and
 * constructs a new x.
 */
package com.google.android.libraries.navigation.internal.yt;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.clientmetrics.ai;
import com.google.android.libraries.navigation.internal.factories2.bo;

import java.util.concurrent.Executor;

/**
 * Each get through a() calls a() on the stored providers, except the ai.m provider, at the moment
 * of the call, not at construction time.
 */
public final class y implements com.google.android.libraries.navigation.internal.ain.d {
   /**
    * The fields a through k keep the same order as the parameters of the static a, the constructor
    * and the private factory, so a reordering must be applied in all four places.
    */
   private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.yn.q> a;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> b;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> c;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<m> d;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> e_3;
   /**
    * Never resolved here; b() converts it with ain.e.a into the aim.a_2 type that x's constructor
    * expects.
    */
   private final com.google.android.libraries.navigation.internal.ajn.a_2<i> f;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<ab> g;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<bo> h;
   /**
    * Stored and forwarded as a provider, so x receives the ai.m provider object itself rather than
    * a resolved value.
    */
   private final com.google.android.libraries.navigation.internal.ajn.a_2<ai.m> i;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> j;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<as<Boolean>> k;

   /**
    * Public entry point for building the factory, since the constructor is private; it only
    * forwards the providers.
    */
   public static y a(
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.yn.q> settingsProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> storageProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<Context> contextProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<m> managerProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<bf> policyProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<i> listenerProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<ab> tracerProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<bo> clientProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<ai.m> callbackProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<as<Boolean>> enabledProvider) {
      return new y(
         settingsProvider,
         storageProvider,
         contextProvider,
         managerProvider,
         policyProvider,
         listenerProvider,
         tracerProvider,
         clientProvider,
         callbackProvider,
         executorProvider,
         enabledProvider
      );
   }

   /**
    * manager and tracer are typed Object here, so the casts to m and ab happen inside; a value of
    * another type would fail with ClassCastException when x is built.
    */
   private static x a(
      com.google.android.libraries.navigation.internal.yn.q settings,
      com.google.android.libraries.navigation.internal.qh.a_2 storage,
      Context context,
      Object manager,
      bf policy,
      com.google.android.libraries.navigation.internal.aim.a_2<i> listener,
      Object tracer,
      bo client,
      com.google.android.libraries.navigation.internal.ajn.a_2<ai.m> callback,
      Executor executor,
      as<Boolean> enabled) {
      return new x(settings, storage, context, (m)manager, policy, listener, (ab)tracer, client, callback, executor, enabled);
   }

   // The i provider is wrapped lazily and the ai.m provider is passed on unresolved.
   private final x b() {
      // The argument order must match the private a(...) signature one for one, because several
      // neighbouring parameters are providers or Object and the compiler would not catch every
      // swap.
      return a(
         this.a.a(),
         this.b.a(),
         this.c.a(),
         this.d.a(),
         this.e_3.a(),
         com.google.android.libraries.navigation.internal.ain.e.a(this.f),
         this.g.a(),
         this.h.a(),
         this.i,
         this.j.a(),
         this.k.a()
      );
   }

   @Override
   public final Object a() {
      return b();
   }

   /**
    * Private, so instances come only from the static a factory.
    */
   private y(
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.yn.q> settingsProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> storageProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<Context> contextProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<m> managerProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<bf> policyProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<i> listenerProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<ab> tracerProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<bo> clientProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<ai.m> callbackProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<as<Boolean>> enabledProvider
   ) {
      this.a = settingsProvider;
      this.b = storageProvider;
      this.c = contextProvider;
      this.d = managerProvider;
      this.e_3 = policyProvider;
      this.f = listenerProvider;
      this.g = tracerProvider;
      this.h = clientProvider;
      this.i = callbackProvider;
      this.j = executorProvider;
      this.k = enabledProvider;
   }
}
