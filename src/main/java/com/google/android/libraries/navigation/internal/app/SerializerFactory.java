/*
 * Builds a protostore b serializer on demand from seven injected providers. Each a() call runs
 * createSerializer, which resolves six providers right then, hands the eh provider through
 * unresolved, and passes everything to SerializerProvider.createSerializer before wrapping the
 * outcome with i.b. Nothing is cached here, so repeated a() calls resolve the providers and run
 * the whole chain again.
 */
package com.google.android.libraries.navigation.internal.app;

import android.app.Application;

import com.google.android.libraries.navigation.internal.ace.bg;
import com.google.android.libraries.navigation.internal.camera3.eh;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.startup.p;
import com.google.android.libraries.navigation.internal.protostore.b;
import com.google.android.libraries.navigation.internal.protostore.h;

import java.util.concurrent.Executor;

public final class SerializerFactory implements d {
  private final a_2<Application> applicationProvider;
  private final a_2<h> handlerProvider;
  private final a_2<bg> configProvider;
  /**
   * Never resolved in this class; SerializerProvider receives the provider object itself rather
   * than an eh value.
   */
  private final a_2<eh> navExecutorProvider;
  private final a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticatorProvider;
  private final a_2<p> clockProvider;
  private final a_2<Executor> executorProvider;

  private final b createSerializer() {
    // Reads each provider's a() at call time, in the parameter order of provideSerializer, except
    // navExecutorProvider, which is forwarded as is.
    return provideSerializer(
        applicationProvider.a(),
        handlerProvider.a(),
        configProvider.a(),
        navExecutorProvider,
        authenticatorProvider.a(),
        clockProvider.a(),
        executorProvider.a());
  }

  private static b provideSerializer(
      Application application,
      h storage,
      bg config,
      a_2<eh> navExecutorProvider,
      com.google.android.libraries.navigation.internal.qh.a_2 authenticator,
      p clock,
      Executor executor) {
    return i.b(
        SerializerProvider.createSerializer(
            application, storage, config, navExecutorProvider, authenticator, clock, executor));
  }

  /**
   * Only stores the providers without calling any of them, so none is resolved until a() first
   * runs.
   */
  public static SerializerFactory create(
      a_2<Application> applicationProvider,
      a_2<h> handlerProvider,
      a_2<bg> configProvider,
      a_2<eh> navExecutorProvider,
      a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticatorProvider,
      a_2<p> clockProvider,
      a_2<Executor> executorProvider) {
    return new SerializerFactory(
        applicationProvider,
        handlerProvider,
        configProvider,
        navExecutorProvider,
        authenticatorProvider,
        clockProvider,
        executorProvider);
  }

  @Override
  public final Object a() {
    return createSerializer();
  }

  private SerializerFactory(
      a_2<Application> applicationProvider,
      a_2<h> handlerProvider,
      a_2<bg> configProvider,
      a_2<eh> navExecutorProvider,
      a_2<com.google.android.libraries.navigation.internal.qh.a_2> authenticatorProvider,
      a_2<p> clockProvider,
      a_2<Executor> executorProvider) {
    this.applicationProvider = applicationProvider;
    this.handlerProvider = handlerProvider;
    this.configProvider = configProvider;
    this.navExecutorProvider = navExecutorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.clockProvider = clockProvider;
    this.executorProvider = executorProvider;
  }
}
