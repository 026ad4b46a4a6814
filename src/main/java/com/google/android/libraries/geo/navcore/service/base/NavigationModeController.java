/*
 * Switches navigation between the g.FREE_NAV and g.GUIDED_NAV modes and feeds route updates to
 * whichever one is running. Requests arrive through startNavigation or setPendingRequest, and
 * events arrive through the EventSubscriber handlers that a() registers, while b() passes this
 * controller to eventBus.a. Every mode start goes through prepareToNavigate, which first calls
 * stopCurrentMode, so at most one mode's listener has been started without being stopped; it then
 * records currentMode and replays lastRoute. A stored free-nav pendingRequest is started again
 * whenever stopNavigation ends the running mode.
 */
package com.google.android.libraries.geo.navcore.service.base;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.directions.ak;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.directions.at;
import com.google.android.libraries.navigation.internal.directions.y;
import com.google.android.libraries.navigation.internal.trip.i;
import com.google.android.libraries.navigation.internal.location.k;
import com.google.android.libraries.navigation.internal.threading.bh;
import com.google.android.libraries.navigation.internal.clearcut.ar;
import com.google.android.libraries.navigation.internal.vb.g;
import com.google.android.libraries.navigation.internal.event.w;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/** Controls which mode is running, guided or free nav. */
public class NavigationModeController implements com.google.android.libraries.navigation.internal.vo.b {

  /**
   * Read only by startRequestedRoute, which needs it to build the route list from the request's
   * route family.
   */
  private final Context context;

  private final com.google.android.libraries.navigation.internal.jm.e eventBus;
  private final com.google.android.libraries.navigation.internal.ob.d intentLauncher;
  private final com.google.android.libraries.navigation.internal.uo.c guidedNavigator;
  private final com.google.android.libraries.navigation.internal.vu.m guidedRouteStarter;
  private final com.google.android.libraries.navigation.internal.vo.a_2 guidedModeListener;
  private final com.google.android.libraries.navigation.internal.vs.a_2 guiderProvider;
  private final com.google.android.libraries.navigation.internal.vo.a_2 freeModeListener;
  private final i routeMatcher;
  private final com.google.android.libraries.navigation.internal.nr.c configProvider;

  // May be null.
  private volatile g currentMode = null;
  /**
   * Set or cleared only through setPendingRequest, which admits only g.FREE_NAV requests;
   * stopNavigation restores it but never clears it.
   */
  private com.google.android.libraries.navigation.internal.vn.c pendingRequest;
  // Most recent value received in onRouteChanged; null until one arrives.
  private k lastRoute = null;

  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/geo/navcore/service/base/o");

  NavigationModeController(
      Application context,
      com.google.android.libraries.navigation.internal.jm.e eventBus,
      com.google.android.libraries.navigation.internal.ob.d intentLauncher,
      com.google.android.libraries.navigation.internal.uo.c guidedNavigator,
      com.google.android.libraries.navigation.internal.vu.m guidedRouteStarter,
      com.google.android.libraries.navigation.internal.vo.a_2 guidedModeListener,
      com.google.android.libraries.navigation.internal.vs.a_2 guiderProvider,
      com.google.android.libraries.navigation.internal.vo.a_2 freeModeListener,
      i routeMatcher,
      com.google.android.libraries.navigation.internal.nr.c configProvider) {
    this.context = context;
    this.eventBus = eventBus;
    this.intentLauncher = intentLauncher;
    this.guidedNavigator = guidedNavigator;
    this.guidedRouteStarter = guidedRouteStarter;
    this.guidedModeListener = guidedModeListener;
    this.guiderProvider = guiderProvider;
    this.freeModeListener = freeModeListener;
    this.routeMatcher = routeMatcher;
    this.configProvider = configProvider;
  }

  /**
   * Writes a two-line status dump; with indent "  " the second line begins with four spaces, then
   * currentlyRunning: and currentMode, which prints as null when no mode runs.
   */
  @Override
  public final void a(String indent, PrintWriter writer) {
    bh.UI_THREAD.a(true);
    writer.println(indent + "NavigationModeController:");
    writer.println(indent + "  currentlyRunning: " + currentMode);
  }

  /**
   * Drops updates whose value is null; otherwise the value is stored in lastRoute even when no
   * mode runs, so prepareToNavigate can replay it to the next mode. It is then forwarded to
   * guiderProvider in free mode or to guidedNavigator in guided mode.
   */
  public final void onRouteChanged(com.google.android.libraries.navigation.internal.es.m locationUpdate) {
    bh.NAVIGATION_INTERNAL.a(true);
    k location = (k) locationUpdate.b();
    if (location == null) {
      return;
    }

    com.google.android.libraries.navigation.internal.uw.e.a(location);
    lastRoute = location;
    if (currentMode == null) {
      return;
    }
    // Pass the new value to the running implementation.
    switch (currentMode) {
      case FREE_NAV:
        guiderProvider.a(location);
        break;
      case GUIDED_NAV:
        guidedNavigator.a(location);
        break;
    }
  }

