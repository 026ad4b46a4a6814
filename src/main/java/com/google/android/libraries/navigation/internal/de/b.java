/*
 * Builds and maintains the map overlays for a set of directions routes: one duration callout per
 * usable route, an extra callout for the leg to a second stop, maneuver callouts near a chosen
 * step, and a selected-route overlay with its renderables. The constructor reads the route result
 * once and precomputes route keys, travel times, distances and maneuver entries. Overlays are
 * built only after attach (viewport, context, registry) and a data source have both arrived. The
 * first a(ak.a_2, int) clears `suspended`. Route and callout fields change under `lock`. Each
 * rebuild runs clearRoutes, then refreshRoutes, then invalidate so the data source redraws.
 * Settings and label changes that arrive before attach are held and replayed during attach.
 */
package com.google.android.libraries.navigation.internal.de;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.ae;
import com.google.android.libraries.navigation.internal.abb.al;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.abd.ef;
import com.google.android.libraries.navigation.internal.abd.fm;
import com.google.android.libraries.navigation.internal.abd.kt;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.linestyle.bg;
import com.google.android.libraries.navigation.internal.linestyle.bs;
import com.google.android.libraries.navigation.internal.linestyle.dt;
import com.google.android.libraries.navigation.internal.mapconfig.ak;
import com.google.android.libraries.navigation.internal.guidance2.bk;
import com.google.android.libraries.navigation.internal.guidance2.ca;
import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.directions.an;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.directions.av;
import com.google.android.libraries.navigation.internal.directions.bb;
import com.google.android.libraries.navigation.internal.directions.bn;
import com.google.android.libraries.navigation.internal.routecallout.ag;
import com.google.android.libraries.navigation.internal.routecallout.ai;
import com.google.android.libraries.navigation.internal.routecallout.aj;
import com.google.android.libraries.navigation.internal.routecallout.am;
import com.google.android.libraries.navigation.internal.routecallout.au;
import com.google.android.libraries.navigation.internal.routecallout.ba;
import com.google.android.libraries.navigation.internal.jm.e;
import com.google.android.libraries.navigation.internal.config2.o;
import com.google.android.libraries.navigation.internal.overlay4.bd;
import com.google.android.libraries.navigation.internal.overlay4.bo;
import com.google.android.libraries.navigation.internal.overlay4.bp;
import com.google.android.libraries.navigation.internal.overlay4.m;
import com.google.android.libraries.navigation.internal.overlay4.p;
import com.google.android.libraries.navigation.internal.mapevents2.j;
import com.google.android.libraries.navigation.internal.labels.db;
import com.google.android.libraries.navigation.internal.labels.de_2;
import com.google.android.libraries.navigation.internal.callout2.l;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/** Draws callouts for the alternate routes in Directions. */
public class b implements bo, db {

  private static final c logger =
      c.a("com/google/android/libraries/navigation/internal/de/b");

  /**
   * Set by a(bo) and cleared by b(bo); it is volatile because isReady and invalidate read it
   * without holding the lock.
   */
  private volatile com.google.android.libraries.navigation.internal.so.bo dataSource;
  /**
   * Stored during attach; c() unregisters this object from it.
   */
  private bp registry;
  private Context context;
  /**
   * One of the four values isReady checks, so refreshRoutes builds nothing until attach has stored
   * it.
   */
  private com.google.android.libraries.navigation.internal.rv.y viewport;
  /**
   * Settings passed to a(av) before attach; attach replays them through a(av), which applies them
   * and clears this field.
   */
  private av pendingSettings;
  /**
   * Holds the flag passed to b(boolean) before attach, replayed during attach and then cleared; it
   * feeds setLabelsEnabled, not any traffic setting.
   */
  private Boolean pendingTraffic;
  /**
   * Created by attach and by resetRouteCache, released and nulled by c(); buildAlternateRoutes
   * builds no maneuver callouts while it is null.
   */
  private ag routeCache;
  /**
   * Created during attach from styleCache and e; computeRouteVisibility hands it the segment of
   * every route entry before building callouts.
   */
  public com.google.android.libraries.navigation.internal.de.a_2 g_3;
  /**
   * Overlay built by buildSelectedRoute; drawRoutes adds it and clearRoutes removes it only
   * together with a non-empty routeRenderables.
   */
  private com.google.android.libraries.navigation.internal.th.g selectedRoute;
  private boolean attached;

  /** Callouts for the routes, mapped to whether the route is highlighted. */
  private ed<com.google.android.libraries.navigation.internal.th.g, Boolean> routeVisibility =
      (ed<com.google.android.libraries.navigation.internal.th.g, Boolean>) (ed) kt.b;

  /** Travel time of each route. */
  private final Map<com.google.android.libraries.navigation.internal.ea.i, Integer> routeTimes =
      new HashMap<>();

  /** Distance of each route. */
  private final Map<com.google.android.libraries.navigation.internal.ea.i, Integer> routeDistances =
      new HashMap<>();

  /**
   * Maneuver callouts from buildAlternateRoutes; refreshRoutes builds them only while this is
   * empty, and clearRoutes and c() remove them from the engine.
   */
  private dz<com.google.android.libraries.navigation.internal.th.g> pendingRoutes = dz.h();
  /**
   * Renderables from buildRouteRenderables, added to engine.x() by drawRoutes and removed by
   * clearRoutes.
   */
  private dz<com.google.android.libraries.navigation.internal.rm.i> routeRenderables = dz.h();

  /** Used to select between a single main route callout and all alternate route callouts. */
  private com.google.android.libraries.navigation.internal.ea.h alternatesMode =
      com.google.android.libraries.navigation.internal.ea.h.SHOW_ALTERNATES_ONLY;

  /**
   * Passed to the callout content builder and forwarded to observers by a(h, boolean).
   */
  private boolean alternatesOnly = false;
  /**
   * Registered on eventBus during attach when both eventBus and executor are non-null, and
   * unregistered in c().
   */
  private final RouteEventListener routeEventListener = new RouteEventListener();

  /** Set of routes that we want to highlight. */
  private final Set<com.google.android.libraries.navigation.internal.ea.i> highlightedRouteKeys =
      new HashSet<>();

  /** Lock that protects mutation of the route and callout fields. */
  private final Object lock = new Object();

  /** Cleared by the first {@link #a(ak.a_2, int)} call; no overlays are built while set. */
  private volatile boolean suspended = true;

