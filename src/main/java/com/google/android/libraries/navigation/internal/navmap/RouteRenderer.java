/*
 * Keeps the route layer in step with two inputs: route updates from an observable through
 * RouteUpdateListener, and guidance state from uo.i through GuidanceListener. start() registers
 * both on the executor and feeds in the current guidance state at once; stop() unregisters them.
 * While guiding is true, route updates change fields but do not draw, and leaving guidance
 * triggers one draw. Trip order is read lazily through TripOrderSupplier: first the setTripOrder
 * value, then the route's own order, else TIME.
 */
package com.google.android.libraries.navigation.internal.navmap;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.camera3.fd;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.directions.at;

import java.util.concurrent.Executor;

public final class RouteRenderer {
  public static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/va/n");
  /**
   * Read by TripOrderSupplier whenever the trip order is computed; written by route updates and,
   * while guiding, by GuidanceListener.
   */
  public ap route;
  private final com.google.android.libraries.navigation.internal.cm.f layerManager;
  private final com.google.android.libraries.navigation.internal.uo.i navigatorSource;
  private final com.google.android.libraries.navigation.internal.xl.h<com.google.android.libraries.navigation.internal.um.a_2>
      routeObservable;
  /**
   * With at.a, or with no route, drawOrClearRoute calls layerManager.a() with no arguments instead
   * of building a request.
   */
  private at displayMode;
  private final com.google.android.libraries.navigation.internal.xl.m<com.google.android.libraries.navigation.internal.um.a_2>
      routeListener;
  private final com.google.android.libraries.navigation.internal.uo.i.e guidanceListener;
  private final Executor executor;
  /**
   * Written only by GuidanceListener; while true, onRouteChanged updates fields but skips
   * drawOrClearRoute.
   */
  public boolean guiding;
  /**
   * Replaced only by usable route updates. When it is null, drawOrClearRoute sets no destination
   * mode.
   */
  private com.google.android.libraries.navigation.internal.vb.b trafficState;
  /**
   * Override from setTripOrder that takes precedence over the route's own trip order.
   */
  private com.google.android.libraries.navigation.internal.ea.k tripOrder;
  private final cg<com.google.android.libraries.navigation.internal.ea.k> tripOrderSupplier;
  private final boolean useBatchDraw;

  public RouteRenderer(
      com.google.android.libraries.navigation.internal.cm.f layerManager,
      com.google.android.libraries.navigation.internal.uo.i src,
      com.google.android.libraries.navigation.internal.xl.h<com.google.android.libraries.navigation.internal.um.a_2> rt,
      Executor exe,
      boolean useBatchDraw) {
    // Starting at at.a sends drawOrClearRoute down its no-route branch until a usable update
    // arrives.
    this.displayMode = at.a;
    this.routeListener =
        new RouteUpdateListener(this);
    this.tripOrderSupplier = new TripOrderSupplier(this);
    this.layerManager = layerManager;
    this.navigatorSource = src;
    this.routeObservable = rt;
    this.executor = exe;
    this.useBatchDraw = true;
    this.guidanceListener = new GuidanceListener();
  }

  /**
   * Builds one dj.b request from displayMode, route.r(), SHOW_ALL and the trip order supplier
   * rather than a fixed order. o(true) and j(true) are added when useBatchDraw is set, and a
   * destination mode when trafficState is known. The request goes to layerManager through
   * builder.l().
   */
  private final void drawOrClearRoute() {
    if (this.route != null && !this.displayMode.equals(at.a)) {
      com.google.android.libraries.navigation.internal.ln.d traceSection =
          com.google.android.libraries.navigation.internal.ln.b.a("RouteRenderer.drawOrClearCurrentRoute");
      try {
        com.google.android.libraries.navigation.internal.dj.b.b_2 builder =
            com.google.android.libraries.navigation.internal.dj.b.R().a(this.displayMode)
                .a(com.google.android.libraries.navigation.internal.dg.c.a).a(this.route.r())
                .a(com.google.android.libraries.navigation.internal.ea.h.SHOW_ALL).b(this.tripOrderSupplier);
        if (this.useBatchDraw) {
          builder = builder.o(true).j(true);
        }
        if (this.trafficState != null) {
          com.google.android.libraries.navigation.internal.dj.b.c destinationMode =
              (!this.trafficState.a())
                  ? com.google.android.libraries.navigation.internal.dj.b.c.FIRST_DESTINATION
                  : com.google.android.libraries.navigation.internal.dj.b.c.NONE;
          builder.a(destinationMode);
        }
        this.layerManager.a(builder.l());
      } catch (Throwable t) {
        if (traceSection != null) {
          try {
            traceSection.close();
          } catch (Throwable t2) {
            ThrowableUtil.addSuppressed(t, t2);
          }
        }
        throw t;
      }
      if (traceSection != null) {
        traceSection.close();
      }
    } else {
      this.layerManager.a();
    }
  }

