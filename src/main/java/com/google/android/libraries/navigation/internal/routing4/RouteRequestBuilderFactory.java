/*
 * Injection factory that produces a new RouteRequestBuilder on each get() call. create is the only
 * way to obtain one, since the constructor is private, and it keeps three providers. get()
 * resolves the TransportSession and LayoutInfo providers at call time, but passes the Metrics
 * provider wrapped by Providers.lazy rather than a resolved Metrics.
 */
package com.google.android.libraries.navigation.internal.routing4;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.layout.LayoutInfo;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.session.TransportSession;

public final class RouteRequestBuilderFactory implements Factory {
  private final Provider2<Metrics> routeRequestBuilderProvider;
  private final Provider2<TransportSession> clientInfoProvider;
  /**
   * The builder keeps the LayoutInfo it receives and reads its value each time
   * buildRequest(TimedLocation) runs.
   */
  private final Provider2<LayoutInfo> settingsProvider;
  private RouteRequestBuilderFactory(
      Provider2<Metrics> routeRequestBuilderProvider,
      Provider2<TransportSession> clientInfoProvider,
      Provider2<LayoutInfo> settingsProvider){
    this.routeRequestBuilderProvider = routeRequestBuilderProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    // Each call yields a separate RouteRequestBuilder, typed as Object to satisfy Factory.
    return newInstance(Providers.lazy(routeRequestBuilderProvider), clientInfoProvider.get(), settingsProvider.get());
  }

  public static RouteRequestBuilderFactory create(
      Provider2<Metrics> routeRequestBuilderProvider,
      Provider2<TransportSession> clientInfoProvider,
      Provider2<LayoutInfo> settingsProvider){
    return new RouteRequestBuilderFactory(
        routeRequestBuilderProvider,
        clientInfoProvider,
        settingsProvider);
  }
  /**
   * Arguments are passed positionally to RouteRequestBuilder as Lazy Metrics, TransportSession and
   * LayoutInfo.
   */
  private static RouteRequestBuilder newInstance(
      Lazy<Metrics> routeRequestBuilderProvider,
      TransportSession clientInfoProvider,
      LayoutInfo settingsProvider){
    return new RouteRequestBuilder(
      routeRequestBuilderProvider,
      clientInfoProvider,
      settingsProvider
    );
  }
}
