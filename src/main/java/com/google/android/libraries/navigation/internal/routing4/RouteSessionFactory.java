/*
 * Injection factory that builds a new RouteSession each time get() is called. create stores six
 * providers, typed as ExecutorFactory, RouteRequestBuilder, two ThrottledExecutor providers and
 * two Supplier providers. get() resolves all six, in declaration order, on every call and hands
 * the results to the RouteSession constructor through newInstance. No resolved value is cached, so
 * each session receives whatever the providers return at that moment.
 */
package com.google.android.libraries.navigation.internal.routing4;

import com.google.android.apps.gmm.offline.routing.OfflineRouter;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.threading.ExecutorFactory;
import com.google.android.libraries.navigation.internal.xm.ThrottledExecutor;

public final class RouteSessionFactory implements Factory {
  private final Provider2<ExecutorFactory> waypointsProvider;
  private final Provider2<RouteRequestBuilder> routeRequestProvider;
  /**
   * originProvider and destinationProvider share the type Provider2<ThrottledExecutor>, so only
   * their position keeps them apart; swapping them in create, the constructor or newInstance still
   * compiles.
   */
  private final Provider2<ThrottledExecutor> originProvider;
  private final Provider2<ThrottledExecutor> destinationProvider;
  private final Provider2<Supplier<Object>> clockProvider;
  private final Provider2<Supplier<OfflineRouter>> callbackProvider;

  private RouteSessionFactory(
      Provider2<ExecutorFactory> waypointsProvider,
      Provider2<RouteRequestBuilder> routeRequestProvider,
      Provider2<ThrottledExecutor> originProvider,
      Provider2<ThrottledExecutor> destinationProvider,
      Provider2<Supplier<Object>> clockProvider,
      Provider2<Supplier<OfflineRouter>> callbackProvider) {
    this.waypointsProvider = waypointsProvider;
    this.routeRequestProvider = routeRequestProvider;
    this.originProvider = originProvider;
    this.destinationProvider = destinationProvider;
    this.clockProvider = clockProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public final Object get() {
    // Every provider is asked for a value on each call, even when an earlier provider throws, in
    // which case no RouteSession is created.
    return newInstance(
        waypointsProvider.get(),
        routeRequestProvider.get(),
        originProvider.get(),
        destinationProvider.get(),
        clockProvider.get(),
        callbackProvider.get());
  }

  public static RouteSessionFactory create(
      Provider2<ExecutorFactory> waypointsProvider,
      Provider2<RouteRequestBuilder> routeRequestProvider,
      Provider2<ThrottledExecutor> originProvider,
      Provider2<ThrottledExecutor> destinationProvider,
      Provider2<Supplier<Object>> clockProvider,
      Provider2<Supplier<OfflineRouter>> callbackProvider) {
    return new RouteSessionFactory(
        waypointsProvider,
        routeRequestProvider,
        originProvider,
        destinationProvider,
        clockProvider,
        callbackProvider);
  }

  /**
   * Passes the six values straight through in the same positional order as the RouteSession
   * constructor expects.
   */
  private static RouteSession newInstance(
      ExecutorFactory waypointsProvider,
      RouteRequestBuilder routeRequestProvider,
      ThrottledExecutor originProvider,
      ThrottledExecutor destinationProvider,
      Supplier<Object> clockProvider,
      Supplier<OfflineRouter> callbackProvider) {
    return new RouteSession(
        waypointsProvider,
        routeRequestProvider,
        originProvider,
        destinationProvider,
        clockProvider,
        callbackProvider);
  }
}
