/*
 * Keeps one deduplicated list of routes and turns it into two kinds of map content: incident
 * polylines, built only when rebuildPolylines is called, and callout overlays, built when a label
 * layer is added. onLabelAdded fills entryMap with up to maxCount eligible routes, registers a
 * predicate built from their keys with the view renderer, then computes CalloutManagerParameters
 * and adds each to the callout manager. onLabelRemoved and clear empty entryMap and take the
 * callouts back out. Because computeIncidents only builds callouts for routes present in entryMap,
 * setVisible produces callouts only between onLabelAdded and the next removal or clear. Observers
 * on each polyline and callout line report to RouteListener on the executor.
 */
package com.google.android.libraries.navigation.internal.routeoverlay;

import android.content.Context;

import com.google.android.libraries.geo.mapcore.api.model.GeoPolyline;
import com.google.android.libraries.navigation.internal.base.Predicate;
import com.google.android.libraries.navigation.internal.callout2.CalloutManager;
import com.google.android.libraries.navigation.internal.callout2.CalloutManagerParameters;
import com.google.android.libraries.navigation.internal.callout2.CalloutUseCase;
import com.google.android.libraries.navigation.internal.collect.ArrayLists;
import com.google.android.libraries.navigation.internal.collect.ImmutableCollectionBuilder;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.collect.ImmutableMapBuilder;
import com.google.android.libraries.navigation.internal.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.collect.ImmutableSetBuilder;
import com.google.android.libraries.navigation.internal.collect.RegularImmutableMap;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.featuremetadata.PolylineFactory;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.guidance2.IndexLists;
import com.google.android.libraries.navigation.internal.guidance2.ManeuverAnnotation;
import com.google.android.libraries.navigation.internal.guidance2.ManeuverDetails;
import com.google.android.libraries.navigation.internal.style3.SideOfRoadMapper;
import com.google.android.libraries.navigation.internal.incidentstyle.IncidentStyle;
import com.google.android.libraries.navigation.internal.labels.LabelBatch;
import com.google.android.libraries.navigation.internal.labels.LabelListener;
import com.google.android.libraries.navigation.internal.labels.RenderLayer;
import com.google.android.libraries.navigation.internal.linestyle.EncodingType;
import com.google.android.libraries.navigation.internal.linestyle.LineJoin;
import com.google.android.libraries.navigation.internal.linestyle.LineStyle;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.lo.Logger2;
import com.google.android.libraries.navigation.internal.mapconfig.LayerId;
import com.google.android.libraries.navigation.internal.mapstate.FeatureFlags;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;
import com.google.android.libraries.navigation.internal.overlay4.OverlayGroup;
import com.google.android.libraries.navigation.internal.overlay4.ProtoFactory;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;
import com.google.android.libraries.navigation.internal.rendering.StrokeStyle;
import com.google.android.libraries.navigation.internal.overlay4.ViewRenderer;
import com.google.android.libraries.navigation.internal.routecallout.CalloutAnchor;
import com.google.android.libraries.navigation.internal.routecallout.CalloutBuilder;
import com.google.android.libraries.navigation.internal.routecallout.CalloutFilter;
import com.google.android.libraries.navigation.internal.routecallout.RoadSnapper;
import com.google.android.libraries.navigation.internal.record.RecordMessage;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/** Shows the incident callouts and incident polylines for a list of route incidents. */
public final class IncidentLayer implements LabelListener {
  private final boolean nightMode;
  private final int maxCount;
  public final Executor executor;
  public final RouteListener listener;
  /**
   * Eligible routes mapped to a CalloutFilter built from their geometry. It is empty until
   * onLabelAdded and is reset to empty on removal or clear.
   */
  private ImmutableMap<IconSource, CalloutFilter> entryMap;
  /**
   * Copy of the constructor's list with duplicates dropped, so each route yields at most one
   * entry, callout and polyline.
   */
  private final List<IconSource> routes;
  private final ProtoFactory protoFactory;
  private final Renderer config;
  private final ViewRenderer renderer;
  private final CalloutManager overlayManager;
  private final PolylineFactory projector;
  private final ConfigSource settings;
  private final CalloutBuilder calloutBuilder;
  /**
   * Assigned only by rebuildPolylines; clear removes each polyline's tile and then empties the
   * list.
   */
  private ImmutableList<OverlayGroup> polylines;
  private boolean visible;
  /**
   * Predicate added to the view renderer in onLabelAdded, kept so onLabelRemoved can remove that
   * same instance; null while none is registered.
   */
  private Predicate<Overlay> listenerRegistration;
  /**
   * Callouts currently handed to the callout manager. The list is replaced whole rather than
   * changed in place, and volatile makes each new list visible to readers on other threads.
   */
  private volatile ImmutableList<CalloutManagerParameters> calloutParams = ImmutableList.of();