  /**
   * After this, onFreeNavRouteReady, onRouteChanged and onGuidedModeUpdate are called for their
   * events through EventSubscriber.
   */
  @Override
  public void a() {
    EventSubscriber.registerSubscribers(eventBus, this);
  }

  @Override
  public void b() {
    eventBus.a(this);
  }

  /**
   * Ignored unless free mode runs. The signature passed on is event.b.g, or null when event.b is
   * null. With guiders available, guided navigation starts on the guider from guiderList.a(), or
   * the first guider when that is null; with none, a new guided route is launched from event.a
   * using the travel mode of its selected segment.
   */
  public void onFreeNavRouteReady(com.google.android.libraries.navigation.internal.vp.t event) {
    bh.NAVIGATION_INTERNAL.a(true);
    if (this.currentMode != g.FREE_NAV) {
      return;
    }
    com.google.android.libraries.navigation.internal.ahb.r byteString;

    if (event.b == null) {
      byteString = null;
    } else {
      byteString = event.b.g;
    }

    ak<com.google.android.libraries.navigation.internal.uw.e> guiderList = guiderProvider.a();
    if (!guiderList.isEmpty()) {
      com.google.android.libraries.navigation.internal.uw.e routeGuider = guiderList.a();
      // Fall back to the first guider when none is primary.
      if (routeGuider == null) {
        routeGuider = guiderList.get(0);
      }

      startGuidedNavigation(routeGuider, guiderList, byteString, null);
    } else {
      av.a(event.a.e());

      ap routeSegment = event.a.d();
      launchGuidedRoute(event.a, routeSegment.f_3, byteString, null);
    }
  }

  /**
   * Ignored unless guided mode runs; the free-nav request built here goes through restoreRequest,
   * whose prepareToNavigate stops guided mode before free mode starts.
   */
  public void onGuidedModeUpdate(w event) {
    bh.NAVIGATION_INTERNAL.a(true);
    if (this.currentMode != g.GUIDED_NAV) {
      return;
    }
    // Switch back to free navigation, keeping the guided travel mode (driving if none).
    v mode = guidedRouteStarter.a();
    mode = mode == null ? v.DRIVE : mode;
    restoreRequest(
        com.google.android.libraries.navigation.internal.vn.e.a(
                com.google.android.libraries.navigation.internal.vt.b.a(mode))
            .a());
  }

  // Stops the running mode and starts the session's mode.
  private final void prepareToNavigate(com.google.android.libraries.navigation.internal.vo.d session) {
    // The trace section is closed on both normal and failing exit; if closing fails during a
    // failure, that error is attached to the original as suppressed and the original is rethrown.
    com.google.android.libraries.navigation.internal.ln.d traceSection =
        com.google.android.libraries.navigation.internal.ln.b.a("NavigationModeController.prepareToNavigate");
    try {
      // stopCurrentMode always leaves currentMode null, so the check below holds; the new mode is
      // then recorded before its listener is told.
      stopCurrentMode(false);
      av.b((this.currentMode == null));
      this.currentMode = session.a;
      switch (session.a) {
        case FREE_NAV:
          freeModeListener.a(session);
          // Replaying lastRoute lets the new mode start from the latest known value instead of
          // waiting for the next onRouteChanged.
          if (lastRoute != null) {
            guiderProvider.a(lastRoute);
          }
          break;
        case GUIDED_NAV:
          guidedModeListener.a(session);
          if (lastRoute != null) {
            guidedNavigator.a(lastRoute);
          }
          break;
      }
    } catch (Throwable throwable0) {
      try {
        if (traceSection != null) {
          traceSection.close();
        }
      } catch (Throwable throwable1) {
        Throwables.addSuppressed(throwable0, throwable1);
      }
      throw throwable0;
    }
    if (traceSection != null) {
      traceSection.close();
    }
  }

  /**
   * Starts a session for request.a through prepareToNavigate and only then passes request.b() to
   * guiderProvider, so the provider receives it after any earlier mode has stopped.
   */
  private final void restoreRequest(com.google.android.libraries.navigation.internal.vn.c request) {
    prepareToNavigate(
        new com.google.android.libraries.navigation.internal.vo.d(request.a, request.b().a(), request));
    guiderProvider.a(request.b());
  }

  /**
   * The route list selects index request.c within the request's route family. Guided navigation
   * first tries to reuse the running free-nav guider; only if tryReuseGuider refuses is a new
   * route launched, with the selected segment's travel mode and request.i as signature.
   */
  private final void startRequestedRoute(com.google.android.libraries.navigation.internal.vn.c request) {
    y routeFamily = request.a();
    int routeIndex = request.c;
    at routeList = at.a(routeFamily, this.context, routeIndex);

    if (tryReuseGuider(routeFamily, routeList, request)) {
      return;
    }
    launchGuidedRoute(routeList, routeList.d().f_3, request.i, request);
  }