  public final j f;
  public final e e;
  private final Resources resources;
  /**
   * Constructor flag; when true, computeRouteVisibility shows each non-highlighted route's time
   * and distance as a difference from the primary route.
   */
  public final boolean b_4;
  private boolean labelsEnabled;
  /**
   * Passed unchanged to each route callout's content builder.
   */
  private final boolean compactMode;
  private final com.google.android.libraries.navigation.internal.rh.g engine;
  private final am clearcutLoggerSource;
  private final com.google.android.libraries.navigation.internal.dg.b routeResult;
  private final Rect viewportBounds;
  public final boolean c_3;
  private final bf styleCache;
  private final boolean adjustBounds;
  /**
   * TIME or DISTANCE; decides whether callouts carry distances and which kind of settings change
   * forces a redraw.
   */
  private com.google.android.libraries.navigation.internal.ea.k sortMode;
  private final com.google.android.libraries.navigation.internal.lf.d featureFlags;
  private final boolean debugOverlay;
  private final com.google.android.libraries.navigation.internal.ka.h labelFactory;
  /**
   * Immutable copy of the constructor's list; lifecycle and data-source calls are forwarded to
   * each element.
   */
  private final dz<x> observers;
  /**
   * Immutable copy of the second observer list; receives data-source calls, settings and the
   * a(boolean) flag.
   */
  private final dz<k> dataObservers;
  /**
   * Key of the selected route, set in the constructor; used as the baseline for time and distance
   * differences.
   */
  private com.google.android.libraries.navigation.internal.ea.i primaryRoute;
  /**
   * Entries in route-result order; a stop-leg entry from addAlternateEntry follows its selected
   * route directly.
   */
  private final dz<RouteEntry> routeEntries;
  /**
   * Computed once by the constructor from the selected route; the source of the maneuver callouts.
   */
  private final dz<com.google.android.libraries.navigation.internal.ea.ad> maneuvers;
  private final com.google.android.libraries.navigation.internal.eb.d cameraState;
  public final com.google.android.libraries.navigation.internal.eb.c a;
  public final boolean d_3;
  /**
   * Created in the constructor only when metrics are requested and a matching route is found;
   * started at attach and stopped by c().
   */
  private final s metrics;
  private final com.google.android.libraries.navigation.internal.uo.e eventBus;
  private final Executor executor;
  private int pendingCount;
  private final com.google.android.libraries.navigation.internal.lz.b textCache;
  private int currentIndex;

  /**
   * Builds the route set attached to one callout: the polylines of every usable route in the
   * result and the stops of all of them. A usable route reports h() true and has a non-null a().
   * For example, with routes A, B (selected) and C, the segment list becomes [B, A, C]. The stops
   * and viewportBounds form the bounds object, and the callback passed in is wrapped by as.c.
   */
  private final ai buildRouteSet(
      com.google.android.libraries.navigation.internal.ea.i route, aj markRouteFn) {
    List<ae> segments = new ArrayList<>();
    List<com.google.android.libraries.navigation.internal.df.bo> stops = new ArrayList<>();
    for (an routeEntry : routeResult.a) {
      if (routeEntry.h() && routeEntry.a() != null) {
        ap segment = routeEntry.a();
        stops.addAll(segment.q());
        ae polyline = segment.l().b();
        // The selected route goes first.
        if (routeEntry.g()) {
          // Inserting at index 0 puts the selected polyline first wherever it sits in the result;
          // if several entries report g(), the last one found ends up first.
          segments.add(0, polyline);
          continue;
        }
        segments.add(polyline);
      }
    }
    return ai.a(
        route,
        segments,
        new com.google.android.libraries.navigation.internal.ea.ab.c(viewportBounds, stops),
        as.c(markRouteFn));
  }

  /**
   * Looks up the routes of {@code overview} that contain {@code gpsPosition}. Returns the only
   * match, or, if there are several, the one whose ids contain {@code resultId}; otherwise null.
   */
  private static ae findNearestRoute(
      ae overview,
      List<Integer> expandedInstructions,
      com.google.android.libraries.geo.mapcore.api.model.z gpsPosition,
      int resultId) {
    // The value from gpsPosition.b is scaled by 18 and then cast, so the fraction is truncated
    // toward zero before it limits the lookup structure.
    int quadTreeDepthLimit =
        (int)
            (com.google.android.libraries.geo.mapcore.api.model.z.a(
                    com.google.android.libraries.geo.mapcore.api.model.z.a(gpsPosition.b))
                * 18.0);

    com.google.android.libraries.geo.mapcore.api.model.b quadTree =
        new com.google.android.libraries.geo.mapcore.api.model.b(
            com.google.android.libraries.geo.mapcore.api.model.ap.a(gpsPosition, quadTreeDepthLimit));

    // Copies the instruction ids into a long array, the form the lookup below takes as its id
    // filter.
    long[] desiredCompoundIDs = new long[expandedInstructions.size()];
    for (int i = 0; i < expandedInstructions.size(); i++) {
      desiredCompoundIDs[i] = expandedInstructions.get(i).intValue();
    }
    List<ae> results = new ArrayList<>();
    List list = new ArrayList<>();
    // Fills results with the matching routes and list with one id array per match; the loop below
    // treats both lists as parallel, so list index i describes results index i.
    quadTree.a(overview, desiredCompoundIDs, results, list);

    if (results.isEmpty()) {
      return null;
    }

    // A single match is returned without checking resultId.
    if (results.size() == 1) {
      return results.get(0);
    }

    // With several matches, the first route whose id array contains resultId wins; the raw list
    // elements are cast to long[] here.
    for (int i = 0; i < list.size(); i++) {
      long[] compoundIDs = (long[]) list.get(i);
      for (int j = 0; j < compoundIDs.length; j++) {
        if (compoundIDs[j] == resultId) {
          return results.get(i);
        }
      }
    }

    // Several matches but none carrying resultId; the constructor then leaves metrics null.
    return null;
  }

  /**
   * Returns null while `a` is null or while suspended. Otherwise it creates a lat/lng-encoded
   * overlay from engine.z(), attaches an f listener bound to this object, and combines the overlay
   * with the route set from a.a() and the two values from eb.c.
   */
  private final com.google.android.libraries.navigation.internal.th.g buildSelectedRoute() {
    if (a == null) {
      return null;
    }
    if (!suspended) {
      Context activity = com.google.android.libraries.navigation.internal.abb.av.a(context);
      p overlay2 =
          engine
              .z()
              .a(
                  com.google.android.libraries.navigation.internal.abb.av.a(null),
                  dt.WORLD_ENCODING_LAT_LNG_E7);
      // The listener holds a reference to this object, so it stays reachable as long as the engine
      // keeps the overlay.
      overlay2.a(new f(this));
      l routeSet = a.a();
      return com.google.android.libraries.navigation.internal.th.g.g()
          .a(overlay2)
          .a(routeSet)
          .a(com.google.android.libraries.navigation.internal.eb.c.b())
          .a(com.google.android.libraries.navigation.internal.eb.c.a)
          .b();
    }
    return null;
  }

