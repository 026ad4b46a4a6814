/*
 * Builds b objects on demand from twenty-one providers of type ajn.a_2. The static a(...) only
 * stores the providers. Each later call to a() asks every provider for its current value through
 * that provider's own a(), then passes the values in one fixed order through createInstance to b's
 * constructor. Nothing is cached, so every a() call constructs a new b and queries all providers
 * again. Construction never calls a provider; providers are first read when a() runs.
 */
package com.google.android.libraries.navigation.internal.vu;

import com.google.android.libraries.navigation.internal.jm.e;

import java.util.concurrent.Executor;

/**
 * Implements ain.d, whose a() returns Object, so callers receive the b typed as Object and must
 * cast it to use it as b.
 */
public final class f implements com.google.android.libraries.navigation.internal.ain.d {
  /**
   * All provider fields are final and set once in the constructor. They appear in the same order
   * as the parameters of a(...), the constructor and createInstance, and as the argument list in
   * newInstance, so adding or removing a dependency means editing all five places with positions
   * kept aligned.
   */
  private final com.google.android.libraries.navigation.internal.ajn.a_2<e> eventBus;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> clock;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vn.a_2> reporter;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.bx.o> timer;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> settings;
  /**
   * Five of the providers, those in preferences, featureFlags, sessionState, routeHandler and
   * routeController, yield types from this package (aa, ai, an, w, y); the rest come from other
   * packages or from java.util.concurrent.
   */
  private final com.google.android.libraries.navigation.internal.ajn.a_2<aa> preferences;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vg.a_2> statsCollector;
  /**
   * Whatever Executor this provider returns at the moment a() runs is what the new b receives, so
   * a provider that returns different executors over time hands different ones to successive b
   * objects.
   */
  private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> networkMonitor;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<ai> featureFlags;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.fw.a_2> storage;
  /**
   * busSubscriber, busPublisher and busDispatcher are three separate providers of vy.b, vy.d and
   * vy.f, read one after another in newInstance at positions twelve to fourteen.
   */
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vy.b> busSubscriber;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vy.d> busPublisher;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vy.f> busDispatcher;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wc.m> routeStore;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dq.a_2> locationSource;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<an> sessionState;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> routeOptions;
  /**
   * This provider yields fw.b, while storage yields fw.a_2; both types come from package fw but
   * are distinct arguments, at positions nineteen and eleven.
   */
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.fw.b> routeListener;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<w> routeHandler;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<y> routeController;

  /**
   * Satisfies ain.d by delegating to newInstance; each call builds a fresh b, so two calls never
   * share an instance made by this class.
   */
  @Override
  public final Object a() {
    // The return type stays Object to match ain.d, even though the value is always a b.
    return newInstance();
  }

  /**
   * Calls the providers in field order, because Java evaluates arguments left to right:
   * eventBus.a() runs first and routeController.a() last. If any provider throws, the exception
   * propagates out of a(), no b is built, and the providers after it in the list are not called.
   */
  private final b newInstance() {
    // These provider calls repeat every time newInstance runs, so a provider that creates a value
    // per call creates one per b.
    return createInstance(
        eventBus.a(), clock.a(), reporter.a(), timer.a(), settings.a(), preferences.a(), statsCollector.a(), executor.a(), networkMonitor
            .a(), featureFlags.a(), storage.a(), busSubscriber.a(), busPublisher.a(), busDispatcher.a(), routeStore.a(), locationSource.a(),
        sessionState.a(), routeOptions.a(), routeListener.a(), routeHandler.a(), routeController.a());
  }

