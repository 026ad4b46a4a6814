/*
 * Builds a new RouteRequester on every get() call from ten injected providers. create() is the
 * only way in, since the constructor is private, and nothing is resolved until get() runs
 * createController(). At that point eight providers are resolved with get(). The primary and
 * secondary RouteFetcher providers are instead wrapped by LazyProviders.of and handed over as
 * LazyValue objects. createRouteRequester then passes all ten values to the RouteRequester
 * constructor in a fixed order.
 */
package com.google.android.libraries.navigation.internal.factory2;

import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.inject.InstanceFactory;
import com.google.android.libraries.navigation.internal.inject.LazyProviders;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.provider.InstanceProvider;
import com.google.android.libraries.navigation.internal.reroute2.RerouteComputer;
import com.google.android.libraries.navigation.internal.dk.RouteOptionsFactory;
import com.google.android.libraries.navigation.internal.routeproto.RouteFetcher;
import com.google.android.libraries.navigation.internal.session.TransportSession;

import java.util.concurrent.Executor;

/**
 * Implements InstanceFactory, whose get() returns Object, so callers receive the RouteRequester
 * untyped and must cast it.
 */
public final class ControllerFactory implements InstanceFactory {
  private final InstanceProvider<MetricSession> metricSession;
  private final InstanceProvider<EventBus> eventBus;
  private final InstanceProvider<RouteFetcher> routeFetcher;
  /**
   * Shares its type with routeFetcher, and the two are told apart only by their position in
   * create(), the constructor and createRouteRequester, so swapping them still compiles.
   */
  private final InstanceProvider<RouteFetcher> secondaryRouteFetcher;
  private final InstanceProvider<RerouteComputer> rerouteComputer;
  private final InstanceProvider<RouteSessionFactory> routeSessionFactory;
  private final InstanceProvider<Enablement> enablement;
  private final InstanceProvider<TransportSession> transportSession;
  private final InstanceProvider<Executor> executor;
  private final InstanceProvider<RouteOptionsFactory> routeOptionsFactory;

  /**
   * Resolves each provider at call time, so a provider that returns a different instance on each
   * call yields a RouteRequester with fresh dependencies; the two route fetchers are wrapped
   * rather than resolved.
   */
  private final RouteRequester createController() {
    return createRouteRequester(
        this.metricSession.get(),
        this.eventBus.get(),
        LazyProviders.<RouteFetcher>of(this.routeFetcher),
        LazyProviders.<RouteFetcher>of(this.secondaryRouteFetcher),
        this.rerouteComputer.get(),
        this.routeSessionFactory.get(),
        this.enablement.get(),
        this.transportSession.get(),
        this.executor.get(),
        this.routeOptionsFactory.get());
  }

  /**
   * Static and free of provider types, so it takes already resolved values; its parameter order
   * mirrors the RouteRequester constructor.
   */
  private static RouteRequester createRouteRequester(
      MetricSession metricSession,
      EventBus eventBus,
      LazyValue<RouteFetcher> routeFetcher,
      LazyValue<RouteFetcher> secondaryRouteFetcher,
      RerouteComputer rerouteComputer,
      RouteSessionFactory routeSessionFactory,
      Enablement enablement,
      TransportSession transportSession,
      Executor executor,
      RouteOptionsFactory routeOptionsFactory) {
    return new RouteRequester(
        metricSession,
        eventBus,
        routeFetcher,
        secondaryRouteFetcher,
        rerouteComputer,
        routeSessionFactory,
        enablement,
        transportSession,
        executor,
        routeOptionsFactory);
  }

  /**
   * Public entry point; arguments are stored as given, in the same order as the fields.
   */
  public static ControllerFactory create(
      InstanceProvider<MetricSession> metricSession,
      InstanceProvider<EventBus> eventBus,
      InstanceProvider<RouteFetcher> routeFetcher,
      InstanceProvider<RouteFetcher> secondaryRouteFetcher,
      InstanceProvider<RerouteComputer> rerouteComputer,
      InstanceProvider<RouteSessionFactory> routeSessionFactory,
      InstanceProvider<Enablement> enablement,
      InstanceProvider<TransportSession> transportSession,
      InstanceProvider<Executor> executor,
      InstanceProvider<RouteOptionsFactory> routeOptionsFactory) {
    return new ControllerFactory(
        metricSession,
        eventBus,
        routeFetcher,
        secondaryRouteFetcher,
        rerouteComputer,
        routeSessionFactory,
        enablement,
        transportSession,
        executor,
        routeOptionsFactory);
  }

  @Override
  public final Object get() {
    return createController();
  }

  /**
   * Only assigns the fields and calls no provider, so building the factory builds none of its
   * dependencies.
   */
  private ControllerFactory(
      InstanceProvider<MetricSession> metricSession,
      InstanceProvider<EventBus> eventBus,
      InstanceProvider<RouteFetcher> routeFetcher,
      InstanceProvider<RouteFetcher> secondaryRouteFetcher,
      InstanceProvider<RerouteComputer> rerouteComputer,
      InstanceProvider<RouteSessionFactory> routeSessionFactory,
      InstanceProvider<Enablement> enablement,
      InstanceProvider<TransportSession> transportSession,
      InstanceProvider<Executor> executor,
      InstanceProvider<RouteOptionsFactory> routeOptionsFactory) {
    this.metricSession = metricSession;
    this.eventBus = eventBus;
    this.routeFetcher = routeFetcher;
    this.secondaryRouteFetcher = secondaryRouteFetcher;
    this.rerouteComputer = rerouteComputer;
    this.routeSessionFactory = routeSessionFactory;
    this.enablement = enablement;
    this.transportSession = transportSession;
    this.executor = executor;
    this.routeOptionsFactory = routeOptionsFactory;
  }
}