  /**
   * Returns an empty list when there is no cameraState, while suspended, or when either of the two
   * view states (cameraState.d and cameraState.e) is missing. Otherwise it returns two renderables
   * from engine.d(): first the one built from cameraState.a(), cameraState.b() and the eb.d
   * priority, then the one built from contextViewState.
   */
  private final dz<com.google.android.libraries.navigation.internal.rm.i> buildRouteRenderables() {
    if (cameraState == null) {
      return dz.h();
    }
    if (!suspended) {
      bd contextViewState = cameraState.e;
      bd extras = cameraState.d;
      if (extras != null && contextViewState != null) {
        m hlabelView =
            engine
                .d()
                .a(
                    cameraState.c.d(),
                    com.google.android.libraries.navigation.internal.eb.d.e(),
                    0.0F,
                    cameraState.c.a(),
                    contextViewState,
                    false,
                    true,
                    com.google.android.libraries.navigation.internal.eb.d.a);
        com.google.android.libraries.navigation.internal.ro.f labelFactory2 = engine.d();
        double first = cameraState.a();
        double second = cameraState.b();
        int priority = com.google.android.libraries.navigation.internal.eb.d.c();
        com.google.android.libraries.navigation.internal.eb.d.d();
        return dz.a(
            labelFactory2.a(
                first,
                second,
                priority,
                0.0F,
                26.0F,
                false,
                extras,
                false,
                true,
                com.google.android.libraries.navigation.internal.eb.d.b),
            hlabelView);
      }
      return dz.h();
    }
    return dz.h();
  }

  /**
   * Builds one callout per precomputed maneuver whose line can be produced from routeCache. Each
   * callout carries a lat/lng-encoded overlay, the maneuver's own value, the NAVIGATION_MANEUVER
   * type and ag.d. It returns an empty list while suspended or before routeCache exists.
   */
  private final dz<com.google.android.libraries.navigation.internal.th.g> buildAlternateRoutes(
      int selectedRouteIndex) {
    du builder = dz.g();
    if (!suspended && routeCache != null) {
      dz<com.google.android.libraries.navigation.internal.ea.ad> moves = maneuvers;
      int size = moves.size();
      for (int i = 0; i < size; i++) {
        com.google.android.libraries.navigation.internal.ea.ad move = moves.get(i);
        // Maneuvers for which no line can be drawn (a null result) are skipped rather than added
        // as empty callouts.
        bg line = move.a(com.google.android.libraries.navigation.internal.abb.av.a(routeCache), true);
        if (line != null) {
          p actionMarker = engine.z().a(line, dt.WORLD_ENCODING_LAT_LNG_E7);
          actionMarker.i();
          builder.b(
              com.google.android.libraries.navigation.internal.th.g.g()
                  .a(actionMarker)
                  .a(move.a)
                  .a(com.google.android.libraries.navigation.internal.th.ab.NAVIGATION_MANEUVER)
                  .a(ag.d)
                  .b());
        }
      }
    }
    return (dz) builder.a();
  }

  /**
   * Builds maneuver entries for the first turn step at or after {@code startIndex}, and for the
   * step following it when that turn step asks for it.
   */
  private static dz<com.google.android.libraries.navigation.internal.ea.ad> buildEntries(
      ap segment,
      int startIndex,
      Rect viewBounds,
      com.google.android.libraries.navigation.internal.gv.d movement,
      com.google.android.libraries.navigation.internal.abs.ai.a_2 travelMode,
      com.google.android.libraries.navigation.internal.ka.h bindingsProvider) {
    du builder = dz.g();
    com.google.android.libraries.navigation.internal.df.bd line;
    while (true) {
      // segment.b(0) bounds the scan; reaching it means no qualifying step, so line stays null and
      // the result is empty.
      if (startIndex >= segment.b(0)) {
        line = null;
        break;
      }
      bb nextStart = segment.h[startIndex];
      // The index moves past the step before it is tested, so after a match startIndex already
      // points at the following step, which the second check below reads.
      startIndex++;
      if (com.google.android.libraries.navigation.internal.ea.ad.a(nextStart)) {
        builder.b(
            new com.google.android.libraries.navigation.internal.ea.ad(
                segment,
                nextStart,
                viewBounds,
                com.google.android.libraries.navigation.internal.gv.a_2.a(movement, nextStart),
                true,
                travelMode,
                bindingsProvider));
        line = nextStart.c();
        break;
      }
    }
    // The bound check keeps the look-ahead from reading past the last step when the match was the
    // final one.
    if (line != null && line.e && startIndex < segment.b(0)) {
      bb nextStart = segment.h[startIndex];
      if (com.google.android.libraries.navigation.internal.ea.ad.a(nextStart)) {
        builder.b(
            new com.google.android.libraries.navigation.internal.ea.ad(
                segment,
                nextStart,
                viewBounds,
                com.google.android.libraries.navigation.internal.gv.a_2.a(movement, nextStart),
                false,
                travelMode,
                bindingsProvider));
      }
    }
    return (dz) builder.a();
  }

  /** Builds the route callouts, each mapped to whether its route is highlighted. */
  private final ed<com.google.android.libraries.navigation.internal.th.g, Boolean>
      computeRouteVisibility() {
    // Builds one callout per route entry, mapped to whether that entry's key is highlighted. The
    // callout content comes from clearcutLoggerSource, with time and optional distance, both
    // possibly given relative to the primary route. Each callout gets a d listener and a route set
    // bound to its own key, so taps and route marking know which route they belong to.
    ef builder = new ef<>();
    com.google.android.libraries.navigation.internal.de.a_2 batchedUpdater = this.g_3;
    if (batchedUpdater != null) {
      // Hands g_3 the segment of every entry before any callout is built, including entries the
      // loop below skips.
      batchedUpdater.a(
          fm.a(
              this.routeEntries,
              (com.google.android.libraries.navigation.internal.abb.ad<RouteEntry, ap>)
                  routeEntry -> routeEntry.routeKey.d_3));
    }
    dz<RouteEntry> entries = this.routeEntries;
    int size = entries.size();
    for (int i = 0; i < size; i++) {
      RouteEntry route = entries.get(i);
      com.google.android.libraries.navigation.internal.ea.i routeKey = route.routeKey;
      // Entries without a stored travel time get no callout.
      if (!routeTimes.containsKey(routeKey)) {
        continue;
      }
      boolean isHighlighted = highlightedRouteKeys.contains(routeKey);
      boolean isOfflineRoute = routeKey.d_3.F == ap.b.OFFLINE;
      int travelTimeToParentRoute = routeTimes.get(routeKey).intValue();
      int mainRouteDistance;
      // Distances are used only in DISTANCE mode; there, an entry without a stored distance is
      // skipped, and in TIME mode the distance passed on is 0.
      if (this.sortMode == com.google.android.libraries.navigation.internal.ea.k.DISTANCE) {
        if (!routeDistances.containsKey(routeKey)) {
          continue;
        }
        mainRouteDistance = routeDistances.get(routeKey).intValue();
      } else {
        mainRouteDistance = 0;
      }
      // Relative values are used only when the constructor flag is on, the entry is not
      // highlighted and the primary route has a stored time. For example, primary 600 and
      // alternate 720 pass 120 to the content builder.
      boolean shouldConditionOnPrimaryRoute =
          b_4
              && !isHighlighted
              && primaryRoute != null
              && routeTimes.containsKey(primaryRoute);
      if (this.sortMode == com.google.android.libraries.navigation.internal.ea.k.DISTANCE) {
        // In DISTANCE mode the primary route also needs a stored distance before differences are
        // taken, so time and distance are either both relative or both absolute.
        shouldConditionOnPrimaryRoute &= routeDistances.containsKey(primaryRoute);
      }
      if (shouldConditionOnPrimaryRoute) {
        travelTimeToParentRoute -=
            com.google.android.libraries.navigation.internal.abb.av.a(routeTimes.get(primaryRoute))
                .intValue();
        if (this.sortMode == com.google.android.libraries.navigation.internal.ea.k.DISTANCE) {
          mainRouteDistance -=
              com.google.android.libraries.navigation.internal.abb.av
                  .a(routeDistances.get(primaryRoute))
                  .intValue();
        }
      }
      au primary = primaryRoute;
      // The primary route's name from d_3.q is passed along, or null when there is no primary
      // route.
      String primaryName = primary != null ? primary.d_3.q : null;
      Context activity = com.google.android.libraries.navigation.internal.abb.av.a(context);
      // Details appear only on highlighted routes whose segment reports z().
      boolean showDetails = isHighlighted && routeKey.d_3.z();
      com.google.android.libraries.navigation.internal.ea.i.a(resources, route.index);
      bg content =
          clearcutLoggerSource.a(
              activity,
              alternatesMode,
              routeKey,
              sortMode,
              showDetails,
              compactMode,
              travelTimeToParentRoute,
              mainRouteDistance,
              labelsEnabled,
              shouldConditionOnPrimaryRoute,
              b_4,
              alternatesOnly,
              isOfflineRoute,
              null,
              primaryName);
      // Each callout gets its own lat/lng-encoded overlay; clearRoutes later removes it by the b()
      // of the built value.
      p overlay = engine.z().a(content, dt.WORLD_ENCODING_LAT_LNG_E7);
      overlay.a(new d(this, routeKey));
      ai routeSet = buildRouteSet(routeKey, new g(this, routeKey));
      // The Boolean value drives notifyListener: in SHOW_ALTERNATES_ONLY only entries mapped to
      // false are added to the engine.
      builder.a(
          com.google.android.libraries.navigation.internal.th.g.g()
              .a(overlay)
              .a(routeSet)
              .a(com.google.android.libraries.navigation.internal.th.ab.ROUTE_DURATION)
              .a(ba.a)
              .b(),
          Boolean.valueOf(isHighlighted));
    }
    return builder.c();
  }