  /**
   * Feeding navigatorSource.b() in right after registering sets guiding, route and displayMode
   * from the source's current state.
   */
  public final void start() {
    this.routeObservable.a(this.routeListener, this.executor);
    this.navigatorSource.a(
        this.guidanceListener, this.executor);
    this.guidanceListener.a(this.navigatorSource.b());
  }

  /**
   * Unregisters the same listener instances; guiding, route and displayMode keep their last
   * values.
   */
  public final void stop() {
    this.routeObservable.a(this.routeListener);
    this.navigatorSource.a(this.guidanceListener);
  }

  /**
   * An update is usable only when it is non-null and c() is true; otherwise route and displayMode
   * are reset. Fields change even while guiding, and drawing then waits for GuidanceListener.
   */
  private final void onRouteChanged(
      com.google.android.libraries.navigation.internal.xl.h<com.google.android.libraries.navigation.internal.um.a_2> observable) {
    com.google.android.libraries.navigation.internal.um.a_2 value = observable.d();
    if (value == null || !value.c()) {
      this.route = null;
      this.displayMode = at.a;
    } else {
      this.route = value.a();
      this.displayMode = value.b();
      this.trafficState = value.a;
    }
    if (!this.guiding) {
      drawOrClearRoute();
    }
  }

  /**
   * Compares by reference, so only a changed value pushes the recomputed order to layerManager. A
   * null override lets resolveTripOrder fall back to the route.
   */
  public final void setTripOrder(com.google.android.libraries.navigation.internal.ea.k tripOrder) {
    if (this.tripOrder != tripOrder) {
      this.tripOrder = tripOrder;
      this.layerManager.a(this.tripOrderSupplier.a());
    }
  }

  /**
   * For example, with no override, a route whose E.l maps to DISTANCE_TRIP_ORDER gives DISTANCE.
   * An unknown l maps to DEFAULT_TRIP_ORDER, and that, like a null route, gives TIME.
   */
  final com.google.android.libraries.navigation.internal.ea.k resolveTripOrder(ap route) {
    if (this.tripOrder != null) {
      return this.tripOrder;
    }
    if (route != null) {
      int val = route.E.l;
      fd.g.a_2 tripOrder2 = fd.g.a_2.a(val);
      if (tripOrder2 == null) {
        tripOrder2 = fd.g.a_2.DEFAULT_TRIP_ORDER;
      }

      if (tripOrder2 == fd.g.a_2.DISTANCE_TRIP_ORDER) {
        return com.google.android.libraries.navigation.internal.ea.k.DISTANCE;
      }
    }
    return com.google.android.libraries.navigation.internal.ea.k.TIME;
  }

  private final class GuidanceListener implements com.google.android.libraries.navigation.internal.uo.i.e {
    @Override
    public void a(com.google.android.libraries.navigation.internal.uo.i.b state) {
      // While guiding, route and displayMode come from this state's result instead of route
      // updates. Entering guidance draws nothing. guiding is assigned last, so the redraw check
      // sees the previous value.
      boolean isGuiding = state.a() == com.google.android.libraries.navigation.internal.uo.i.a_2.GUIDING;
      if (isGuiding) {
        com.google.android.libraries.navigation.internal.wh.h result = av.a(state.c());
        route = result.i.c().a;
        displayMode = result.i.a;
      }
      // Redraw once guidance has ended.
      if (guiding && !isGuiding) {
        drawOrClearRoute();
      }
      guiding = isGuiding;
    }
  }

  /**
   * Static bridge that lets RouteUpdateListener reach the private onRouteChanged.
   */
  static void dispatchRouteChanged(
      RouteRenderer controller,
      com.google.android.libraries.navigation.internal.xl.h<com.google.android.libraries.navigation.internal.um.a_2> observable) {
    controller.onRouteChanged(observable);
  }
}