  /**
   * The route list is rebuilt from each guider's segment in guider order, so selectedIndex points
   * at the chosen guider's segment; with guiders [A, B] and B chosen, the list is [A.c_3, B.c_3]
   * with index 1. The final false sits where launchGuidedRoute passes routeIndexNonZero.
   */
  private final void startGuidedNavigation(
      com.google.android.libraries.navigation.internal.uw.e selectedGuider,
      List<com.google.android.libraries.navigation.internal.uw.e> guiderList,
      com.google.android.libraries.navigation.internal.ahb.r candidateRouteSignature,
      com.google.android.libraries.navigation.internal.vn.c request) {
    prepareToNavigate(
        new com.google.android.libraries.navigation.internal.vo.d(
            g.GUIDED_NAV, selectedGuider.c_3.f_3, request));

    int selectedIndex = guiderList.indexOf(selectedGuider);
    av.a((selectedIndex >= 0), "selectedGuider must be in guider list");

    List<ap> routeSegmentList = new ArrayList<>(guiderList.size());
    for (com.google.android.libraries.navigation.internal.uw.e routeGuider : guiderList) {
      routeSegmentList.add(routeGuider.c_3);
    }
    at routeList = at.a(selectedIndex, routeSegmentList);

    guidedRouteStarter.a(routeList, candidateRouteSignature, false);
  }

  /**
   * routeIndexNonZero is true when routeList.a() is not 0, e.g. 2 gives true. When
   * intentLauncher.b() is true, a VIEW intent carrying the selected segment's URI is sent before
   * guided mode is entered and the route list is started.
   */
  private final void launchGuidedRoute(
      at routeList,
      v travelMode,
      com.google.android.libraries.navigation.internal.ahb.r candidateRouteSignature,
      com.google.android.libraries.navigation.internal.vn.c request) {
    boolean routeIndexNonZero = routeList.a() != 0;

    if (intentLauncher.b()) {
      ap routeSegment = routeList.d();
      Uri uri =
          com.google.android.libraries.navigation.internal.ei.a_2.a(
              routeSegment.f_3,
              routeSegment.j(),
              routeSegment.p(),
              com.google.android.libraries.navigation.internal.ek.c.NAVIGATION,
              null,
              null,
              null,
              null);
      av.a(uri);

      com.google.android.libraries.navigation.internal.sp.a_2 intent =
          new com.google.android.libraries.navigation.internal.sp.a_2(
              "android.intent.action.VIEW", uri.toString(), true);
      intentLauncher.a(intent);
    }

    prepareToNavigate(
        new com.google.android.libraries.navigation.internal.vo.d(g.GUIDED_NAV, travelMode, request));
    guidedRouteStarter.a(
        routeList,
        candidateRouteSignature,
        routeIndexNonZero);
  }

  final void setPendingRequest(com.google.android.libraries.navigation.internal.vn.c pendingRequest) {
    // Only free navigation requests may be pending.
    if (pendingRequest != null) {
      // Passing null clears the stored request without stopping a running mode.
      av.a(pendingRequest.a.equals(g.FREE_NAV));
    }
    this.pendingRequest = pendingRequest;
    if (pendingRequest == null) {
      return;
    }
    // Already navigating; the pending request is applied when navigation stops.
    if (this.currentMode != null) {
      return;
    }
    // Not navigating, so start immediately.
    startNavigation(pendingRequest);
  }

  /**
   * Before starting, vp.l.a(true) goes to eventBus.a only for a guided request whose route
   * family's d().c is set, and vp.l.a(false) in every other case. Free requests then go through
   * restoreRequest, guided ones through startRequestedRoute; the trace section is closed as in
   * prepareToNavigate.
   */
  public final void startNavigation(com.google.android.libraries.navigation.internal.vn.c request) {
    com.google.android.libraries.navigation.internal.ln.d traceSection =
        com.google.android.libraries.navigation.internal.ln.b.a("NavigationModeController.startNavigation");
    try {
      bh.NAVIGATION_INTERNAL.a(true);

      if (request.a != g.GUIDED_NAV
          || !request.a().d().c) {
        eventBus.a(com.google.android.libraries.navigation.internal.vp.l.a(false));
      } else {
        eventBus.a(com.google.android.libraries.navigation.internal.vp.l.a(true));
      }

      switch (request.a) {
        case FREE_NAV:
          restoreRequest(request);
          break;
        case GUIDED_NAV:
          startRequestedRoute(request);
          break;
      }
    } catch (Throwable throwable0) {
      try {
        if (traceSection != null) {
          traceSection.close();
        }
      } catch (Throwable throwable1) {
        Throwables.addSuppressed(throwable0, throwable1);
      }
      throw throwable0;
    }
    if (traceSection != null) {
      traceSection.close();
    }
  }