  @Override
  public String toString() {
    return al.a(this).toString();
  }

  /**
   * Stores the collaborators and flags, then derives everything the callouts need from the route
   * result. That covers the route entries with their times and distances, the primary and
   * highlighted routes, the transit flag, the maneuver entries and the optional metrics.
   * cameraState and `a` are fixed to null here.
   */
  public b(
      j routeProvider,
      e renderer,
      com.google.android.libraries.navigation.internal.dg.b routeResult,
      Resources resources,
      bb interestPoint,
      com.google.android.libraries.navigation.internal.rh.g engine,
      List<x> components,
      List<k> detailComponents,
      boolean trafficEnabled,
      boolean labelsEnabled,
      boolean compactMode,
      boolean showPendingExtras,
      Rect viewportBounds,
      com.google.android.libraries.navigation.internal.gv.d movement,
      am clearcutLoggerSource,
      boolean overviewMode,
      bf styleCache,
      boolean adjustBounds,
      boolean debugOptions,
      com.google.android.libraries.navigation.internal.lf.d featureFlags,
      com.google.android.libraries.navigation.internal.ea.k sortMode,
      boolean showMetrics,
      boolean showFeatures,
      com.google.android.libraries.navigation.internal.abs.ai.a_2 travelMode,
      com.google.android.libraries.navigation.internal.ka.h bindingsProvider,
      com.google.android.libraries.navigation.internal.uo.e eventBus,
      Executor executor,
      com.google.android.libraries.navigation.internal.lz.b textCache) {
    this.f = routeProvider;
    this.e = renderer;
    this.resources = resources;
    this.b_4 = trafficEnabled;
    this.labelsEnabled = labelsEnabled;
    this.compactMode = compactMode;
    this.engine = engine;
    this.clearcutLoggerSource = clearcutLoggerSource;
    this.routeResult = routeResult;
    this.viewportBounds = viewportBounds;
    this.c_3 = overviewMode;
    this.styleCache = styleCache;
    this.adjustBounds = adjustBounds;
    this.sortMode = sortMode;
    this.featureFlags = featureFlags;
    this.debugOverlay = debugOptions;
    this.labelFactory = bindingsProvider;
    // Copies both observer lists into immutable lists, so later changes to the caller's lists have
    // no effect here.
    this.observers = (dz) ((dz.a_2) new dz.a_2<>().a(components)).a();
    this.dataObservers = (dz) ((dz.a_2) new dz.a_2<>().a(detailComponents)).a();

    // Collect the usable routes and their travel times and distances; the selected route also
    // becomes the primary route.
    List<an> routes = routeResult.a;
    dz.a_2 entriesBuilder = dz.g();
    routes.size();
    boolean hasTransit = false;
    an routeEntry = null;
    for (int i = 0; i < routes.size(); i++) {
      an entry = routes.get(i);
      Boolean.valueOf(entry.h());
      Boolean.valueOf(entry.g());
      if (entry.h() && entry.a() != null) {
        ap segment = entry.a();
        com.google.android.libraries.navigation.internal.ea.i segmentKey;
        // Bikesharing routes are keyed on the segment together with segment.i_2, and other routes
        // on the segment alone.
        if (segment.f_3.equals(v.BIKESHARING)) {
          segmentKey = com.google.android.libraries.navigation.internal.ea.i.a(segment, segment.i_2);
        } else {
          segmentKey = com.google.android.libraries.navigation.internal.ea.i.a(segment);
        }
        // The stored index is the position in routeResult.a, counting skipped entries, so it stays
        // aligned with the original result.
        entriesBuilder.b(new RouteEntry(segmentKey, i));
        // Time comes from the segment's b() and distance from the key's a(), truncated to int.
        routeTimes.put(segmentKey, segmentKey.d_3.b());
        routeDistances.put(segmentKey, (int) segmentKey.a());
        // For the selected route: mark it highlighted, make it primary, record whether it is
        // transit, and add its stop-leg entry right after it. If several entries report g(), the
        // last one sets the primary route, the transit flag and routeEntry.
        if (entry.g()) {
          highlightedRouteKeys.add(segmentKey);
          primaryRoute = segmentKey;
          if (segment.f_3 == v.TRANSIT) {
            hasTransit = true;
          } else {
            hasTransit = false;
          }
          addAlternateEntry(segment, i, entriesBuilder);
          routeEntry = entry;
        }
      }
    }
    this.routeEntries = (dz) entriesBuilder.a();
    com.google.android.libraries.geo.mapcore.api.model.z cameraLocation;
    // The interest point supplies the location, the value passed on as resultId (k), and the
    // starting step index (i); without one, the index stays -1 and the check below rejects it.
    if (interestPoint != null) {
      cameraLocation = interestPoint.c_3;
    } else {
      cameraLocation = null;
    }
    int cameraRotation = -1;
    int cameraZoom = interestPoint != null ? interestPoint.k : -1;
    if (interestPoint != null) {
      cameraRotation = interestPoint.i;
    }
    // Maneuver entries need a selected route and showPendingExtras. They also need either
    // showFeatures or the selected segment passing ad.a, and a non-negative step index; otherwise
    // the list is empty.
    if (routeEntry != null
        && showPendingExtras
        && (showFeatures
            || com.google.android.libraries.navigation.internal.ea.ad.a(routeEntry.a()))
        && cameraRotation >= 0) {
      this.maneuvers =
          buildEntries(
              routeEntry.a(),
              cameraRotation,
              viewportBounds,
              movement,
              travelMode,
              bindingsProvider);
    } else {
      this.maneuvers = dz.h();
    }
    this.cameraState = null;
    this.a = null;
    this.d_3 = hasTransit;
    // Metrics are tied to the selected route found at the interest point's location; when no
    // single route matches, metrics stays null and the start and stop calls in attach and c() are
    // skipped.
    if (showMetrics && cameraLocation != null) {
      ae routeRecordLocal = null;
      for (an route : routes) {
        if (route.g()) {
          routeRecordLocal = findNearestRoute(route.c(), route.e(), cameraLocation, cameraZoom);
        }
      }
      if (routeRecordLocal != null) {
        this.metrics = new s(engine.y(), routeRecordLocal.f());
      } else {
        this.metrics = null;
      }
    } else {
      this.metrics = null;
    }
    this.eventBus = eventBus;
    this.executor = executor;
    this.pendingCount = 0;
    this.textCache = textCache;
    this.currentIndex = 0;
  }

