/*
 * Tracks route fetches in flight in pendingRequests, mapping each e controller returned by the
 * route service to the a_2 callback waiting on it. a(c) first removes any earlier entry for the
 * same callback and calls a() on that entry's controller. It then either defers to the retry
 * policy when no location is known or sends the fetch. a(vx.f) later removes the entry and gives
 * the callback a single result, and a(boolean) clears every pending entry.
 */
package com.google.android.libraries.navigation.internal.vu;

import com.google.android.libraries.navigation.internal.abd.de_2;
import com.google.android.libraries.navigation.internal.ahb.r;
import com.google.android.libraries.navigation.internal.threading.bh;
import com.google.android.libraries.navigation.internal.factory2.e;

public class h implements com.google.android.libraries.navigation.internal.vo.a_2 {

  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/vu/h");

  private final de_2<e, a_2> pendingRequests = de_2.a(16);
  private final com.google.android.libraries.navigation.internal.jm.e eventBus;
  private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.eo.b> sessionProvider;
  private final w routeRequester;
  private final com.google.android.libraries.navigation.internal.bx.o clock;
  private final aw retryPolicy;
  private final com.google.android.libraries.navigation.internal.vx.k routeService;
  private final at routeFactory;
  private final com.google.android.libraries.navigation.internal.wc.e requestIds;

  h(
      com.google.android.libraries.navigation.internal.jm.e bus,
      com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.eo.b> metrics,
      w sender,
      com.google.android.libraries.navigation.internal.bx.o clock,
      aw retry,
      com.google.android.libraries.navigation.internal.vx.k service,
      at factory,
      com.google.android.libraries.navigation.internal.wc.e ids) {
    this.eventBus = bus;
    this.sessionProvider = metrics;
    this.routeRequester = sender;
    this.clock = clock;
    this.retryPolicy = retry;
    this.routeService = service;
    this.routeFactory = factory;
    this.requestIds = ids;
  }

  void a(c request) {
    a_2 callback = request.b;
    // Keeps at most one pending fetch per callback: the entry holding this callback is found and
    // removed through the a() view of pendingRequests.
    e prev = pendingRequests.a().remove(callback);
    if (prev != null) {
      prev.a();
    }

    // With no location, nothing is sent now: retryPolicy.a receives this object, the callback and
    // the request, and the method returns early.
    com.google.android.libraries.navigation.internal.es.k loc = sessionProvider.a().c();
    if (loc == null) {
      retryPolicy.a(this, callback, request);
      return;
    }
    aw retry = retryPolicy;
    retry.a(this, loc, callback);
    a(callback, request, loc);
  }

  final void a(com.google.android.libraries.navigation.internal.vx.f event) {
    e controller = event.a;
    // The entry is removed before anything else, so a second event for the same controller, or one
    // arriving after a(boolean) cleared the map, finds no callback and is ignored.
    a_2 callback = pendingRequests.remove(controller);
    if (callback == null) {
      return;
    }
    // A non-null c takes precedence over the fetch data, and the callback gets its no-argument
    // a().
    if (event.c != null) {
      callback.a();
      return;
    }
    com.google.android.libraries.navigation.internal.vx.b fetch = event.b;
    com.google.android.libraries.navigation.internal.df.at routes = fetch.b_4;
    // Routes reach the callback only when fetch.a() is true and routes.b() is non-empty; every
    // other case ends in callback.a(null).
    if (fetch.a() && !routes.b().isEmpty()) {
      if (!routes.e()) {
        routes = routes.b(0);
      }
      com.google.android.libraries.navigation.internal.df.w response = fetch.c_3;
      if (response != null && response.x()) {
        response.i();
      }
      callback.a(routes);
      return;
    }
    callback.a(null);
  }

  final void a(a_2 callback, c request, com.google.android.libraries.navigation.internal.es.k location) {
    bh.NAVIGATION_INTERNAL.a(true);
    routeRequester.a();
    r requestId = routeFactory.a();
    e controller = routeService.a(
      location,
      request.a,
      request.c,
      request.d,
      requestId,
      clock.a().a(),
      requestIds.b(true));
    // The entry is added only after routeService.a returns the controller that later result events
    // carry in event.a.
    pendingRequests.put(controller, callback);
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.vo.d session) {
    l.a(eventBus, this);
  }

  /**
   * The success flag is not read, and pending callbacks are removed without being called.
   */
  @Override
  public void a(boolean success) {
    eventBus.a(this);
    pendingRequests.clear();
  }

  public interface a_2 {
    void a();

    void a(com.google.android.libraries.navigation.internal.df.at routes);
  }
}