  /**
   * A positive maxCount caps the callout entries; -1 means every eligible route gets one.
   */
  public static IncidentLayer create(
      List<IconSource> routes,
      FeatureFlags flags,
      Context context,
      Executor executor,
      int maxCount,
      RouteListener listener,
      ConfigSource settings) {
    // Every rendering component comes from flags.components(). Initial visibility and night mode
    // are read once here; night mode then stays fixed for the layer's lifetime.
    return new IncidentLayer(
        routes,
        flags.components().protoFactory(),
        flags.components().renderer(),
        flags.components().viewRenderer(),
        flags.components().calloutManager(),
        new PolylineFactory(flags.components().polylineConfig()),
        context,
        executor,
        flags.displayOptions.visible(),
        flags.isNightMode(),
        maxCount,
        listener,
        settings);
  }

  private IncidentLayer(
      List<IconSource> routes,
      ProtoFactory protoFactory,
      Renderer config,
      ViewRenderer renderer,
      CalloutManager overlayManager,
      PolylineFactory projector,
      Context context,
      Executor executor,
      boolean visible,
      boolean nightMode,
      int maxCount,
      RouteListener listener,
      ConfigSource settings) {
    this.routes = toImmutableList(routes);
    this.protoFactory = protoFactory;
    this.config = config;
    this.renderer = renderer;
    this.overlayManager = overlayManager;
    this.projector = projector;
    this.executor = executor;
    this.visible = visible;
    this.listenerRegistration = null;
    this.nightMode = nightMode;
    this.maxCount = maxCount;
    this.listener = listener;

    // The builder shares config, nightMode and settings with the layer and is released in clear.
    this.calloutBuilder = new CalloutBuilder(context, config, nightMode, null, settings, null);
    this.polylines = ImmutableList.of();
    // The double cast lets the shared empty map serve as a typed empty map.
    this.entryMap = (ImmutableMap<IconSource, CalloutFilter>) (ImmutableMap) RegularImmutableMap.EMPTY;
    this.settings = settings;
  }

  /**
   * Polylines are built only here. The previous list is replaced, and its tiles are removed only
   * by clear.
   */
  public final void rebuildPolylines() {
    this.polylines = buildPolylines(this.routes);
  }

  @Override
  public final LayerId getLayer() {
    return null;
  }

  @Override
  public final boolean isEnabled() {
    return true;
  }

  @Override
  public final void onBatch(LabelBatch batch) {}

  @Override
  public final void onLabelAdded(RenderLayer layer) {
    // Entries are rebuilt from the current routes on every add and capped by maxCount.
    this.entryMap = buildEntries(this.routes, this.maxCount);
    ImmutableCollectionBuilder keys = new ImmutableSetBuilder<>();
    Iterator<IconSource> iterator = this.entryMap.keySet().iterator();
    while (iterator.hasNext()) {
      // Each entry's route is mapped to a key. The resulting key set becomes the predicate that
      // the view renderer applies to overlays.
      keys.add(SideOfRoadMapper.keyFor(iterator.next()));
    }
    // The chained assignment keeps the predicate so onLabelRemoved can later remove this exact
    // instance.
    Predicate<Overlay> registration =
        this.listenerRegistration = CalloutFilter.matchingTimestamps((ImmutableSet) keys.build());
    this.renderer.addFilter(registration);
    // Callouts must be computed after entryMap is filled, because computeIncidents skips routes
    // that have no entry. They are then handed to the manager.
    this.calloutParams = computeIncidents();
    publishIncidents();
  }