  /**
   * Builds whatever is missing, under the lock and only once isReady holds. The selected route and
   * renderables need cameraState and `a`. Route callouts are built when their count differs from
   * the entry count. Maneuver callouts are built when none exist yet. Callers run clearRoutes
   * first so every part starts empty and is built again.
   */
  private final void refreshRoutes() {
    synchronized (lock) {
      if (isReady()) {
        if (cameraState != null && a != null) {
          routeRenderables = buildRouteRenderables();
          selectedRoute = buildSelectedRoute();
          drawRoutes();
        }
        // clearRoutes leaves the map empty, so after a clear any non-empty entry list triggers a
        // rebuild; with no entries both sizes are 0 and nothing is built.
        if (routeVisibility.size() != routeEntries.size()) {
          routeVisibility = computeRouteVisibility();
          notifyListener();
        }
        // Checking for emptiness stops a second refresh from adding duplicate maneuver callouts on
        // top of ones already in the engine.
        if (pendingRoutes.isEmpty() && !maneuvers.isEmpty()) {
          pendingRoutes = buildAlternateRoutes(currentIndex);
          updateVisibility();
        }
      }
    }
  }

  @Override
  public final void a(de_2 update) {
    int size = observers.size();
    for (int i = 0; i < size; i++) {
      x observer = observers.get(i);
    }
    int size1 = dataObservers.size();
    for (int i = 0; i < size1; i++) {
      k dataObserver = dataObservers.get(i);
    }
  }

  /**
   * Attaches this object to a map view; a second call while attached returns at once. It registers
   * the event listener, creates routeCache, passes the viewport to every observer, optionally
   * hands each observer a debug legend entry, and starts metrics. Then it stores context, viewport
   * and registry, creates g_3 and registers with the registry. `attached` is set before pending
   * settings and labels are replayed, because a(av) and b(boolean) would otherwise store them as
   * pending again.
   */
  public final void a(
      com.google.android.libraries.navigation.internal.rv.y viewport2,
      Context activity,
      bp registry2) {
    if (attached) {
      return;
    }
    com.google.android.libraries.navigation.internal.uo.e bus = eventBus;
    if (bus != null) {
      Executor listenerExecutor = executor;
      if (listenerExecutor != null) {
        bus.a(routeEventListener, listenerExecutor);
      }
    }
    routeCache = new ag(engine.B(), resources, adjustBounds);
    int size = observers.size();
    for (int i = 0; i < size; i++) {
      x dco = observers.get(i);
      dco.a(viewport2);
      // The legend entry is built only when debugOverlay is on and feature flag o.v is true; it is
      // built again for each observer in the loop.
      if (debugOverlay) {
        com.google.android.libraries.navigation.internal.lf.d flags = featureFlags;
        if (flags != null && flags.b(o.v, false)) {
          // Legend entry for the marked bike lane route decoration.
          com.google.android.libraries.navigation.internal.aex.d.a_2 feedback =
              (com.google.android.libraries.navigation.internal.aex.d.a_2)
                  com.google.android.libraries.navigation.internal.aex.d.a.q();
          com.google.android.libraries.navigation.internal.aex.a_2.a_3 outerStep =
              (com.google.android.libraries.navigation.internal.aex.a_2.a_3)
                  com.google.android.libraries.navigation.internal.aex.a_2.a.q();
          com.google.android.libraries.navigation.internal.aex.b.a_2 waypoint =
              (com.google.android.libraries.navigation.internal.aex.b.a_2)
                  com.google.android.libraries.navigation.internal.aex.b.a.q();
          com.google.android.libraries.navigation.internal.aex.c.a_2 builder =
              (com.google.android.libraries.navigation.internal.aex.c.a_2)
                  com.google.android.libraries.navigation.internal.aex.c.a.q();
          // The B()/r() check runs on the builder's current message before each field write below;
          // every write also sets a bit in that message's presence field.
          if (!builder.b_4.B()) {
            builder.r();
          }
          com.google.android.libraries.navigation.internal.aex.c coordinate =
              (com.google.android.libraries.navigation.internal.aex.c) builder.b_4;
          coordinate.b |= 1;
          coordinate.c_3 = 0;
          if (!builder.b_4.B()) {
            builder.r();
          }
          com.google.android.libraries.navigation.internal.aex.c coordinate2 =
              (com.google.android.libraries.navigation.internal.aex.c) builder.b_4;
          coordinate2.b |= 2;
          coordinate2.d = 5000;
          if (!waypoint.b_4.B()) {
            waypoint.r();
          }
          com.google.android.libraries.navigation.internal.aex.b waypointMessage =
              (com.google.android.libraries.navigation.internal.aex.b) waypoint.b_4;
          com.google.android.libraries.navigation.internal.aex.c builtCoordinate =
              (com.google.android.libraries.navigation.internal.aex.c) (ar) builder.p();
          // getClass() throws NullPointerException on null, so a null nested message fails here
          // instead of being stored.
          builtCoordinate.getClass();
          waypointMessage.d = builtCoordinate;
          waypointMessage.b_5 |= 8;
          if (!outerStep.b_4.B()) {
            outerStep.r();
          }
          com.google.android.libraries.navigation.internal.aex.a_2 stepMessage =
              (com.google.android.libraries.navigation.internal.aex.a_2) outerStep.b_4;
          com.google.android.libraries.navigation.internal.aex.b waypoint2 =
              (com.google.android.libraries.navigation.internal.aex.b) (ar) waypoint.p();
          waypoint2.getClass();
          stepMessage.c = waypoint2;
          stepMessage.b = 1 | stepMessage.b;
          if (!outerStep.b_4.B()) {
            outerStep.r();
          }
          com.google.android.libraries.navigation.internal.aex.a_2 stepMessage2 =
              (com.google.android.libraries.navigation.internal.aex.a_2) outerStep.b_4;
          stepMessage2.b |= 2;
          // The legend text and the three style ids come from the bs legend-style constants read
          // through their ab field.
          stepMessage2.d = "Bike lane";
          int titleRouteDecoration = bs.LEGEND_STYLE_ROUTE_DECORATION_CALLOUT_TITLE.ab;
          if (!outerStep.b_4.B()) {
            outerStep.r();
          }
          com.google.android.libraries.navigation.internal.aex.a_2 stepMessage3 =
              (com.google.android.libraries.navigation.internal.aex.a_2) outerStep.b_4;
          stepMessage3.b |= 0x10;
          stepMessage3.f = titleRouteDecoration;
          int bikeDecoration = bs.LEGEND_STYLE_ROUTE_DECORATION_MARKED_BIKE_LANE_CALLOUT_ICON.ab;
          if (!outerStep.b_4.B()) {
            outerStep.r();
          }
          com.google.android.libraries.navigation.internal.aex.a_2 stepMessage4 =
              (com.google.android.libraries.navigation.internal.aex.a_2) outerStep.b_4;
          stepMessage4.b |= 0x40;
          stepMessage4.h = bikeDecoration;
          int layoutDecoration = bs.LEGEND_STYLE_ROUTE_DECORATION_CALLOUT_LAYOUT.ab;
          if (!outerStep.b_4.B()) {
            outerStep.r();
          }
          com.google.android.libraries.navigation.internal.aex.a_2 stepMessage5 =
              (com.google.android.libraries.navigation.internal.aex.a_2) outerStep.b_4;
          stepMessage5.b |= 0x80;
          stepMessage5.i = layoutDecoration;
          // Each observer receives the finished entry wrapped in a one-element list.
          dco.a(
              dz.a(
                  (com.google.android.libraries.navigation.internal.aex.d)
                      (ar) feedback.a(outerStep).p()));
        }
      }
    }
    s routeMetrics = metrics;
    if (routeMetrics != null) {
      routeMetrics.c();
    }
    this.context = activity;
    this.viewport = viewport2;
    this.registry = registry2;
    g_3 = new com.google.android.libraries.navigation.internal.de.a_2(styleCache, e);
    attached = true;
    registry2.a(this);
    av settings = pendingSettings;
    // Replayed only now, after the fields isReady needs are stored, so the replayed change can
    // rebuild the overlays at once.
    if (settings != null) {
      a(settings);
    }
    Boolean traffic = pendingTraffic;
    if (traffic != null) {
      b(traffic.booleanValue());
    }
  }