  /**
   * Static pass-through that forwards its arguments by position to b's constructor. It does no
   * null or value checks, so a provider that returns null hands null straight to b.
   */
  private static b createInstance(e eventBus,
                                  com.google.android.libraries.navigation.internal.lf.d clock,
                                  com.google.android.libraries.navigation.internal.vn.a_2 reporter,
                                  com.google.android.libraries.navigation.internal.bx.o timer,
                                  com.google.android.libraries.navigation.internal.na.l settings,
                                  aa preferences,
                                  com.google.android.libraries.navigation.internal.vg.a_2 statsCollector,
                                  Executor executor,
                                  com.google.android.libraries.navigation.internal.qh.a_2 networkMonitor,
                                  ai featureFlags,
                                  com.google.android.libraries.navigation.internal.fw.a_2 storage,
                                  com.google.android.libraries.navigation.internal.vy.b busSubscriber,
                                  com.google.android.libraries.navigation.internal.vy.d busPublisher,
                                  com.google.android.libraries.navigation.internal.vy.f busDispatcher,
                                  com.google.android.libraries.navigation.internal.wc.m routeStore,
                                  com.google.android.libraries.navigation.internal.dq.a_2 locationSource,
                                  an sessionState,
                                  com.google.android.libraries.navigation.internal.ka.h routeOptions,
                                  com.google.android.libraries.navigation.internal.fw.b routeListener,
                                  w routeHandler,
                                  y routeController) {
    // The twenty-one values reach b in the order they were read in newInstance, from eventBus
    // through routeController.
    return new b(
        eventBus, clock, reporter, timer, settings, preferences, statsCollector, executor, networkMonitor, featureFlags, storage,
        busSubscriber, busPublisher, busDispatcher, routeStore, locationSource, sessionState, routeOptions,
        routeListener, routeHandler, routeController);
  }

  /**
   * Public entry point for creating this factory. It accepts the providers without checking them,
   * so a null provider goes unnoticed until a() calls .a() on it and throws NullPointerException.
   */
  public static f a(
      com.google.android.libraries.navigation.internal.ajn.a_2<e> eventBus,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> clock,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vn.a_2> reporter,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.bx.o> timer,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> settings,
      com.google.android.libraries.navigation.internal.ajn.a_2<aa> preferences,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vg.a_2> statsCollector,
      com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> networkMonitor,
      com.google.android.libraries.navigation.internal.ajn.a_2<ai> featureFlags,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.fw.a_2> storage,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vy.b> busSubscriber,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vy.d> busPublisher,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vy.f> busDispatcher,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wc.m> routeStore,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dq.a_2> locationSource,
      com.google.android.libraries.navigation.internal.ajn.a_2<an> sessionState,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> routeOptions,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.fw.b> routeListener,
      com.google.android.libraries.navigation.internal.ajn.a_2<w> routeHandler,
      com.google.android.libraries.navigation.internal.ajn.a_2<y> routeController) {
    // Returns a new f on each call, so no instance is shared between callers.
    return
        new f(
            eventBus, clock, reporter, timer, settings, preferences, statsCollector, executor, networkMonitor, featureFlags, storage,
            busSubscriber, busPublisher, busDispatcher, routeStore, locationSource, sessionState, routeOptions,
            routeListener, routeHandler, routeController);
  }

  /**
   * Private, so instances are built only through the static a(...).
   */
  private f(
      com.google.android.libraries.navigation.internal.ajn.a_2<e> eventBus,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lf.d> clock,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vn.a_2> reporter,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.bx.o> timer,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.na.l> settings,
      com.google.android.libraries.navigation.internal.ajn.a_2<aa> preferences,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vg.a_2> statsCollector,
      com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executor,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> networkMonitor,
      com.google.android.libraries.navigation.internal.ajn.a_2<ai> featureFlags,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.fw.a_2> storage,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vy.b> busSubscriber,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vy.d> busPublisher,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vy.f> busDispatcher,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wc.m> routeStore,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dq.a_2> locationSource,
      com.google.android.libraries.navigation.internal.ajn.a_2<an> sessionState,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.h> routeOptions,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.fw.b> routeListener,
      com.google.android.libraries.navigation.internal.ajn.a_2<w> routeHandler,
      com.google.android.libraries.navigation.internal.ajn.a_2<y> routeController) {
    // Stores provider references only. No provider is invoked here, so creating f has no effect on
    // the providers and cannot fail because of them.
    this.eventBus = eventBus;
    this.clock = clock;
    this.reporter = reporter;
    this.timer = timer;
    this.settings = settings;
    this.preferences = preferences;
    this.statsCollector = statsCollector;
    this.executor = executor;
    this.networkMonitor = networkMonitor;
    this.featureFlags = featureFlags;
    this.storage = storage;
    this.busSubscriber = busSubscriber;
    this.busPublisher = busPublisher;
    this.busDispatcher = busDispatcher;
    this.routeStore = routeStore;
    this.locationSource = locationSource;
    this.sessionState = sessionState;
    this.routeOptions = routeOptions;
    this.routeListener = routeListener;
    this.routeHandler = routeHandler;
    this.routeController = routeController;
  }
}