  @Override
  public final void onLabelRemoved(RenderLayer layer) {
    // With entryMap emptied, a later setVisible builds no callouts until the next onLabelAdded.
    this.entryMap = (ImmutableMap<IconSource, CalloutFilter>) (ImmutableMap) RegularImmutableMap.EMPTY;
    clearIncidents();
    Predicate<Overlay> registration = this.listenerRegistration;
    if (registration != null) {
      this.renderer.removeFilter(registration);
    }
    this.listenerRegistration = null;
  }

  /**
   * Tears down callouts, releases the callout builder, and removes the tile of every polyline.
   * Removing the renderer predicate is left to onLabelRemoved.
   */
  public final void clear() {
    this.entryMap = (ImmutableMap<IconSource, CalloutFilter>) (ImmutableMap) RegularImmutableMap.EMPTY;
    clearIncidents();
    this.calloutBuilder.release();
    // Each polyline's tile is removed before the list is dropped.
    for (OverlayGroup p : this.polylines) {
      protoFactory.removeTile(p);
    }
    this.polylines = ImmutableList.of();
  }

  /**
   * Each callout's overlay is removed from both the callout manager and the view renderer before
   * the list is emptied. A second call finds an empty list and does nothing.
   */
  private final void clearIncidents() {
    for (CalloutManagerParameters cm : this.calloutParams) {
      overlayManager.remove(cm.overlay());
      this.renderer.removeOverlay(cm.overlay());
    }
    this.calloutParams = ImmutableList.of();
  }

  /**
   * Returns at once when the flag is unchanged. Otherwise callouts are rebuilt, because buildRoute
   * passes the visible flag into every duration label.
   */
  public final void setVisible(boolean visible) {
    if (visible == this.visible) {
      return;
    }
    this.visible = visible;
    // computeIncidents clears the previous callouts itself before building new ones.
    this.calloutParams = computeIncidents();
    publishIncidents();
  }

  /**
   * Iterates over a copy of the list and calls updateTile on each polyline; the list itself is
   * left unchanged.
   */
  public final void detachPolylines() {
    for (OverlayGroup p : ArrayLists.newArrayList(this.polylines)) {
      protoFactory.updateTile(p);
    }
  }

  private static ImmutableList<IconSource> toImmutableList(List<IconSource> items) {
    // Passing the items through a set drops duplicate routes before the immutable list is made.
    return ImmutableList.copyOf(ImmutableSet.copyOf(items));
  }

  /**
   * Returns null when the IncidentStyle for the route's geometry is disabled. Otherwise it builds
   * a duration label and wraps it in an interactive polyline whose observer reports to the
   * listener.
   */
  private final InteractiveOverlay buildRoute(IconSource route) {
    IconSource.ManeuverGroup c;
    // Only when kindCase is 22 is kind read as a ManeuverGroup; any other case falls back to the
    // default instance, and the same test recurs throughout this class.
    if (route.kindCase == 22) {
      c = (IconSource.ManeuverGroup) route.kind;
    } else {
      c = IconSource.ManeuverGroup.DEFAULT_INSTANCE;
    }
    IncidentStyle info =
        IncidentStyle.forGeometry(
            c.geometry == null ? IconSource.ManeuverGroup.Geometry.DEFAULT_INSTANCE : c.geometry,
            this.config);
    if (!info.enabled) {
      return null;
    }
    IconSource.ManeuverGroup c2;
    if (route.kindCase == 22) {
      c2 = (IconSource.ManeuverGroup) route.kind;
    } else {
      c2 = IconSource.ManeuverGroup.DEFAULT_INSTANCE;
    }
    ManeuverDetails details;
    if (c2.details == null) {
      details = ManeuverDetails.DEFAULT_INSTANCE;
    } else {
      details = c2.details;
    }
    if (details.annotation == null) {
      ManeuverAnnotation annotation = ManeuverAnnotation.DEFAULT_INSTANCE;
    } else {
      ManeuverAnnotation annotation = details.annotation;
    }
    String incidentLabel = SideOfRoadMapper.labelFor(route, this.nightMode);
    IconSource.ManeuverGroup c3;
    if (route.kindCase == 22) {
      c3 = (IconSource.ManeuverGroup) route.kind;
    } else {
      c3 = IconSource.ManeuverGroup.DEFAULT_INSTANCE;
    }
    // A missing recordMessage falls back to the default instance's duration.
    int x =
        (c3.recordMessage == null ? RecordMessage.DEFAULT_INSTANCE : c3.recordMessage).duration;
    Overlay label =
        this.calloutBuilder.buildDurationLabel(
            info.active ? x : 0, this.visible, incidentLabel, route);
    InteractiveOverlay line =
        this.renderer.createPolyline(label, EncodingType.WORLD_ENCODING_LAT_LNG_E7);
    // Each emission from the line is forwarded to RouteListener through RouteResultCallback.
    line.addObserver(new RouteResultCallback(this, route, line));
    return line;
  }