  /**
   * Adds a second entry for the selected route when its record reports D(), it has c_3 data, it
   * has more than one stop, and the value read from f is non-zero. The new key joins the segment
   * with the second stop. It is highlighted, gets f.c as its travel time and e.c as its distance,
   * and shares groupId with the route itself. routeRecord2.b must have at least two elements,
   * since index 1 is read unchecked.
   */
  private final void addAlternateEntry(
      ap segment, int groupId, dz.a_2<RouteEntry> instructionGroups) {
    com.google.android.libraries.navigation.internal.df.bo routeRecord = segment.k();
    bn routeRecord2 = segment.c_3;
    if (routeRecord.D() && routeRecord2 != null) {
      List<com.google.android.libraries.geo.mapcore.api.model.as> stops = segment.x();
      bk prevStep = routeRecord2.b[1].a;
      ca prevPrevStep;
      // A missing c or f or e falls back to the shared default instance, so the read of .c never
      // meets a null.
      if (prevStep.c == null) {
        prevPrevStep = ca.a;
      } else {
        prevPrevStep = prevStep.c;
      }
      int mWaypointIndex =
          (prevPrevStep.f == null
                  ? com.google.android.libraries.navigation.internal.adb.a_2.a
                  : prevPrevStep.f)
              .c;
      bk prevStep1 = routeRecord2.b[1].a;
      ca prevPrevStep1;
      if (prevStep1.c == null) {
        prevPrevStep1 = ca.a;
      } else {
        prevPrevStep1 = prevStep1.c;
      }
      int mNextWaypoint =
          (prevPrevStep1.e == null
                  ? com.google.android.libraries.navigation.internal.agc.ab.a
                  : prevPrevStep1.e)
              .c;
      if (stops.size() > 1 && mWaypointIndex != 0) {
        // Called from the constructor while the key sets and maps are filled, so the lock guards
        // the same fields the other methods change under it.
        synchronized (lock) {
          com.google.android.libraries.navigation.internal.ea.i calloutTextFactoryChild =
              com.google.android.libraries.navigation.internal.ea.i.a(segment, stops.get(1).b());
          instructionGroups.b(new RouteEntry(calloutTextFactoryChild, groupId));
          highlightedRouteKeys.add(calloutTextFactoryChild);
          routeTimes.put(calloutTextFactoryChild, mWaypointIndex);
          routeDistances.put(calloutTextFactoryChild, mNextWaypoint);
          return;
        }
      }
    }
  }

  /**
   * Forwards the new data source to both observer lists and stores it, then rebuilds under the
   * lock. Java monitors are reentrant, so the nested locks inside clearRoutes and refreshRoutes do
   * not block this thread.
   */
  @Override
  public final void a(com.google.android.libraries.navigation.internal.so.bo dataSource2) {
    int size = observers.size();
    for (int i = 0; i < size; i++) {
      observers.get(i).a(dataSource2);
    }
    int size1 = dataObservers.size();
    for (int i = 0; i < size1; i++) {
      dataObservers.get(i).a(dataSource2);
    }
    dataSource = dataSource2;
    synchronized (lock) {
      clearRoutes();
      refreshRoutes();
    }
  }

  /**
   * Asks the current data source to redraw this object. The local copy keeps a concurrent b(bo)
   * from nulling the volatile field between the check and the call.
   */
  private final void invalidate() {
    com.google.android.libraries.navigation.internal.so.bo source = dataSource;
    if (source != null) {
      source.b(this);
    }
  }

  public final void b() {
    int size = observers.size();
    for (int i = 0; i < size; i++) {
      observers.get(i).c();
    }
  }

  /**
   * Only the first call has an effect: `suspended` is cleared before the rebuild so the build
   * methods see it off, then the data source is asked to redraw; state and flags are not read.
   */
  @Override
  public final void a(ak.a_2 state, int flags) {
    if (suspended) {
      suspended = false;
      synchronized (lock) {
        clearRoutes();
        refreshRoutes();
      }
      invalidate();
    }
  }

  public final void a(boolean enabled) {
    int size = dataObservers.size();
    for (int i = 0; i < size; i++) {
      dataObservers.get(i).a(enabled);
    }
  }

  /**
   * Removes all overlays first, then notifies both observer lists. Clearing dataSource makes
   * isReady false, so later refreshes build nothing until a new source arrives through a(bo).
   */
  @Override
  public final void b(com.google.android.libraries.navigation.internal.so.bo dataSource2) {
    clearRoutes();
    int size = observers.size();
    for (int i = 0; i < size; i++) {
      observers.get(i).b(dataSource2);
    }
    int size1 = dataObservers.size();
    for (int i = 0; i < size1; i++) {
      dataObservers.get(i).b(dataSource2);
    }
    dataSource = null;
  }

