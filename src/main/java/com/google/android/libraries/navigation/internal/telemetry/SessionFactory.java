/*
 * Builds an object of type e from fifteen providers. Each a() call reads twelve of them through
 * their a() method, in a fixed order, and hands those values plus three providers left unread
 * (tokenProvider, configProvider, callbackProvider) to w.a; the result passes through ain.i.b
 * before it is returned. Nothing is read at construction: create and the constructor only store
 * the providers, so values are taken at call time, once per a() call.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import android.app.Application;

import com.google.android.libraries.navigation.internal.protos.ec;
import com.google.android.libraries.navigation.internal.protos.gb;
import com.google.android.libraries.navigation.internal.camera3.dv;
import com.google.android.libraries.navigation.internal.devicestate.i;

/**
 * a() is declared to return Object; the value it gives is the e built by buildSession.
 */
public final class SessionFactory implements com.google.android.libraries.navigation.internal.ain.d {
   /**
    * Each field holds a provider, not a value; all are final and set once by the constructor, in
    * the same order as its parameters.
    */
   private final com.google.android.libraries.navigation.internal.ajn.a_2<Application> application;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> eventLogger;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jv.a_2> accountSource;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mc.c> clockProvider;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mc.a_2> networkSource;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<dv> executorProvider;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<i> retryPolicyProvider;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<String> keyProvider;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.u.a_2> sessionProvider;
   /**
    * Passed to w.a as the provider itself rather than its value, so reading it is left to w.a.
    */
   private final com.google.android.libraries.navigation.internal.ajn.a_2<gb> tokenProvider;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kl.b> storeProvider;
   /**
    * Also passed on unread, like tokenProvider.
    */
   private final com.google.android.libraries.navigation.internal.ajn.a_2<ec> configProvider;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mz.a_2> cacheProvider;
   private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kk.a_2> fetcherProvider;
   /**
    * The third provider passed on unread; the other twelve are read in buildSession.
    */
   private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kj.b> callbackProvider;

   /**
    * Takes the twelve read values and the three providers in the parameter order w.a expects;
    * adding, removing or reordering a dependency means changing this signature, the call in
    * buildSession and the call to w.a together.
    */
   private static e createSession(Application application, com.google.android.libraries.navigation.internal.lf.d eventLogger, com.google.android.libraries.navigation.internal.jv.a_2 accountSource, com.google.android.libraries.navigation.internal.mc.c clock, com.google.android.libraries.navigation.internal.mc.a_2 networkSource, dv executor, i retryPolicy, String key, com.google.android.libraries.navigation.internal.u.a_2 session, com.google.android.libraries.navigation.internal.ajn.a_2<gb> tokenProvider, com.google.android.libraries.navigation.internal.kl.b store, com.google.android.libraries.navigation.internal.ajn.a_2<ec> configProvider, com.google.android.libraries.navigation.internal.mz.a_2 cache, com.google.android.libraries.navigation.internal.kk.a_2 fetcher, com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kj.b> callbackProvider) {
      // The simple name i is taken by the imported devicestate.i, the type of the retryPolicy
      // parameter, so ain.i is written out in full here.
      return com.google.android.libraries.navigation.internal.ain.i.b(w.a(application, eventLogger, accountSource, clock, networkSource, executor, retryPolicy, key, session, tokenProvider, store, configProvider, cache, fetcher, callbackProvider));
   }

   /**
    * Reads each of the twelve value providers once, left to right in parameter order, and passes
    * tokenProvider, configProvider and callbackProvider through unread; every buildSession call
    * runs those a() methods again, so whether the values repeat depends on the providers.
    */
   private final e buildSession() {
      return createSession(this.application.a(), this.eventLogger.a(), this.accountSource.a(), this.clockProvider.a(), this.networkSource.a(), this.executorProvider.a(), this.retryPolicyProvider.a(), this.keyProvider.a(), this.sessionProvider.a(), this.tokenProvider, this.storeProvider.a(), this.configProvider, this.cacheProvider.a(), this.fetcherProvider.a(), this.callbackProvider);
   }

   /**
    * Static factory that only stores the fifteen providers and reads none of them, so no provider
    * has to be able to supply a value when it is called.
    */
   public static SessionFactory create(com.google.android.libraries.navigation.internal.ajn.a_2<Application> application,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> eventLogger,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jv.a_2> accountSource,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mc.c> clockProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mc.a_2> networkSource,
         com.google.android.libraries.navigation.internal.ajn.a_2<dv> executorProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<i> retryPolicyProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<String> keyProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.u.a_2> sessionProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<gb> tokenProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kl.b> storeProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<ec> configProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mz.a_2> cacheProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kk.a_2> fetcherProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kj.b> callbackProvider) {
      // Arguments go through in the same order the constructor declares its parameters.
      return new SessionFactory(application, eventLogger, accountSource, clockProvider, networkSource, executorProvider, retryPolicyProvider, keyProvider, sessionProvider, tokenProvider, storeProvider, configProvider, cacheProvider, fetcherProvider, callbackProvider);
   }

   /**
    * Each call builds through buildSession, so every call reads the providers again and calls w.a
    * again.
    */
   @Override
   public final Object a() {
      return this.buildSession();
   }

   /**
    * Private, so create is the only way in from outside; it stores each provider as given.
    */
   private SessionFactory(com.google.android.libraries.navigation.internal.ajn.a_2<Application> application,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> eventLogger,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jv.a_2> accountSource,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mc.c> clockProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mc.a_2> networkSource,
         com.google.android.libraries.navigation.internal.ajn.a_2<dv> executorProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<i> retryPolicyProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<String> keyProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.u.a_2> sessionProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<gb> tokenProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kl.b> storeProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<ec> configProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mz.a_2> cacheProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kk.a_2> fetcherProvider,
         com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kj.b> callbackProvider) {
      // Assignment order matches the parameter list; no provider is read or checked for null here.
      this.application = application;
      this.eventLogger = eventLogger;
      this.accountSource = accountSource;
      this.clockProvider = clockProvider;
      this.networkSource = networkSource;
      this.executorProvider = executorProvider;
      this.retryPolicyProvider = retryPolicyProvider;
      this.keyProvider = keyProvider;
      this.sessionProvider = sessionProvider;
      this.tokenProvider = tokenProvider;
      this.storeProvider = storeProvider;
      this.configProvider = configProvider;
      this.cacheProvider = cacheProvider;
      this.fetcherProvider = fetcherProvider;
      this.callbackProvider = callbackProvider;
   }
}
