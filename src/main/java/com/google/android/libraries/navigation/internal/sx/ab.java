/*
 * Builds the map's tile overlays (type r) and its traffic overlay (type aa) by handing the
 * dependencies captured in the constructor to static r.a factories. Layer types of afu.u are first
 * resolved to au layer ids through v, and each tile source comes from f.a(layer, style, true). The
 * general tile-overlay overloads all funnel into the private nine-argument a, which derives the
 * indoor and cacheable flags from u_2 before calling r.a. The indoor and traffic factories call
 * r.a directly, after first checking that their required field, t or q, was supplied. All fields
 * are final and set once in the constructor.
 */
package com.google.android.libraries.navigation.internal.sx;

import android.content.res.Resources;

import com.google.android.libraries.geo.mapcore.api.model.au;
import com.google.android.libraries.geo.mapcore.api.model.ax;
import com.google.android.libraries.geo.mapcore.api.model.bb;
import com.google.android.libraries.geo.mapcore.renderer.ay;
import com.google.android.libraries.navigation.internal.overlay4.am;
import com.google.android.libraries.navigation.internal.tileprep.c;
import com.google.android.libraries.navigation.internal.style.ca;
import com.google.android.libraries.navigation.internal.style.ck;
import com.google.android.libraries.navigation.internal.styletables.bw;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Creates the map's tile overlays and its traffic overlay.
 */
public final class ab {

  private final ay a;
  private final com.google.android.libraries.navigation.internal.aim.a_2<c> b;
  private final com.google.android.libraries.navigation.internal.tg.y c;
  private final com.google.android.libraries.navigation.internal.rv.y o;
  /**
   * Traffic layer id; it may be null at construction, but the traffic factory throws
   * IllegalArgumentException when it is.
   */
  private final au q;
  private final bw f;
  private final com.google.android.libraries.navigation.internal.sj.a_2 p;
  private final h d;
  private final com.google.android.libraries.navigation.internal.ta.a_2 e;
  private final com.google.android.libraries.navigation.internal.qh.a_2 g;
  private final com.google.android.libraries.navigation.internal.ka.o h;
  private final ScheduledExecutorService i;
  private final Executor j;
  private final com.google.android.libraries.navigation.internal.sa.d k;
  private final ck l;
  private final com.google.android.libraries.navigation.internal.nl.a_2 m;
  private final com.google.android.libraries.navigation.internal.nr.c n;
  /**
   * ANDed with the per-layer indoor check in the nine-argument a to produce the indoor flag passed
   * to r.a.
   */
  private final boolean s;
  /**
   * Maps afu.u layer types to au layer ids; built from u_2 in the constructor rather than passed
   * in.
   */
  private final ax v;
  private final boolean x;
  private final boolean z;
  /**
   * Needed only by the indoor factory, which rejects a null value before building anything.
   */
  private final am t;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.rn.s> w;
  private final com.google.android.libraries.navigation.internal.ri.m r_2;
  /**
   * Decides through j(layer.c) whether a layer counts as indoor, which gates both the indoor and
   * the cacheable flag of tile overlays.
   */
  private final bb u_2;
  private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.rt.b> y;

  /**
   * Builds the indoor overlay from the fixed GMM_INDOOR layer, using the renderer and viewport
   * passed in rather than the stored a and o.
   */
  public final r a(
      ay renderer,
      com.google.android.libraries.navigation.internal.rv.y viewport,
      ca styleIndex,
      Resources resources,
      boolean useFeatureSource) {
    // The check runs before the layer is resolved; no other factory method here reads t, so only
    // this one requires it.
    if (this.t == null) {
      throw new IllegalArgumentException("Labels cannot be null when creating an indoor overlay.");
    }
    final au layer = this.v.a(com.google.android.libraries.navigation.internal.afu.u.GMM_INDOOR);
    return r.a(
        renderer,
        b,
        c,
        viewport,
        layer,
        styleIndex,
        f.a(layer, styleIndex, true),
        p,
        d,
        e,
        g,
        h,
        i,
        j,
        l,
        k,
        t,
        r_2,
        u_2,
        useFeatureSource,
        x,
        y,
        this.z);
  }

  /** Creates an overlay from a layer type, i.e. one of the map's pre-defined layers. */
  public final r a(
      com.google.android.libraries.navigation.internal.afu.u layerType,
      ca styleIndex,
      boolean foreground,
      Resources resources) {
    // Resolves the type, then delegates through the tile-source overload with a tile source from
    // f.a, no point style and cacheable set to true; the nine-argument a may still clear
    // cacheable.
    final au layer = this.v.a(layerType);
    return a(
        layer,
        styleIndex,
        this.f.a(layer, styleIndex, true),
        resources,
        null,
        true);
  }

  /** Creates a tile overlay from the given tile layer id. */
  public final r a(
      au layer,
      ca styleIndex,
      Resources resources,
      boolean cacheable,
      boolean debug) {
    // Delegates to the private listener overload with no listener and debug set to false.
    return a(layer, styleIndex, resources, null, cacheable, false);
  }

  /**
   * Creates a tile overlay for one of the map's pre-defined layers.
   */
  public final r a(
      com.google.android.libraries.navigation.internal.afu.u type,
      ca styleIndex,
      Resources resources,
      boolean cacheable,
      boolean debug) {
    // Goes through the afu.u overload that takes a listener, passing null for it and false for
    // debug, so the type is resolved there.
    return a(type, styleIndex, resources, null, cacheable, false);
  }

