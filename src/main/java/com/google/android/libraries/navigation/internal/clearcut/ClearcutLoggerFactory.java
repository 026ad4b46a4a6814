/*
 * Injection factory holding one provider per constructor argument of BasicClearcutControllerImpl,
 * and building a new controller on every get. At that moment most providers are resolved to
 * values. eventsProvider, storageProvider and listenerProvider are passed through unresolved, and
 * the event bus provider is wrapped with Providers.lazy, so the controller decides when those are
 * fetched. create is the only way to obtain the factory, since the constructor is private.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.app.Application;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.protos.ByteStringMessageB;
import com.google.android.libraries.navigation.internal.camera3.LoggingConfig;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers;
import com.google.android.libraries.navigation.internal.clientsource.ClientSourceMap;
import com.google.android.libraries.navigation.internal.counter.ClearcutLogger;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.eventsource.EventSource;
import com.google.android.libraries.navigation.internal.params.Parameters;

/**
 * A factory for generating {@link BasicClearcutControllerImpl}.
 */
public final class ClearcutLoggerFactory implements Factory {
  private final Provider2<Application> applicationProvider;
  private final Provider2<Authenticator> sessionProvider;
  private final Provider2<LoggingConfig> eventsProvider;
  private final Provider2<ByteStringMessageB> storageProvider;
  private final Provider2<ClientSourceMap> clearcutConfigProvider;
  private final Provider2<SessionStore> networkProvider;
  private final Provider2<EventBus> dispatcherProvider;
  private final Provider2<EventSource> telemetryProvider;
  /**
   * A provider rather than a string, so the name is read again each time a controller is built.
   */
  private final Provider2<String> clientName;
  private final Provider2<Optional2<Parameters>> listenerProvider;
  private final Provider2<ClearcutLogger> policyProvider;
  private final Provider2<ClearcutLogger> fallbackPolicyProvider;

  /**
   * Argument order must match newLogger's parameter list exactly. Several neighbors share a type,
   * such as policy and fallbackPolicy, both ClearcutLogger, so a swap would still compile.
   */
  private final BasicClearcutControllerImpl createLogger() {
    // Providers.lazy defers resolving the event bus until the controller first asks for it,
    // instead of during this call.
    return newLogger(
        applicationProvider.get(),
        sessionProvider.get(),
        eventsProvider,
        storageProvider,
        clearcutConfigProvider.get(),
        networkProvider.get(),
        Providers.lazy(dispatcherProvider),
        telemetryProvider.get(),
        clientName.get(),
        listenerProvider,
        policyProvider.get(),
        fallbackPolicyProvider.get());
  }

  /**
   * Pure pass-through to the constructor, kept static so it uses only its arguments and none of
   * the factory's fields.
   */
  private static BasicClearcutControllerImpl newLogger(
      Application application,
      Authenticator authenticator,
      Provider2<LoggingConfig> eventsProvider,
      Provider2<ByteStringMessageB> storageProvider,
      ClientSourceMap clearcutConfig,
      SessionStore network,
      Lazy<EventBus> dispatcher,
      EventSource telemetry,
      String clientName,
      Provider2<Optional2<Parameters>> listenerProvider,
      ClearcutLogger policy,
      ClearcutLogger fallbackPolicy) {
    return new BasicClearcutControllerImpl(
        application,
        authenticator,
        eventsProvider,
        storageProvider,
        clearcutConfig,
        network,
        dispatcher,
        telemetry,
        clientName,
        listenerProvider,
        policy,
        fallbackPolicy);
  }

  /**
   * Stores the twelve providers without calling any of them; nothing is resolved until get.
   */
  public static ClearcutLoggerFactory create(
      Provider2<Application> applicationProvider,
      Provider2<Authenticator> sessionProvider,
      Provider2<LoggingConfig> eventsProvider,
      Provider2<ByteStringMessageB> storageProvider,
      Provider2<ClientSourceMap> clearcutConfigProvider,
      Provider2<SessionStore> networkProvider,
      Provider2<EventBus> dispatcherProvider,
      Provider2<EventSource> telemetryProvider,
      Provider2<String> clientName,
      Provider2<Optional2<Parameters>> listenerProvider,
      Provider2<ClearcutLogger> policyProvider,
      Provider2<ClearcutLogger> fallbackPolicyProvider) {
    return new ClearcutLoggerFactory(
        applicationProvider,
        sessionProvider,
        eventsProvider,
        storageProvider,
        clearcutConfigProvider,
        networkProvider,
        dispatcherProvider,
        telemetryProvider,
        clientName,
        listenerProvider,
        policyProvider,
        fallbackPolicyProvider);
  }

  /**
   * No caching: two calls return two distinct controllers, each with its own freshly resolved
   * dependencies.
   */
  @Override
  public final Object get() {
    return createLogger();
  }

  /**
   * Takes the providers in the same order as create, which forwards its parameters positionally.
   */
  private ClearcutLoggerFactory(
      Provider2<Application> applicationProvider,
      Provider2<Authenticator> sessionProvider,
      Provider2<LoggingConfig> eventsProvider,
      Provider2<ByteStringMessageB> storageProvider,
      Provider2<ClientSourceMap> clearcutConfigProvider,
      Provider2<SessionStore> networkProvider,
      Provider2<EventBus> dispatcherProvider,
      Provider2<EventSource> telemetryProvider,
      Provider2<String> clientName,
      Provider2<Optional2<Parameters>> listenerProvider,
      Provider2<ClearcutLogger> policyProvider,
      Provider2<ClearcutLogger> fallbackPolicyProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionProvider = sessionProvider;
    this.eventsProvider = eventsProvider;
    this.storageProvider = storageProvider;
    this.clearcutConfigProvider = clearcutConfigProvider;
    this.networkProvider = networkProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.telemetryProvider = telemetryProvider;
    this.clientName = clientName;
    this.listenerProvider = listenerProvider;
    this.policyProvider = policyProvider;
    this.fallbackPolicyProvider = fallbackPolicyProvider;
  }
}