  /**
   * Releases the old cache through a() and always builds a new one with the same arguments attach
   * uses, so maneuver lines are recomputed from fresh data.
   */
  private final void resetRouteCache() {
    com.google.android.libraries.navigation.internal.ea.ae cache = routeCache;
    if (cache != null) {
      cache.a();
      routeCache = null;
    }
    routeCache = new ag(engine.B(), resources, adjustBounds);
  }

  /**
   * Removes every overlay this object added, each through the b() of its built value on both
   * engine.e() and engine.z(). That covers the selected route, the route callouts and the maneuver
   * callouts; the renderables go through engine.x(). It then resets every list and map to empty so
   * the next refreshRoutes builds all of them again. The selected route and renderables are
   * removed only when both exist, matching the condition in drawRoutes.
   */
  private final void clearRoutes() {
    synchronized (lock) {
      if (!this.routeRenderables.isEmpty() && selectedRoute != null) {
        engine.e().a(com.google.android.libraries.navigation.internal.abb.av.a(selectedRoute).b());
        engine.z().a(com.google.android.libraries.navigation.internal.abb.av.a(selectedRoute).b());
        dz<com.google.android.libraries.navigation.internal.rm.i> renderables =
            this.routeRenderables;
        int size = renderables.size();
        for (int i = 0; i < size; i++) {
          com.google.android.libraries.navigation.internal.rm.i internalMoveRenderable =
              renderables.get(i);
          engine.x().b(internalMoveRenderable);
          engine.x().a(internalMoveRenderable);
        }
      }
      selectedRoute = null;
      this.routeRenderables = dz.h();
      for (com.google.android.libraries.navigation.internal.th.g calloutManagerParameters :
          routeVisibility.keySet()) {
        engine.e().a(calloutManagerParameters.b());
        engine.z().a(calloutManagerParameters.b());
      }
      routeVisibility =
          (ed<com.google.android.libraries.navigation.internal.th.g, Boolean>) (ed) kt.b;
      dz<com.google.android.libraries.navigation.internal.th.g> pendingRoutes2 = this.pendingRoutes;
      int size = pendingRoutes2.size();
      for (int i = 0; i < size; i++) {
        com.google.android.libraries.navigation.internal.th.g pipelineParams = pendingRoutes2.get(i);
        engine.e().a(pipelineParams.b());
        engine.z().a(pipelineParams.b());
      }
      this.pendingRoutes = dz.h();
    }
  }

  /**
   * Detaches: stops metrics, unregisters from the event bus and the registry, and clears
   * `attached` so later a(av) and b(boolean) calls are held as pending again. It then notifies the
   * observers, removes the maneuver callouts from the engine and releases routeCache.
   */
  public final void c() {
    s routeMetrics = metrics;
    if (routeMetrics != null) {
      routeMetrics.a();
      metrics.b();
    }
    com.google.android.libraries.navigation.internal.uo.e bus = eventBus;
    if (bus != null) {
      bus.a(routeEventListener);
    }
    attached = false;
    bp registry2 = registry;
    if (registry2 != null) {
      registry2.b(this);
    }
    int size = observers.size();
    for (int i = 0; i < size; i++) {
      observers.get(i).e();
    }
    synchronized (lock) {
      dz<com.google.android.libraries.navigation.internal.th.g> pendingRoutes2 = this.pendingRoutes;
      int size1 = pendingRoutes2.size();
      for (int i = 0; i < size1; i++) {
        com.google.android.libraries.navigation.internal.th.g pipelineParams = pendingRoutes2.get(i);
        engine.e().a(pipelineParams.b());
        engine.z().a(pipelineParams.b());
      }
      com.google.android.libraries.navigation.internal.ea.ae cache = routeCache;
      if (cache != null) {
        cache.a();
        routeCache = null;
      }
    }
  }

  /**
   * Stores the new mode before rebuilding so computeRouteVisibility and notifyListener use it; it
   * rebuilds even when the values are unchanged, then forwards alternatesOnly to the observers and
   * asks for a redraw.
   */
  public final void a(
      com.google.android.libraries.navigation.internal.ea.h alternatesMode, boolean alternatesOnly) {
    this.alternatesMode = alternatesMode;
    this.alternatesOnly = alternatesOnly;
    synchronized (lock) {
      clearRoutes();
      refreshRoutes();
    }
    int size = observers.size();
    for (int i = 0; i < size; i++) {
      observers.get(i).a(alternatesOnly);
    }
    invalidate();
  }

  /**
   * Rebuilds and redraws only when the sort mode actually changes; callouts switch between
   * carrying distances and not.
   */
  public final void a(com.google.android.libraries.navigation.internal.ea.k sortMode) {
    if (this.sortMode != sortMode) {
      this.sortMode = sortMode;
      synchronized (lock) {
        clearRoutes();
        refreshRoutes();
      }
      invalidate();
    }
  }

  /**
   * Before attach the flag is only held in pendingTraffic, which attach replays; once attached it
   * is applied at once and any held value is dropped.
   */
  public final void b(boolean labelsEnabled) {
    if (!attached) {
      pendingTraffic = labelsEnabled;
      return;
    }
    setLabelsEnabled(labelsEnabled);
    pendingTraffic = null;
  }

  /**
   * On a change, the old overlays are removed before routeCache is replaced, so callouts built
   * from the old cache leave the engine before new ones are built from the new cache.
   */
  private final void setLabelsEnabled(boolean labelsEnabled) {
    if (this.labelsEnabled != labelsEnabled) {
      this.labelsEnabled = labelsEnabled;
      synchronized (lock) {
        clearRoutes();
        resetRouteCache();
        refreshRoutes();
      }
      invalidate();
    }
  }

  public final void a(av settings) {
    if (!attached) {
      pendingSettings = settings;
      return;
    }
    setSettings(settings);
    pendingSettings = null;
  }

  /**
   * Updates stored durations and distances under the lock; both updates always run. A redraw
   * happens only when the changed measure matches the sort mode: for example, new durations in
   * DISTANCE mode are stored but nothing is redrawn. Data observers receive the settings either
   * way. The redraw request is sent after the lock is released.
   */
  private final void setSettings(av settings) {
    boolean needsRedraw;
    synchronized (lock) {
      boolean durationsChanged = updateDurations(settings);
      boolean distancesChanged = updateDistances(settings);
      if (durationsChanged && sortMode == com.google.android.libraries.navigation.internal.ea.k.TIME
          || distancesChanged
              && sortMode == com.google.android.libraries.navigation.internal.ea.k.DISTANCE) {
        needsRedraw = true;
      } else {
        needsRedraw = false;
      }
      if (needsRedraw) {
        clearRoutes();
        refreshRoutes();
      }
      int size = dataObservers.size();
      for (int i = 0; i < size; i++) {
        dataObservers.get(i).a(settings);
      }
    }
    com.google.android.libraries.navigation.internal.so.bo source = dataSource;
    if (needsRedraw && source != null) {
      source.b(this);
    }
  }