  /**
   * A route is eligible when the IncidentStyle derived from its geometry is enabled, using the
   * default geometry when none is set; buildEntries and computeIncidents both apply this test.
   */
  private final boolean isEligible(IconSource route) {
    IconSource.ManeuverGroup c;
    if (route.kindCase == 22) {
      c = (IconSource.ManeuverGroup) route.kind;
    } else {
      c = IconSource.ManeuverGroup.DEFAULT_INSTANCE;
    }
    IconSource.ManeuverGroup.Geometry geometry =
        c.geometry == null ? IconSource.ManeuverGroup.Geometry.DEFAULT_INSTANCE : c.geometry;
    return IncidentStyle.forGeometry(geometry, this.config).enabled;
  }

  /**
   * Clears the current callouts, then builds one parameter set per route that is eligible, has an
   * entry in entryMap, and gets a non-null line from buildRoute. The result is returned, not
   * published.
   */
  private final ImmutableList<CalloutManagerParameters> computeIncidents() {
    clearIncidents();
    ImmutableCollectionBuilder builder = ImmutableList.builder();
    for (IconSource route : this.routes) {
      if (isEligible(route)) {
        CalloutFilter entry = this.entryMap.get(route);
        if (entry != null) {
          InteractiveOverlay line = buildRoute(route);
          RoadSnapper resolver = RoadSnapper.of(entry);
          IconSource.ManeuverGroup c;
          if (route.kindCase == 22) {
            c = (IconSource.ManeuverGroup) route.kind;
          } else {
            c = IconSource.ManeuverGroup.DEFAULT_INSTANCE;
          }
          // Priority comes from computePenalty using the route and whether its style is active;
          // the third argument is always false.
          int priority =
              CalloutBuilder.computePenalty(
                  route,
                  IncidentStyle.forGeometry(
                          c.geometry == null
                              ? IconSource.ManeuverGroup.Geometry.DEFAULT_INSTANCE
                              : c.geometry,
                          this.config)
                      .active,
                  false);
          // A null line means that route gets no callout.
          if (line != null) {
            CalloutManagerParameters result =
                CalloutManagerParameters.builder()
                    .setOverlay(line)
                    .setSnapper(resolver)
                    .setUseCase(CalloutUseCase.JAMCIDENTS)
                    .setPriority(priority)
                    .setAnchor(CalloutAnchor.DEFAULT)
                    .build();
            builder.addElement(result);
          }
        }
      }
    }
    return (ImmutableList) builder.build();
  }