  /**
   * Does nothing when no mode runs, so the vp.o event is sent only when a mode actually stopped.
   * In guided mode guidedRouteStarter.h() is called before the listener is told; currentMode is
   * cleared before the event goes out.
   */
  private final void stopCurrentMode(boolean abort) {
    if (currentMode == null) {
      return;
    }
    switch (currentMode) {
      case FREE_NAV:
        freeModeListener.a(abort);
        break;
      case GUIDED_NAV:
        guidedRouteStarter.h();
        guidedModeListener.a(abort);
        break;
    }

    currentMode = null;

    eventBus.a(new com.google.android.libraries.navigation.internal.vp.o());
  }

  /**
   * Because pendingRequest is not cleared here, each later stop restores the same request again
   * until setPendingRequest(null) is called.
   */
  public void stopNavigation(boolean abort) {
    bh.NAVIGATION_INTERNAL.a(true);

    stopCurrentMode(abort);

    // Resume the pending request, if any.
    if (this.pendingRequest != null) {
      restoreRequest(this.pendingRequest);
    }
  }

  // Reuses the primary free-nav guider when its route matches the requested one.
  private boolean tryReuseGuider(
      y storageItem, at routeList, com.google.android.libraries.navigation.internal.vn.c request) {
    // Only reuse a guider while free navigation is running.
    if (this.currentMode != g.FREE_NAV) {
      return false;
    }
    // Each failed check below returns false so startRequestedRoute launches a new route instead;
    // every check after this one also logs its RouteCheckFailure code through the logger from
    // configProvider.a.
    if (storageItem.g()) {
      return false;
    }
    com.google.android.libraries.navigation.internal.vs.a_2 provider = guiderProvider;
    storageItem.b();
    ak<com.google.android.libraries.navigation.internal.uw.e> guiderList =
        provider.a();
    if (guiderList.isEmpty()) {
      ((ar)
              this.configProvider.a(com.google.android.libraries.navigation.internal.ns.w.p))
          .b(NavigationModeController.RouteCheckFailure.NO_GUIDER_TO_DESTINATION.code);
      return false;
    }

    // Same guider choice as in onFreeNavRouteReady: the guider from guiderList.a(), else the
    // first.
    com.google.android.libraries.navigation.internal.uw.e routeGuider = guiderList.a();
    if (routeGuider == null) {
      routeGuider = guiderList.get(0);
    }

    ap routeSegment = routeList.d();
    com.google.android.libraries.navigation.internal.ahb.r byteString = routeSegment.J;
    com.google.android.libraries.navigation.internal.ahb.r guiderByteString = routeGuider.c_3.J;

    // Reuse needs both segments to carry a J value and the two to be equal; a null on either side
    // counts as a mismatch.
    if (byteString == null || guiderByteString == null || !byteString.equals(guiderByteString)) {
      ((ar)
              this.configProvider.a(com.google.android.libraries.navigation.internal.ns.w.p))
          .b(NavigationModeController.RouteCheckFailure.ROUTE_TRIP_UPDATE_TOKEN_MISMATCH.code);
      return false;
    }

    com.google.android.libraries.geo.mapcore.api.model.s geoPoint = routeGuider.a;
    if (geoPoint == null) {
      ((ar)
              this.configProvider.a(com.google.android.libraries.navigation.internal.ns.w.p))
          .b(NavigationModeController.RouteCheckFailure.GUIDER_NO_LOCATION.code);
      return false;
    }

    // Compares the requested segment with the guider's segment at the guider's position; only when
    // this passes does guided navigation start, using request.i as signature.
    boolean twoWayReachable =
        i.a(
            routeSegment, routeGuider.c_3, z.a(geoPoint));

    if (!twoWayReachable) {
      ((ar)
              this.configProvider.a(com.google.android.libraries.navigation.internal.ns.w.p))
          .b(NavigationModeController.RouteCheckFailure.ROUTE_GEOMETRY_MISMATCH.code);
      return false;
    }

    startGuidedNavigation(routeGuider, guiderList, request.i, request);
    return true;
  }

  /**
   * Codes logged by tryReuseGuider when reuse is refused; the logged number is code, so
   * renumbering changes what is recorded.
   */
  private enum RouteCheckFailure {
    NO_GUIDER_TO_DESTINATION(0),
    ROUTE_TRIP_UPDATE_TOKEN_MISMATCH(1),
    GUIDER_NO_LOCATION(2),
    ROUTE_GEOMETRY_MISMATCH(3);

    public final int code;

    RouteCheckFailure(int code) {
      this.code = code;
    }
  }
}