  /**
   * Adds the renderables to engine.x() and the selected route to engine.e(), only when both exist,
   * the same condition clearRoutes uses to remove them.
   */
  private final void drawRoutes() {
    if (!this.routeRenderables.isEmpty() && selectedRoute != null) {
      dz<com.google.android.libraries.navigation.internal.rm.i> renderables = this.routeRenderables;
      int size = renderables.size();
      for (int i = 0; i < size; i++) {
        engine.x().c(renderables.get(i));
      }
      engine.e().a(com.google.android.libraries.navigation.internal.abb.av.a(selectedRoute));
    }
  }

  /**
   * Adds every maneuver callout to the engine; called right after buildAlternateRoutes fills the
   * list.
   */
  private final void updateVisibility() {
    synchronized (lock) {
      dz<com.google.android.libraries.navigation.internal.th.g> pendingRoutes2 = this.pendingRoutes;
      int size = pendingRoutes2.size();
      for (int i = 0; i < size; i++) {
        engine.e().a(pendingRoutes2.get(i));
      }
    }
  }

  /**
   * Adds route callouts to the engine by mode. SHOW_NONE adds none. SHOW_ALTERNATES_ONLY adds only
   * those mapped to false, that is, routes not highlighted. Any other mode adds all of them. For
   * example, with A selected and B and C as alternates, alternates-only shows B and C.
   */
  private final void notifyListener() {
    synchronized (lock) {
      if (alternatesMode != com.google.android.libraries.navigation.internal.ea.h.SHOW_NONE) {
        if (alternatesMode
            == com.google.android.libraries.navigation.internal.ea.h.SHOW_ALTERNATES_ONLY) {
          for (Map.Entry<com.google.android.libraries.navigation.internal.th.g, Boolean> entry :
              routeVisibility.entrySet()) {
            boolean visible = entry.getValue();
            com.google.android.libraries.navigation.internal.th.g pipelineParams = entry.getKey();
            if (!visible) {
              engine.e().a(pipelineParams);
            }
          }
        } else {
          for (com.google.android.libraries.navigation.internal.th.g pipelineParams :
              routeVisibility.keySet()) {
            engine.e().a(pipelineParams);
          }
        }
      }
    }
  }

  /**
   * viewport, context and registry are set by attach and dataSource by a(bo), so overlays are
   * built only after both calls have happened, in either order.
   */
  private final boolean isReady() {
    return dataSource != null && viewport != null && context != null && registry != null;
  }

  /**
   * When needsRefresh reports a big enough change, stores the new distance for every entry that
   * has one, including entries whose own change was small, and returns true; otherwise nothing is
   * stored.
   */
  private final boolean updateDistances(av settings) {
    if (needsRefresh(settings)) {
      dz<RouteEntry> entries = this.routeEntries;
      int size = entries.size();
      for (int i = 0; i < size; i++) {
        com.google.android.libraries.navigation.internal.ea.i callout = entries.get(i).routeKey;
        ap segment = callout.d_3;
        if (segment != null) {
          Double distanceToEndProperty = settings.b(segment.N);
          if (distanceToEndProperty != null) {
            routeDistances.put(callout, (int) distanceToEndProperty.doubleValue());
          }
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Returns true if any entry's time changed in a way that matters. It also returns true for an
   * entry without a stored time, though that entry's new value is not stored. Values outside the
   * int range are ignored so the cast below cannot overflow.
   */
  private final boolean updateDurations(av settings) {
    dz<RouteEntry> entries = this.routeEntries;
    int size = entries.size();
    boolean durationsChanged = false;
    for (int i = 0; i < size; i++) {
      com.google.android.libraries.navigation.internal.ea.i callout = entries.get(i).routeKey;
      ap segment = callout.d_3;
      if (segment != null) {
        Double remaining = settings.c(segment.N);
        if (remaining != null && remaining < 2.147483647E09 && remaining > -2.147483648E09) {
          if (routeTimes.containsKey(callout)) {
            // Only a change in the displayed duration text counts.
            String priorDurationString =
                com.google.android.libraries.navigation.internal.lz.m.a(
                        com.google.android.libraries.navigation.internal.abb.av
                            .a(context)
                            .getResources(),
                        routeTimes.get(callout).intValue(),
                        com.google.android.libraries.navigation.internal.lz.m.a_2.b)
                    .toString();
            String newDurationString =
                com.google.android.libraries.navigation.internal.lz.m.a(
                        com.google.android.libraries.navigation.internal.abb.av
                            .a(context)
                            .getResources(),
                        (int) remaining.doubleValue(),
                        com.google.android.libraries.navigation.internal.lz.m.a_2.b)
                    .toString();
            if (priorDurationString.equals(newDurationString)) {
              continue;
            }
            routeTimes.put(callout, (int) remaining.doubleValue());
          }
          durationsChanged = true;
        }
      }
    }
    return durationsChanged;
  }

  /**
   * Returns true as soon as one entry has a new distance and either no stored distance or a change
   * above the threshold. The threshold is 100 in SHOW_ALL and 500 otherwise. For example, stored
   * 2000 and new 2400 give 400: a refresh in SHOW_ALL, none in other modes.
   */
  private final boolean needsRefresh(av settings) {
    dz<RouteEntry> entries = this.routeEntries;
    int size = entries.size();
    for (int i = 0; i < size; i++) {
      com.google.android.libraries.navigation.internal.ea.i callout = entries.get(i).routeKey;
      ap segment = callout.d_3;
      if (segment != null) {
        Double remaining = settings.b(segment.N);
        if (remaining != null) {
          if (routeDistances.containsKey(callout)) {
            int previousDistance = routeDistances.get(callout).intValue();
            int newDistance = (int) remaining.doubleValue();
            int threshold =
                alternatesMode == com.google.android.libraries.navigation.internal.ea.h.SHOW_ALL
                    ? 100
                    : 500;
            if (Math.abs(previousDistance - newDistance) <= threshold) {
              continue;
            }
          }
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.afu.u a() {
    return null;
  }

  @Override
  public final boolean d() {
    return true;
  }

  /**
   * Registered on the event bus only while attached, between attach and c().
   */
  private final class RouteEventListener
      implements com.google.android.libraries.navigation.internal.uo.h {
    RouteEventListener() {}

    @Override
    public final void a(
        com.google.android.libraries.navigation.internal.wh.p event,
        com.google.android.libraries.navigation.internal.es.k location) {
      boolean trafficEnabled = b.this.b_4;
    }
  }

  /** A route key together with the index of its route in the route result. */
  private static final class RouteEntry {
    public final com.google.android.libraries.navigation.internal.ea.i routeKey;
    /**
     * Position of the route in routeResult.a, counting skipped entries; a stop-leg entry shares
     * its route's index, and computeRouteVisibility passes it to ea.i.a with resources.
     */
    public final int index;

    RouteEntry(com.google.android.libraries.navigation.internal.ea.i routeKey, int index) {
      this.routeKey = routeKey;
      this.index = index;
    }
  }
}