  /**
   * Creates a tile overlay from the given tile source and style.
   */
  public final r a(
      au layer,
      ca styleIndex,
      com.google.android.libraries.navigation.internal.ts.l tileSource,
      Resources resources,
      com.google.android.libraries.navigation.internal.tg.bb style,
      boolean cacheable) {
    // Debug is passed as false and cacheable goes last in the private overload, and the overlay
    // count of -1 means no count is set.
    return a(
        layer,
        styleIndex,
        tileSource,
        resources,
        style,
        false,
        -1,
        null,
        cacheable);
  }

  /*
   * Creates the traffic overlay.
   */
  public final aa a(
      ca styleTable, Resources resources,
      boolean cacheable, long trafficVerticalOrder, boolean enableVehicleLayer) {
    // Guards q, which serves both as the traffic layer and as the key for the tile source taken
    // from f below.
    if (q == null) {
      throw new IllegalArgumentException(
          "TrafficTileLayerId cannot be null when we create a traffic overlay.");
    }
    // Uses the stored renderer a and viewport o with q as the layer and a tile source from f.a(q,
    // styleTable, true); trafficVerticalOrder and enableVehicleLayer are passed straight through,
    // and no indoor check through u_2 is made.
    return r.a(
        a,
        b,
        c,
        o,
        q,
        styleTable,
        f.a(q, styleTable, true),
        d,
        e,
        g,
        h,
        i,
        j,
        k,
        true,
        trafficVerticalOrder,
        r_2,
        u_2,
        enableVehicleLayer,
        x,
        y,
        z);
  }

  /** Creates an overlay from a layer type, i.e. one of the map's pre-defined layers. */
  public final r a(
      com.google.android.libraries.navigation.internal.afu.u layerType,
      ca styleTable,
      Resources resources,
      com.google.android.libraries.navigation.internal.tn.e listener,
      boolean cacheable,
      boolean debug) {
    // Resolves the type to a layer id through v, which was built from u_2, then joins the au-based
    // path.
    final au layer = this.v.a(layerType);
    return a(layer, styleTable, resources, listener, cacheable, debug);
  }

  /**
   * Creates a tile overlay.
   */
  private r a(
      au layer,
      ca styleTable,
      Resources resources,
      com.google.android.libraries.navigation.internal.tn.e listener,
      boolean cacheable,
      boolean debug) {
    // Derives the tile source from f with the same style table and supplies no point style and an
    // overlay count of -1 before reaching the nine-argument a.
    return a(
        layer, styleTable, f.a(layer, styleTable, true), resources, null,
        debug, -1, listener, cacheable);
  }

  /**
   * Every tile-overlay overload ends here; it is the one place that combines the layer with the
   * indoor settings before calling r.a.
   */
  private r a(
      au layer, ca styleTable, com.google.android.libraries.navigation.internal.ts.l tileSource,
      Resources resources,
      com.google.android.libraries.navigation.internal.tg.bb pointStyle, boolean debug, int overlayCount,
      com.google.android.libraries.navigation.internal.tn.e listener, boolean cacheable) {
    // Example: with s true and u_2.j(layer.c) false, indoor is false and cacheable becomes false
    // even when the caller asked for caching; with both true, indoor is true and the caller's
    // cacheable passes through unchanged.
    final boolean indoorLayer = this.u_2.j(layer.c);
    final boolean indoor = this.s && indoorLayer;
    cacheable = cacheable && indoorLayer;
    // Passes -1 in the count slot, the caller's listener and point style, and the derived indoor
    // and cacheable flags, together with the stored dependencies.
    return r.a(a, b, c, o, layer, styleTable, tileSource, resources,
        p, d, this.e, g, h, this.i,
        this.j, k, pointStyle, n, debug, -1, indoor,
        w, r_2, u_2, listener, cacheable, x,
            y, this.z);
  }

  /**
   * Stores each dependency as given; only v is derived, built from zoomLevels so that layer-type
   * lookups and the indoor check rely on the same u_2.
   */
  public ab(
      ay renderer,
      com.google.android.libraries.navigation.internal.aim.a_2<c> labelSource,
      com.google.android.libraries.navigation.internal.tg.y layerSource,
      com.google.android.libraries.navigation.internal.rv.y viewport,
      au trafficLayerId,
      bw tileProvider,
      com.google.android.libraries.navigation.internal.sj.a_2 markerProvider,
      h mapBinder,
      com.google.android.libraries.navigation.internal.ta.a_2 tileCache,
      com.google.android.libraries.navigation.internal.qh.a_2 iconProvider,
      com.google.android.libraries.navigation.internal.ka.o clock,
      ScheduledExecutorService scheduler,
      Executor executor,
      com.google.android.libraries.navigation.internal.sa.d featureLayers,
      ck layerPolicy,
      com.google.android.libraries.navigation.internal.nl.a_2 labelIndex,
      com.google.android.libraries.navigation.internal.nr.c overlayCallbacks,
      boolean indoorEnabled,
      am labels,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.rn.s> featureSource,
      com.google.android.libraries.navigation.internal.ri.m overlayRegistry,
      bb zoomLevels,
      boolean trafficEnabled,
      com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.rt.b> overlayEvents,
      boolean debugEnabled) {
    this.a = renderer;
    this.b = labelSource;
    this.c = layerSource;
    this.o = viewport;
    this.q = trafficLayerId;
    this.f = tileProvider;
    this.p = markerProvider;
    this.d = mapBinder;
    this.e = tileCache;
    this.g = iconProvider;
    this.h = clock;
    this.i = scheduler;
    this.j = executor;
    this.k = featureLayers;
    this.l = layerPolicy;
    this.m = labelIndex;
    this.n = overlayCallbacks;
    this.s = indoorEnabled;
    this.t = labels;
    this.w = featureSource;
    this.r_2 = overlayRegistry;
    this.u_2 = zoomLevels;
    this.v = new ax(zoomLevels);
    this.x = trafficEnabled;
    this.y = overlayEvents;
    this.z = debugEnabled;
  }
}
