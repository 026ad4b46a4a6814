/*
 * Injection factory for LoggingRegistry that stores three providers when create is called. Each
 * get() asks every provider for a fresh value and hands the three results to the LoggingRegistry
 * constructor. Nothing is cached, so each get() builds a new registry and calls all three
 * providers again.
 */
package com.google.android.apps.gmm.base.logging;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.formatting.LogFormatter;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;

/**
 * Creates {@link LoggingRegistry} instances from the providers of its dependencies.
 */
public final class LoggingRegistryFactory implements Factory {
  private final Provider<Authenticator> sourceProvider;

  private final Provider<MetricSession> sinkProvider;

  private final Provider<LogFormatter> formatterProvider;

  /**
   * Java evaluates arguments left to right, so the providers are always queried in the order
   * source, sink, formatter.
   */
  private final LoggingRegistry getInstance() {
      return newInstance(
              this.sourceProvider.get(), this.sinkProvider.get(), this.formatterProvider.get());
  }

  /**
   * The Factory interface returns Object, so callers must cast the result to LoggingRegistry.
   */
  @Override
  public final Object get() {
      return getInstance();
  }

  private static LoggingRegistry newInstance(
          Authenticator source, MetricSession sink, LogFormatter formatter)
  {
    return new LoggingRegistry(source, sink, formatter);
  }

  /**
   * The only way to obtain an instance, because the constructor is private.
   */
  public static LoggingRegistryFactory create(
          Provider<Authenticator> sourceProvider,
          Provider<MetricSession> sinkProvider,
          Provider<LogFormatter> formatterProvider) {
    return new LoggingRegistryFactory(sourceProvider, sinkProvider, formatterProvider);
  }

  private LoggingRegistryFactory(Provider<Authenticator> sourceProvider, Provider<MetricSession> sinkProvider, Provider<LogFormatter> formatterProvider) {

    this.sourceProvider = sourceProvider;

    this.sinkProvider = sinkProvider;

    this.formatterProvider = formatterProvider;
  }
}
