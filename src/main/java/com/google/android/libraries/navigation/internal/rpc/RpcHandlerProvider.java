/*
 * Supplies ParametersClientImpl instances through the a() method of the provider interface it
 * implements. It uses the same wiring as the other providers here: the RpcStarter source is
 * wrapped with ain.e.a and the ExecutorFactory is fetched from its source on each call. Every a()
 * constructs a new ParametersClientImpl.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;

public final class RpcHandlerProvider implements com.google.android.libraries.navigation.internal.ain.d {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> clientProvider;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> settingsProvider;

  private final ParametersClientImpl provide() {
    return newInstance(com.google.android.libraries.navigation.internal.ain.e.a(clientProvider), settingsProvider.a());
  }

  private static ParametersClientImpl newInstance(
      com.google.android.libraries.navigation.internal.aim.a_2<RpcStarter> client, ExecutorFactory settings) {
    return new ParametersClientImpl(client, settings);
  }

  /**
   * Sole public way to make a provider, as the constructor is private; the sources are stored
   * without checks and read only when a() runs.
   */
  public static RpcHandlerProvider create(
      com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> client,
      com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> settings) {
    return new RpcHandlerProvider(client, settings);
  }

  @Override
  public final Object a() {
    return provide();
  }

  private RpcHandlerProvider(
      com.google.android.libraries.navigation.internal.ajn.a_2<RpcStarter> client,
      com.google.android.libraries.navigation.internal.ajn.a_2<ExecutorFactory> settings) {
    this.clientProvider = client;
    this.settingsProvider = settings;
  }
}