  /**
   * Walks the routes in order, adding eligible ones until entryCount entries exist; ineligible
   * routes don't count toward the cap. For example, with entryCount 2 and routes A (ineligible),
   * B, C and D, the entries are B and C.
   */
  private final ImmutableMap<IconSource, CalloutFilter> buildEntries(
      List<IconSource> routes, int entryCount) {
    ImmutableMapBuilder<IconSource, CalloutFilter> newEntryMap = new ImmutableMapBuilder<>();
    // -1 means no limit on the number of entries.
    if (entryCount == -1) {
      entryCount = routes.size();
    }
    int count = 0;
    for (IconSource route : routes) {
      // With entryCount 0 the loop ends before the first route. A negative value other than -1
      // never equals count, so no cap applies.
      if (count == entryCount) {
        break;
      }
      IconSource.ManeuverGroup g;
      if (route.kindCase == 22) {
        g = (IconSource.ManeuverGroup) route.kind;
      } else {
        g = IconSource.ManeuverGroup.DEFAULT_INSTANCE;
      }
      IconSource.ManeuverGroup.Geometry geometry;
      if (g.geometry == null) {
        geometry = IconSource.ManeuverGroup.Geometry.DEFAULT_INSTANCE;
      } else {
        geometry = g.geometry;
      }
      // Encoded vertex data is used only when encodingType is 1; otherwise the default IndexLists
      // is decoded.
      GeoPolyline space =
          GeoPolyline.fromEncoded(
              geometry.encodingType == 1
                  ? (IndexLists) geometry.encodingData
                  : IndexLists.DEFAULT_INSTANCE);

      if (isEligible(route)) {
        newEntryMap.put(route, new CalloutFilter(space));
        count++;
      }
    }
    return newEntryMap.build();
  }

  /**
   * Stroke style and cap type both come from the IncidentStyle for the geometry. The same cap is
   * used at both ends with bevel joins, and the two zero arguments are passed as is.
   */
  private static OverlayGroup buildPolyline(
      GeoPolyline space,
      IconSource.ManeuverGroup.Geometry geometry,
      PolylineFactory projector,
      Renderer config) {
    StrokeStyle strokeStyle = IncidentStyle.forGeometry(geometry, config).strokeStyle;
    LineStyle.CapType capType = IncidentStyle.forGeometry(geometry, config).capType;
    return projector.createPolyline(
        space.toPoints(), strokeStyle, 0, 0, capType, capType, LineJoin.BEVEL);
  }

  /**
   * Builds a polyline only for routes whose ManeuverGroup has bit 0x200 set in bitField. An
   * IllegalArgumentException is logged and that route skipped, so the list can be shorter than
   * routes.
   */
  private final ImmutableList<OverlayGroup> buildPolylines(List<IconSource> routes) {
    ImmutableCollectionBuilder builder = ImmutableList.builder();
    for (IconSource route : routes) {
      IconSource.ManeuverGroup c =
          route.kindCase == 22
              ? (IconSource.ManeuverGroup) route.kind
              : IconSource.ManeuverGroup.DEFAULT_INSTANCE;
      if ((c.bitField & 0x200) != 0) {
        IconSource.ManeuverGroup.Geometry encoding =
            c.geometry == null ? IconSource.ManeuverGroup.Geometry.DEFAULT_INSTANCE : c.geometry;
        GeoPolyline space =
            GeoPolyline.fromEncoded(
                (encoding.encodingType == 1)
                    ? ((IndexLists) encoding.encodingData)
                    : IndexLists.DEFAULT_INSTANCE);
        try {
          OverlayGroup polyline = buildPolyline(space, encoding, projector, this.config);
          // This observer reports the route to the listener with an absent callout.
          polyline.addObserver(new VertexResultCallback(this, route));
          builder.addElement(polyline);
        } catch (IllegalArgumentException ex) {
          Logger2.warn(
              "Invalid vertex encoding. Should not happen considering we hardcode a lat/lng e7 encoding.");
        }
      }
    }
    return (ImmutableList) builder.build();
  }

  /**
   * Adds each current callout to the manager; callers assign calloutParams from computeIncidents
   * before calling this.
   */
  private final void publishIncidents() {
    for (CalloutManagerParameters cm : this.calloutParams) {
      overlayManager.add(cm);
    }
  }
}
