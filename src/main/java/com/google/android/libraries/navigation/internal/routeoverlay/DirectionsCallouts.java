/*
 * Builds and manages the map callouts and overlays drawn for one directions route. The constructor
 * turns each alert IconSource into a route-anchored RouteSnapshot, keyed by CalloutFilter. It also
 * collects non-jam traffic incidents and per-step annotations into a RoutePolylineManager.
 * attachOverlay then creates the ManeuverCallout, measles segments, the renderable and the
 * listeners. onLabelAdded rebuilds and publishes incident and step callouts to the map's
 * CalloutManager, and onLabelRemoved and detach take them down again. The volatile callout lists
 * hold whatever is currently published, so each refresh first clears them; step callouts stay
 * empty until attachOverlay has created the ManeuverCallout.
 */
package com.google.android.libraries.navigation.internal.routeoverlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.libraries.geo.mapcore.renderer.BuildingOrderGroup;
import com.google.android.libraries.geo.mapcore.renderer.Surface2;
import com.google.android.libraries.navigation.internal.abb.at;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abb.ax;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.abd.ImmutableMap;
import com.google.android.libraries.navigation.internal.abd.ImmutableSet;
import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.abd.ef;
import com.google.android.libraries.navigation.internal.abd.eu;
import com.google.android.libraries.navigation.internal.abd.kt;
import com.google.android.libraries.navigation.internal.abd.la;
import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.calloutdisplay.CalloutDisplay;
import com.google.android.libraries.navigation.internal.callout2.CalloutManager;
import com.google.android.libraries.navigation.internal.callout2.CalloutManagerParameters;
import com.google.android.libraries.navigation.internal.callout2.CalloutUseCase;
import com.google.android.libraries.navigation.internal.callout2.Filter2;
import com.google.android.libraries.navigation.internal.callout2.PositionerChain;
import com.google.android.libraries.navigation.internal.visualelements.ClickVisualElements;
import com.google.android.libraries.navigation.internal.service.ClockScheduler;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.cuetext.CueFormatter;
import com.google.android.libraries.navigation.internal.cuetext.CueTextBuilder;
import com.google.android.libraries.navigation.internal.directions.RouteInfo;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.directions.StepAnnotation;
import com.google.android.libraries.navigation.internal.directions.TransitStepView;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.featuremetadata.FeatureFieldUtil;
import com.google.android.libraries.navigation.internal.maptypes.DurationFormatter;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.guidance2.IncidentCategory;
import com.google.android.libraries.navigation.internal.guidance2.LabeledText;
import com.google.android.libraries.navigation.internal.guidance2.ReportDetails;
import com.google.android.libraries.navigation.internal.guidance2.TimeInfo;
import com.google.android.libraries.navigation.internal.guidance2.TransitTextPart;
import com.google.android.libraries.navigation.internal.style3.SideOfRoadMapper;
import com.google.android.libraries.navigation.internal.labels.LabelBatch;
import com.google.android.libraries.navigation.internal.labels.LabelProvider;
import com.google.android.libraries.navigation.internal.labels.RenderLayer;
import com.google.android.libraries.navigation.internal.linestyle.EncodingType2;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.logging.ErrorReporter;
import com.google.android.libraries.navigation.internal.db.ManeuverIcons;
import com.google.android.libraries.navigation.internal.record.ManeuverType;
import com.google.android.libraries.navigation.internal.record.RecordMessage;
import com.google.android.libraries.navigation.internal.mapconfig.LayerConfig;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;
import com.google.android.libraries.navigation.internal.camera3.TileSettings;
import com.google.android.libraries.navigation.internal.mapsettings.TrafficProto;
import com.google.android.libraries.navigation.internal.mapview.MapController;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;
import com.google.android.libraries.navigation.internal.overlay4.TransformOverlay;
import com.google.android.libraries.navigation.internal.uo.ListenerRegistry;
import com.google.android.libraries.navigation.internal.aex.RouteRequest;
import com.google.android.libraries.navigation.internal.routecallout.CalloutAnchors;
import com.google.android.libraries.navigation.internal.routecallout.CalloutBuilder;
import com.google.android.libraries.navigation.internal.routecallout.CalloutFilter;
import com.google.android.libraries.navigation.internal.routecallout.LegendStyleFactory;
import com.google.android.libraries.navigation.internal.routecallout.ManeuverCallout;
import com.google.android.libraries.navigation.internal.routecallout.ManeuverScorers;
import com.google.android.libraries.navigation.internal.routecallout.RoadSnapper;
import com.google.android.libraries.navigation.internal.routecallout.TurnCallout;
import com.google.android.libraries.navigation.internal.routesegments.MeaslesSegment;
import com.google.android.libraries.navigation.internal.routesegments.MeaslesSegments;
import com.google.android.libraries.navigation.internal.routesegments.PolylineCollection;
import com.google.android.libraries.navigation.internal.routesegments.RoutePolylineManager;
import com.google.android.libraries.navigation.internal.routesegments.RouteStyleOptions;
import com.google.android.libraries.navigation.internal.resources.StringResources;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.abs.IconSpec;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class DirectionsCallouts implements LabelProvider {
    private final ConfigSource settings;
    private final Surface2 overlayManager;
    private final EventBus navigationDelegate;
    private final MapEventDispatcher sessionContext;
    private final MapController routeController;
    /**
     * Chosen once in the constructor: PRIMARY or SECONDARY makes attachOverlay compute measles
     * segments, and NONE skips them.
     */
    private final int calloutMode;
    private final boolean isSimplified;
    private final CalloutBuilder calloutFactory;
    private final CueFormatter routeTraffic;
    private final boolean useSpeedUnits;
    private final Resources resources;
    private final PolylineCollection renderer;
    private final Rect bounds;
    private final boolean isDynamic;
    private final boolean isRoadRoute;
    private final cg<Boolean> suppressFlag;
    private final Executor executor;
    private final boolean showLabels;
    private final ListenerRegistry listenerRegistry;
    private final RoutePolylineManager calloutBatch;
    private boolean darkMode;
    /**
     * Created in attachOverlay and released in detach; while null, buildStationCallouts returns an
     * empty list, so step callouts need attachOverlay to run first.
     */
    private ManeuverCallout maneuverCallout;
    /**
     * Segment handles returned by the renderer for measles segments, kept so detach can hand the
     * same list back to removeAll.
     */
    private ImmutableList<TransformOverlay> pendingCallouts = ImmutableList.of();
    private RenderLayer renderLayer;
    /**
     * Renderable added to the overlay manager in attachOverlay; setDarkMode writes into it
     * directly, and detach removes it and resets this to null.
     */
    private LayerOffsetUpdater activeOverlay = null;
    private final SparseArray<TransformOverlay> calloutsById = new SparseArray<>();
    /**
     * Incident callouts currently handed to the CalloutManager; replaced wholesale by
     * refreshCallouts and emptied by clearCallouts, so readers always see a whole list.
     */
    private volatile ImmutableList<CalloutManagerParameters> jamCallouts = ImmutableList.of();
    /**
     * Step callouts (transit stations and turns), filled by refreshCallouts only when isDynamic is
     * true.
     */
    private volatile ImmutableList<CalloutManagerParameters> stepCallouts = ImmutableList.of();
    private volatile ImmutableList<CalloutManagerParameters> otherCallouts = ImmutableList.of();
    /**
     * Tick callback registered with the clock scheduler in attachOverlay; kept so detach can
     * remove the same instance.
     */
    private Runnable pendingRefresh = null;
    /**
     * Built once in the constructor from the alert list, with one RouteSnapshot per CalloutFilter
     * location; empty when no alerts were given or all were skipped.
     */
    private final ImmutableMap<CalloutFilter, RouteSnapshot> calloutsByKey;
    private ImmutableList<RouteRequest> transitLines = ImmutableList.of();
    private ImmutableSet<String> stationNames = (ImmutableSet<String>) (ImmutableSet) la.a;
    private final DurationFormatter timeProvider;
    private final ClockScheduler timeOffsetProvider;
    private final RouteSegment2 route;
    private final ManeuverScorers.ScreenOverlapScorer layoutParams;
    private int refreshToken;
    /**
     * Filter over every incident id seen in the constructor, including alerts skipped for their
     * record value; null when the alert list was empty, so the label hooks add and remove it only
     * when present.
     */
    private final ax<Overlay> pendingProtos;
    private final Refresher routeChangeListener = new Refresher(this);
    private int pendingCount;

    /**
     * Anchor order for maneuver callouts, tried from bottom-right through top-left.
     */
    private static final ImmutableList<Placement.Anchor> CALLOUT_POSITIONS = ImmutableList.of(Placement.Anchor.BOTTOM_RIGHT, Placement.Anchor.BOTTOM_LEFT, Placement.Anchor.TOP_RIGHT, Placement.Anchor.TOP_LEFT);
    private static final ImmutableList<Placement.Anchor> FALLBACK_POSITIONS = ImmutableList.of(Placement.Anchor.BOTTOM_RIGHT, Placement.Anchor.BOTTOM_LEFT, Placement.Anchor.TOP_RIGHT, Placement.Anchor.TOP_LEFT);

    /**
     * Reads the ManeuverGroup time (dataCase 22, default otherwise) and lets the clock scheduler
     * adjust it using the first incident id. An empty id set counts as a null id. Without a
     * scheduler, or with a null id, the raw time is returned.
     */
    private final long getAdjustedTime(RouteSnapshot routeSnapshot) {
        IconSource iconSource = routeSnapshot.config;
        IconSource.ManeuverGroup maneuverGroup = iconSource.dataCase == 22 ? (IconSource.ManeuverGroup) iconSource.data : IconSource.ManeuverGroup.DEFAULT_INSTANCE;
        long j = (maneuverGroup.timeWindow == null ? IconSource.ManeuverGroup.TimeWindow.DEFAULT_INSTANCE : maneuverGroup.timeWindow).time;
        Long longValue = routeSnapshot.incidentIds.isEmpty() ? null : (Long) routeSnapshot.incidentIds.iterator().next();
        ClockScheduler clockScheduler = this.timeOffsetProvider;
        return (clockScheduler == null || longValue == null) ? j : clockScheduler.adjustTime(longValue.longValue(), j);
    }

    /**
     * Forwards every argument to the constructor in order and passes null in the CalloutBuilder
     * slot.
     */
    public static DirectionsCallouts create(MapEventDispatcher mapEventDispatcher, EventBus eventBus, RouteInfo an2, MapController gVar, Context context, Surface2 surface2, PolylineCollection polylineCollection, boolean z, boolean z2, boolean z3, List<IconSource> list, boolean z4, Rect rect, CueFormatter dVar, Authenticator arVar, ConfigSource h1, Enablement d2, ClockScheduler clockScheduler, boolean z5, cg<Boolean> cgVar, boolean z6, ListenerRegistry eVar, Executor executor, DurationFormatter bVar) {
        return new DirectionsCallouts(
            mapEventDispatcher, eventBus, an2, gVar, context, surface2,
            polylineCollection, z, z2, z3, list, z4, rect, dVar, arVar, null, h1, d2,
            clockScheduler, z5, cgVar, z6, eVar, executor, bVar);
    }

    /**
     * Walks forward from the given step, including the step itself, and returns the first DEPART
     * step. If none is found it returns the step after the given one, or the given step when there
     * is no next step. Example: steps A, B, C with none DEPART, called on A, give B.
     */
    private static RouteOverlay findDepartureStep(RouteOverlay bb2) {
        RouteOverlay bb3 = bb2;
        while (bb3 != null) {
            if (bb3.maneuverType == ManeuverType.DEPART) {
                return bb3;
            }
            bb3 = bb3.next;
        }
        // Reached only when no DEPART step exists from bb2 onward; bb2 must be non-null here.
        RouteOverlay bb4 = bb2.next;
        return bb4 != null ? bb4 : bb2;
    }

    /**
     * Returns the transit step of the first later route step whose transitStep is a different
     * reference, compared by identity. That value may itself be null, for example when the next
     * differing step has no transit step. It returns null when every later step shares the same
     * transit step.
     */
    private static TransitStepView findNextStation(RouteOverlay bb2) {
        TransitStepView b4 = bb2.transitStep;
        for (RouteOverlay bb3 = bb2.next; bb3 != null; bb3 = bb3.next) {
            if (bb3.transitStep != b4) {
                return bb3.transitStep;
            }
        }
        return null;
    }

    /**
     * Mirror of findNextStation that walks backward through previous links and returns the first
     * transitStep that differs by identity, which can also be null.
     */
    private static TransitStepView findPreviousStation(RouteOverlay bb2) {
        TransitStepView bVar = bb2.transitStep;
        for (RouteOverlay bb3 = bb2.previous; bb3 != null; bb3 = bb3.previous) {
            if (bb3.transitStep != bVar) {
                return bb3.transitStep;
            }
        }
        return null;
    }

    /**
     * Builds one maneuver callout for a step: TurnCallout produces the overlay proto, which is
     * wrapped in a non-interactive map overlay with lat/lng E7 encoding. A null proto yields null,
     * and callers drop it. turnLocation is the step the callout is placed at, str2 its text, i2
     * its priority and z marks a transit-station callout.
     */
    private CalloutManagerParameters buildCallout(RouteOverlay bb2, RouteOverlay turnLocation, String str2, int i2, boolean z) {
        TurnCallout g4 = new TurnCallout(
            this.route, bb2, this.bounds, str2, this.settings, turnLocation, z);
        Overlay bg = g4.build(av.a(this.maneuverCallout), false);
        if (bg == null) {
            return null;
        }
        InteractiveOverlay p1 = this.routeController.getOverlays().createOverlay(
            bg, EncodingType2.WORLD_ENCODING_LAT_LNG_E7);
        // Maneuver callouts are display only; incident callouts get a click listener instead.
        p1.disableInteraction();
        return CalloutManagerParameters.builder().setOverlay(p1).setPositioner(
            g4.positioner).setPriority(i2).setUseCase(CalloutUseCase.DIRECTIONS_MANEUVER).setAnchors(CALLOUT_POSITIONS).build();
    }

    /**
     * Builds one callout per entry of calloutsByKey that is visible, carries the flag at bit
     * 0x4000000 and has side-of-road text. Each callout's style depends on the alert kind and its
     * display settings. Each built callout gets a rank counting down from size - 1; skipped
     * entries do not use up a rank. Example: three entries where the first is skipped give ranks 2
     * and 1 to the other two.
     */
    private final ImmutableList<CalloutManagerParameters> buildIncidentCallouts(int i2) {
        du du3 = ImmutableList.builder();
        int i3 = this.calloutsByKey.size() - 1;
        for (Map.Entry<CalloutFilter, RouteSnapshot> entry : this.calloutsByKey.entrySet()) {
            CalloutFilter locationFilter = entry.getKey();
            RouteSnapshot routeSnapshot = entry.getValue();
            IconSource.AlertKind k2 = IconSource.AlertKind.forNumber(routeSnapshot.config.alertKind);
            if (k2 == null) {
                k2 = IconSource.AlertKind.UNKNOWN;
            }
            // On-route problems read display settings and label text from the dataCase 30 payload;
            // all other alerts read the dataCase 22 ManeuverGroup payload.
            boolean z = k2 == IconSource.AlertKind.ON_ROUTE_PROBLEM;
            CalloutDisplay eVar;
            if (z) {
                IconSource problemConfig = routeSnapshot.config;
                IconSource.RouteProblem routeProblem = problemConfig.dataCase == 30
                    ? (IconSource.RouteProblem) problemConfig.data
                    : IconSource.RouteProblem.DEFAULT_INSTANCE;
                eVar = CalloutDisplay.from(
                    routeProblem.displaySettings == null
                        ? IconSource.RouteProblem.DisplaySettings.DEFAULT_INSTANCE
                        : routeProblem.displaySettings,
                    this.routeController.getEnvironment());
            } else {
                IconSource maneuverConfig = routeSnapshot.config;
                IconSource.ManeuverGroup maneuverGroup = maneuverConfig.dataCase == 22
                    ? (IconSource.ManeuverGroup) maneuverConfig.data
                    : IconSource.ManeuverGroup.DEFAULT_INSTANCE;
                eVar = CalloutDisplay.from(
                    maneuverGroup.displaySettings == null
                        ? IconSource.ManeuverGroup.DisplaySettings.DEFAULT_INSTANCE
                        : maneuverGroup.displaySettings,
                    this.routeController.getEnvironment());
            }
            // Invisible display settings drop the entry with no callout and no rank change.
            if (eVar.visible) {
                IconSource config = routeSnapshot.config;
                if ((config.bitField & 0x4000000) != 0) {
                    String d2 = SideOfRoadMapper.getText(config, this.useSpeedUnits);
                    if (!at.d(d2)) {
                        GeneratedMessageLite timeOffsetResolver;
                        if (z) {
                            IconSource config2 = routeSnapshot.config;
                            IconSource.RouteProblem routeProblem = config2.dataCase == 30
                                ? (IconSource.RouteProblem) config2.data
                                : IconSource.RouteProblem.DEFAULT_INSTANCE;
                            TransitTextPart textPart = routeProblem.textPart == null
                                ? TransitTextPart.DEFAULT_INSTANCE
                                : routeProblem.textPart;
                            String c2 = (textPart.label == null
                                ? LabeledText.DEFAULT_INSTANCE : textPart.label).text;
                            // A problem callout with a label needs both detailed display and
                            // non-empty label text; otherwise it falls back to the basic callout.
                            if (!eVar.detailed || c2.isEmpty()) {
                                timeOffsetResolver = this.calloutFactory.createBasic(
                                    this.darkMode, d2, routeSnapshot.config);
                            } else {
                                timeOffsetResolver = this.calloutFactory.createWithLabel(
                                    this.darkMode, d2, null, c2, null, routeSnapshot.config,
                                    Boolean.valueOf(false));
                            }
                        } else if (eVar.detailed && routeSnapshot.tileSource.value != 0) {
                            timeOffsetResolver = this.calloutFactory.createWithDistance(
                                routeSnapshot.tileSource.value, this.darkMode, d2, routeSnapshot.config);
                        } else if (isTransitEnabled(
                            routeSnapshot.config.dataCase == 22
                                ? (IconSource.ManeuverGroup) routeSnapshot.config.data
                                : IconSource.ManeuverGroup.DEFAULT_INSTANCE)) {
                            timeOffsetResolver = this.calloutFactory.createWithTime(
                                getAdjustedTime(routeSnapshot), this.darkMode, d2,
                                null, routeSnapshot.config);
                        } else {
                            timeOffsetResolver =
            this.calloutFactory.createBasic(this.darkMode, d2, routeSnapshot.config);
                        }
                        IconSpec.EventParams cnVar = ClickVisualElements.INCIDENT;
                        // Copies the callout proto into a fresh builder.
                        GeneratedMessageLite.Builder aiVar2 = ((GeneratedMessageLite.Builder) timeOffsetResolver.dynamicMethod(
                            GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null)).mergeFrom(timeOffsetResolver);
                        // Tags the copied proto with the incident visual-element type before any
                        // field edits below.
                        Overlay.Builder builder = RequestFactory.addFrameInfo(
                            (Overlay.Builder) aiVar2, cnVar.getVeType());
                        // suppressFlag is read on each build, so a change takes effect at the next
                        // refresh.
                        if (this.suppressFlag.a().booleanValue()) {
                            FeatureFieldUtil.setPlacemarkInfo(
                                builder, this.route.metadata.summary.token);
                        }
                        IncidentCategory a3 = IncidentCategory.forNumber(routeSnapshot.config.incidentType);
                        if (a3 == null) {
                            a3 = IncidentCategory.INCIDENT_OTHER;
                        }
                        // Road-closure incidents set bit 0x20 and variant 1 on the overlay; an
                        // unknown incident type counts as INCIDENT_OTHER and is left alone.
                        if (a3 == IncidentCategory.INCIDENT_ROAD_CLOSED) {
                            if (!builder.instance.isMutable()) {
                                builder.copyOnWrite();
                            }
                            Overlay closedOverlay = (Overlay) builder.instance;
                            closedOverlay.bitField |= 0x20;
                            closedOverlay.variant = 1;
                        }
                        // The builder may share its instance after earlier steps, so it is copied
                        // before writing rank.
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWrite();
                        }
                        Overlay rankedOverlay = (Overlay) builder.instance;
                        rankedOverlay.bitField |= 0x40;
                        rankedOverlay.rank = i3;
                        i3--;
                        Overlay bg = (Overlay) builder.build();
                        InteractiveOverlay p1 = this.routeController.getOverlays().createOverlay(
                            bg, EncodingType2.WORLD_ENCODING_LAT_LNG_E7);
                        // Clicks are handed to IncidentReportCallback together with this entry's
                        // RouteSnapshot.
                        p1.setClickListener(new IncidentReportCallback(this, routeSnapshot));
                        // RoadSnapper places the callout from the entry's location filter, scored
                        // against screen overlap with the route polyline.
                        RoadSnapper calloutPositioner = RoadSnapper.create(locationFilter, this.layoutParams);
                        int c3 = CalloutBuilder.computePriority(routeSnapshot.config, eVar.detailed, routeSnapshot.enabled);
                        du3.b(CalloutManagerParameters.builder().setOverlay(p1).setPositioner(
                            calloutPositioner).setUseCase(CalloutUseCase.JAMCIDENTS).setPriority(c3).setAnchors(CalloutAnchors.INCIDENT).build());
                    }
                }
            }
        }
        return (ImmutableList) du3.a();
    }

    /**
     * Walks steps 0 .. getStepCount(0) - 1 and builds a callout for each step that qualifies
     * either as a transit station (visible and has an entrance or exit cue) or as a turn
     * (TurnCallout allows it and the step has a maneuver icon). When a step qualifies as both, the
     * station callout wins.
     */
    private final synchronized ImmutableList<CalloutManagerParameters> buildStationCallouts() {
        du du3 = ImmutableList.builder();
        if (this.maneuverCallout == null) {
            return (ImmutableList) du3.a();
        }
        for (int i2 = 0; i2 < this.route.getStepCount(0); i2++) {
            RouteOverlay bb2 = this.route.steps[i2];
            boolean z = isCalloutVisible(bb2, this.settings)
                && (bb2.hasEntranceCue() || bb2.hasExitCue());
            boolean z2 = TurnCallout.canShow(bb2)
                && ManeuverIcons.getIcon(bb2) != null;
            if (z || z2) {
                String str2;
                RouteOverlay bb3;
                // Priority starts at the step index, so earlier steps get lower numbers.
                int i3 = i2;
                if (z) {
                    String d2;
                    // An entrance cue is placed at the step itself; an exit cue is placed at the
                    // DEPART step found from this step.
                    if (bb2.hasEntranceCue()) {
                        d2 = bb2.entranceCue.cue.name;
                        bb3 = bb2;
                    } else if (bb2.hasExitCue()) {
                        d2 = bb2.exitCue.cue.name;
                        bb3 = findDepartureStep(bb2);
                    } else {
                        ErrorReporter.report("Attempting to add a transit station callout for a step without an entrance or exit name cue");
                        continue;
                    }
                    str2 = getCalloutText(d2, bb2.hasEntranceCue(), this.resources);
                } else {
                    // Turn steps without an instruction get 5 added. Example: step 4 with no
                    // instruction gets priority 9, and with an instruction it gets 4.
                    i3 += bb2.getInstruction() == null ? 5 : 0;
                    str2 = CueTextBuilder.formatCueAsString(this.routeTraffic, bb2);
                    bb3 = bb2;
                }
                // A null result means TurnCallout produced no overlay, and the step adds nothing.
                CalloutManagerParameters g2 = buildCallout(bb2, bb3, str2, i3, z);
                if (g2 != null) {
                    du3.b(g2);
                }
            }
        }
        return (ImmutableList) du3.a();
    }

    /**
     * Maps each callout's overlay to its filter so one PositionerChain can see all callouts of a
     * group.
     */
    private static ImmutableMap<InteractiveOverlay, Filter2> toLookupMap(List<CalloutManagerParameters> list) {
        ef ef2 = new ef<>();
        for (CalloutManagerParameters g2 : list) {
            ef2.a(g2.getOverlay(), g2.getFilter());
        }
        return ef2.c();
    }

    /**
     * Finds road info for a transit step in three tries. First comes the step's own entrance
     * details when its timeInfo has bit 2. Next come the exit details of the previous distinct
     * transit step when its timeInfo has bit 4. Last come the entrance details of the next
     * distinct transit step when its timeInfo has bit 2. It returns null as soon as the step has
     * no transit step or a neighbour lookup returns null.
     */
    private static ReportDetails getStepRoadInfo(RouteOverlay bb2) {
        TransitStepView bVarA = bb2.transitStep;
        if (bVarA == null) {
            return null;
        }
        TimeInfo aVar = bVarA.details.timeInfo == null
            ? TimeInfo.DEFAULT_INSTANCE : bVarA.details.timeInfo;
        if ((aVar.presentFields & 2) != 0) {
            return (bVarA.details.timeInfo == null
                ? TimeInfo.DEFAULT_INSTANCE
                : bVarA.details.timeInfo)
                .entranceDetails == null
                ? ReportDetails.DEFAULT_INSTANCE
                : (bVarA.details.timeInfo == null
                    ? TimeInfo.DEFAULT_INSTANCE
                    : bVarA.details.timeInfo).entranceDetails;
        }
        // A null previous station stops the search here, so the next station is not tried in that
        // case.
        TransitStepView prev = findPreviousStation(bb2);
        if (prev == null) {
            return null;
        }
        if ((((prev.details.timeInfo == null
            ? TimeInfo.DEFAULT_INSTANCE : prev.details.timeInfo))
            .presentFields & 4) != 0) {
            return (prev.details.timeInfo == null
                ? TimeInfo.DEFAULT_INSTANCE
                : prev.details.timeInfo)
                .exitDetails == null
                ? ReportDetails.DEFAULT_INSTANCE
                : (prev.details.timeInfo == null
                    ? TimeInfo.DEFAULT_INSTANCE
                    : prev.details.timeInfo)
                .exitDetails;
        }
        TransitStepView nextStation = findNextStation(bb2);
        if (nextStation == null) {
            return null;
        }
        if ((((nextStation.details.timeInfo == null
            ? TimeInfo.DEFAULT_INSTANCE : nextStation.details.timeInfo))
            .presentFields & 2) == 0) {
            return null;
        }
        return (nextStation.details.timeInfo == null
            ? TimeInfo.DEFAULT_INSTANCE
            : nextStation.details.timeInfo)
            .entranceDetails == null
            ? ReportDetails.DEFAULT_INSTANCE
            : (nextStation.details.timeInfo == null
                ? TimeInfo.DEFAULT_INSTANCE
                : nextStation.details.timeInfo).entranceDetails;
    }

    /**
     * Formats the station name into the enter-via string for an entrance cue, or into the exit-via
     * string otherwise.
     */
    private static String getCalloutText(String str2, boolean z, Resources resources) {
        return resources.getString(
            z ? StringResources.transitEnterVia : StringResources.transitExitVia, str2
        );
    }

    private DirectionsCallouts(MapEventDispatcher x1, EventBus y1, RouteInfo an2, MapController gVar, Context context, Surface2 ay2, PolylineCollection k_2, boolean h_2, boolean d_3, boolean g_3, List<IconSource> list, boolean v, Rect rect, CueFormatter dVar, Authenticator a_2, CalloutBuilder xjVar, ConfigSource h1, Enablement d2, ClockScheduler clockScheduler, boolean z, cg<Boolean> cgVar, boolean f1, ListenerRegistry eVar, Executor executor, DurationFormatter bVar) {
        this.sessionContext = x1;
        this.navigationDelegate = y1;
        this.overlayManager = ay2;
        this.resources = context.getResources();
        this.renderer = k_2;
        this.darkMode = h_2;
        this.showLabels = d_3;
        this.isRoadRoute = an2.isRoadRoute();
        this.useSpeedUnits = g_3;
        this.isDynamic = v;
        this.calloutFactory = new CalloutBuilder(
            context, gVar.getEnvironment(), g_3, d2, h1, a_2);
        this.routeTraffic = dVar;
        this.routeController = gVar;
        this.bounds = rect;
        this.settings = h1;
        this.timeOffsetProvider = clockScheduler;
        this.isSimplified = f1;
        // When z is true no measles are drawn. Otherwise road routes get PRIMARY and other routes
        // get SECONDARY only if they show step measles.
        if (!z) {
            if (this.isRoadRoute) {
                this.calloutMode = MeaslesMode.PRIMARY;
            } else if (an2.showsStepMeasles()) {
                this.calloutMode = MeaslesMode.SECONDARY;
            } else {
                this.calloutMode = MeaslesMode.NONE;
            }
        } else {
            this.calloutMode = MeaslesMode.NONE;
        }
        if (!list.isEmpty()) {
            ef ef2 = new ef<>();
            du du3 = new eu<>();
            // Incident ids are collected before the record-value check, so skipped alerts still
            // reach pendingProtos.
            for (IconSource ax2 : list) {
                IconSource.ManeuverGroup aVar = ax2.dataCase == 22 ? (IconSource.ManeuverGroup) ax2.data : IconSource.ManeuverGroup.DEFAULT_INSTANCE;
                ImmutableSet ev2 = SideOfRoadMapper.getIncidentIds(ax2);
                du3.a(ev2);
                // Alerts whose record value lies in 1..59 get no callout.
                if ((aVar.record == null ? RecordMessage.DEFAULT_INSTANCE : aVar.record).value > 0
                        && (aVar.record == null ? RecordMessage.DEFAULT_INSTANCE : aVar.record).value
                        <= 59) {
                    continue;
                }
                IconSource.AlertKind k2 = IconSource.AlertKind.forNumber(ax2.alertKind);
                if (k2 == null) {
                    k2 = IconSource.AlertKind.UNKNOWN;
                }
                int c2;
                int i3;
                // On-route problems are placed by their distance in meters with zero offset; other
                // alerts use the ManeuverGroup position's distance and offset. Both feed
                // route.pointAt to fix the callout's map location.
                if (k2 == IconSource.AlertKind.ON_ROUTE_PROBLEM) {
                    IconSource.RouteProblem routeProblem;
                    if (ax2.dataCase == 30) {
                        routeProblem = (IconSource.RouteProblem) ax2.data;
                    } else {
                        routeProblem = IconSource.RouteProblem.DEFAULT_INSTANCE;
                    }
                    c2 = (routeProblem.distance == null ? DistanceDisplay.DEFAULT_INSTANCE : routeProblem.distance)
                        .meters;
                    i3 = 0;
                } else {
                    IconSource.ManeuverGroup.Position bVarA = aVar.position == null
                        ? IconSource.ManeuverGroup.Position.DEFAULT_INSTANCE : aVar.position;
                    c2 = bVarA.distance;
                    i3 = bVarA.offset;
                }
                RouteSnapshot ab2 = new RouteSnapshot(
                    ax2,
                    aVar.record == null ? RecordMessage.DEFAULT_INSTANCE :
                    aVar.record,
                    an2.getRoute().pointAt((double) c2, (double) i3),
                    ev2, an2.isRoadRoute());
                // Entries are keyed by a CalloutFilter over the computed location.
                ef2.a(new CalloutFilter(ab2.location), ab2);
            }
            this.calloutsByKey = ef2.c();
            this.pendingProtos = CalloutFilter.forIds(
                (ImmutableSet) du3.a());
        } else {
            this.calloutsByKey = (ImmutableMap<CalloutFilter, RouteSnapshot>) (ImmutableMap) kt.b;
            this.pendingProtos = null;
        }
        // Keeps every traffic incident except jams for the polyline manager; an unknown type
        // counts as INCIDENT_OTHER and is kept.
        du du4 = ImmutableList.builder();
        ImmutableList<TrafficProto.Incident> dzVar = an2.getIncidents();
        int size = dzVar.size();
        for (int i4 = 0; i4 < size; i4++) {
            TrafficProto.Incident incident = dzVar.get(i4);
            TrafficProto.Incident.Type incidentType = TrafficProto.Incident.Type.forNumber(incident.type);
            if (incidentType == null) {
                incidentType = TrafficProto.Incident.Type.INCIDENT_OTHER;
            }
            if (incidentType != TrafficProto.Incident.Type.INCIDENT_JAM) {
                du4.b(incident);
            }
        }
        // One style option per step annotation, in step order, each built with the step's maneuver
        // type.
        du du5 = ImmutableList.builder();
        for (RouteOverlay bb2 : an2.getRoute().steps) {
            ImmutableList<StepAnnotation> dzVar2 = bb2.annotations;
            int size2 = dzVar2.size();
            for (int i5 = 0; i5 < size2; i5++) {
                du5.b(RouteStyleOptions.create(
                    dzVar2.get(i5), an2.isRoadRoute(), bb2.maneuverType));
            }
        }
        this.calloutBatch = new RoutePolylineManager(
            (ImmutableList) du4.a(), (ImmutableList) du5.a(),
            gVar.getOverlays(), gVar.getEnvironment(), true);
        this.route = an2.getRoute();
        // Scorer over the screen rect and route polyline, shared by every incident RoadSnapper
        // built later.
        this.layoutParams =
            new ManeuverScorers.ScreenOverlapScorer(
                rect, ImmutableList.a(this.route.getPolyline()));
        this.suppressFlag = cgVar;
        this.listenerRegistry = eVar;
        this.executor = executor;
        this.pendingCount = 0;
        this.timeProvider = bVar;
        this.refreshToken = 0;
    }

    /**
     * Clears every published callout, then rebuilds and publishes incident callouts, and step
     * callouts only when isDynamic is true. Clearing first keeps old overlays from staying on the
     * map next to the new ones.
     */
    private final void refreshCallouts(int i2) {
        clearCallouts();
        this.jamCallouts = buildIncidentCallouts(i2);
        // Incident callouts share one PositionerChain built with the value 3, and step callouts
        // one built with 5.
        publishCallouts(this.jamCallouts, 3);
        if (this.isDynamic) {
            this.stepCallouts = buildStationCallouts();
            publishCallouts(this.stepCallouts, 5);
        }
    }

    /**
     * Sets up everything drawn for the route. This covers the ManeuverCallout that station
     * callouts need, the measles segments when calloutMode is not NONE, and the renderable, which
     * is added with a render request. It then attaches the polyline manager and starts the callout
     * factory. Listeners are registered only when their dependencies exist.
     */
    public final void attachOverlay(Viewport y1) {
        this.maneuverCallout = new ManeuverCallout(
            this.routeController.getEnvironment(), this.resources, this.settings.getStyle().iconScale);
        du du3 = ImmutableList.builder();
        if (this.calloutMode != MeaslesMode.NONE) {
            this.calloutsById.clear();
            boolean z = this.calloutMode == MeaslesMode.PRIMARY;
            // PRIMARY mode is passed to MeaslesSegments as true and SECONDARY as false.
            for (MeaslesSegment akVar : MeaslesSegments.compute(this.route, z, this.isSimplified)) {
                du3.b(this.renderer.addSegment(akVar, BuildingOrderGroup.POLYLINE_MEASLES.getOrder()));
            }
        }
        this.pendingCallouts = (ImmutableList) du3.a();
        LayerOffsetUpdater i1 = this.activeOverlay = new LayerOffsetUpdater(
            this.overlayManager, this.pendingCallouts, y1, this.showLabels, this.darkMode);
        this.overlayManager.addRenderable(i1);
        this.overlayManager.requestRender();
        this.calloutBatch.attach();
        ListenerRegistry eVar = this.listenerRegistry;
        // The route-change listener is registered only when both a registry and an executor were
        // supplied.
        if (eVar != null) {
            Executor bff3 = this.executor;
            if (bff3 != null) {
                eVar.register(this.routeChangeListener, bff3);
            }
        }
        this.calloutFactory.start();
        // The tick listener exists only with a scheduler and at least one incident, since time
        // callouts are rebuilt on each tick through refreshCallouts.
        if (this.timeOffsetProvider != null && !this.calloutsByKey.isEmpty()) {
            this.pendingRefresh = () -> refreshCallouts(this.refreshToken);
            this.timeOffsetProvider.addTickListener(this.pendingRefresh);
        }
    }

    @Override
    public final void onLabelAdded(RenderLayer layer) {
        // Stores the layer for resumeCallouts, then publishes callouts and shows the incident
        // filter and polyline manager.
        this.renderLayer = layer;
        refreshCallouts(this.refreshToken);
        if (this.pendingProtos != null) {
            this.routeController.getOverlays()
                .addFilter(this.pendingProtos);
        }
        this.calloutBatch.show();
    }

    /**
     * Only dynamic instances refresh the stored layer, and only after onLabelAdded has supplied
     * one.
     */
    public final void resumeCallouts() {
        if (this.isDynamic) {
            RenderLayer layer = this.renderLayer;
            if (layer != null) {
                layer.refresh();
            }
        }
    }

    @Override
    public final void onLabelRemoved(RenderLayer bo2) {
        clearCallouts();
        if (this.pendingProtos != null) {
            this.routeController.getOverlays()
                .removeFilter(this.pendingProtos);
        }
        this.calloutBatch.hide();
    }

    /**
     * Undoes attachOverlay and clears the published callouts. It removes the tick listener,
     * measles segments, renderable and step callouts, then releases the ManeuverCallout and
     * unregisters the route-change listener. After this, buildStationCallouts returns nothing
     * until attachOverlay runs again.
     */
    public final synchronized void detach() {
        this.calloutBatch.detach();
        clearCallouts();
        this.calloutFactory.stop();
        if (this.timeOffsetProvider != null && this.pendingRefresh != null) {
            this.timeOffsetProvider.removeTickListener(this.pendingRefresh);
        }
        if (!this.pendingCallouts.isEmpty()) {
            this.renderer.removeAll(this.pendingCallouts);
            this.pendingCallouts = ImmutableList.of();
        }
        LayerOffsetUpdater m24 = this.activeOverlay;
        if (m24 != null) {
            this.overlayManager.removeRenderable(m24);
            this.activeOverlay = null;
        }
        ImmutableList<CalloutManagerParameters> s6 = this.stepCallouts;
        int size = s6.size();
        for (int i2 = 0; i2 < size; i2++) {
            CalloutManagerParameters g4 = s6.get(i2);
            CalloutManager calloutManager = this.routeController.getCalloutManager();
            calloutManager.removeCallout(g4.getOverlay());
            this.routeController.getOverlays()
                .removeOverlay(g4.getOverlay());
        }
        this.stepCallouts = ImmutableList.of();
        LegendStyleFactory uVar = this.maneuverCallout;
        if (uVar != null) {
            uVar.release();
            this.maneuverCallout = null;
        }
        ListenerRegistry eVar = this.listenerRegistry;
        if (eVar != null) {
            eVar.unregister(this.routeChangeListener);
        }
    }

    /**
     * Removes each callout of all three lists from the CalloutManager and the overlay collection,
     * then replaces each list with an empty one.
     */
    private final void clearCallouts() {
        ImmutableList<CalloutManagerParameters> r1 = this.jamCallouts;
        int size = r1.size();
        for (int i2 = 0; i2 < size; i2++) {
            CalloutManagerParameters g4 = r1.get(i2);
            CalloutManager calloutManager = this.routeController.getCalloutManager();
            calloutManager.removeCallout(g4.getOverlay());
            this.routeController.getOverlays()
                .removeOverlay(g4.getOverlay());
        }
        this.jamCallouts = ImmutableList.of();
        ImmutableList<CalloutManagerParameters> s6 = this.stepCallouts;
        int size2 = s6.size();
        for (int i3 = 0; i3 < size2; i3++) {
            CalloutManagerParameters g5 = s6.get(i3);
            CalloutManager calloutManager2 = this.routeController.getCalloutManager();
            calloutManager2.removeCallout(g5.getOverlay());
            this.routeController.getOverlays()
                .removeOverlay(g5.getOverlay());
        }
        this.stepCallouts = ImmutableList.of();
        ImmutableList<CalloutManagerParameters> t7 = this.otherCallouts;
        int size3 = t7.size();
        for (int i4 = 0; i4 < size3; i4++) {
            CalloutManagerParameters g6 = t7.get(i4);
            CalloutManager calloutManager3 = this.routeController.getCalloutManager();
            calloutManager3.removeCallout(g6.getOverlay());
            this.routeController.getOverlays()
                .removeOverlay(g6.getOverlay());
        }
        this.otherCallouts = ImmutableList.of();
    }

    /**
     * Does nothing when the mode is unchanged. Otherwise it rebuilds callouts, because the factory
     * bakes darkMode into each callout proto, and pushes the mode into the renderable with a new
     * render request when attached.
     */
    public final void setDarkMode(boolean h_2) {
        if (h_2 != this.darkMode) {
            this.darkMode = h_2;
            refreshCallouts(this.refreshToken);
            LayerOffsetUpdater m24 = this.activeOverlay;
            if (m24 != null) {
                m24.darkMode = h_2;
                this.overlayManager.requestRender();
            }
        }
    }

    /**
     * Stores a copy of the lines, merges every line's names into stationNames, then rebuilds
     * callouts.
     */
    public final void setTransitLines(List<RouteRequest> list) {
        this.transitLines = ImmutableList.copyOf(list);
        du du3 = new eu<>();
        for (RouteRequest aa_2 : list) {
            du3.a(aa_2.names);
        }
        this.stationNames = (ImmutableSet) du3.a();
        refreshCallouts(this.refreshToken);
    }

    /**
     * Adds every callout of one group to the CalloutManager with its own anchors, positioner and
     * priority. All of them share one PositionerChain built over the whole group's
     * overlay-to-filter map.
     */
    private final void publishCallouts(List<CalloutManagerParameters> list, int i2) {
        ImmutableMap<InteractiveOverlay, Filter2> ed2 = toLookupMap(list);
        PositionerChain ah2 = new PositionerChain(ed2, i2);
        CalloutManager b_2 = this.routeController.getCalloutManager();
        for (CalloutManagerParameters g2 : list) {
            b_2.addCallout(g2.getOverlay(), ah2, g2.getAnchors(), g2.getPositioner(), g2.getPriority());
        }
    }

    /**
     * Starts from the tile settings' hasTrafficLayer value. A feature id found in the step's road
     * info overrides that value with its experimentFlags entry. With no road info, an empty id or
     * no entry, the default stands.
     */
    private static boolean isCalloutVisible(RouteOverlay bb2, ConfigSource h1) {
        TileSettings he1 = h1.getTileSettings();
        boolean z = he1.hasTrafficLayer;
        ReportDetails cj1 = getStepRoadInfo(bb2);
        if (cj1 == null) {
            return z;
        }
        String e2 = cj1.featureId;
        if (e2.isEmpty()) {
            return z;
        }
        Map<String, Boolean> map = Collections.unmodifiableMap(he1.experimentFlags);
        if (map.containsKey(e2)) {
            return (boolean) map.get(e2);
        }
        return z;
    }

    /**
     * Rejects two incident categories by ordinal position and accepts every other.
     */
    private static boolean isSupportedIncident(IncidentCategory ar1) {
        int ordinal = ar1.ordinal();
        return ordinal != 18 && ordinal != 19;
    }

    /**
     * True only when the display is detailed, the time-window time is positive and the window is
     * adjustable. Example: time 0 gives false even if the window is adjustable.
     */
    private final boolean isTransitEnabled(IconSource.ManeuverGroup maneuverGroup) {
        return CalloutDisplay.from(
            maneuverGroup.displaySettings == null
                ? IconSource.ManeuverGroup.DisplaySettings.DEFAULT_INSTANCE
                : maneuverGroup.displaySettings,
            this.routeController.getEnvironment())
            .detailed
            && (maneuverGroup.timeWindow == null
                ? IconSource.ManeuverGroup.TimeWindow.DEFAULT_INSTANCE
                : maneuverGroup.timeWindow)
            .time > 0
            && (maneuverGroup.timeWindow == null
                ? IconSource.ManeuverGroup.TimeWindow.DEFAULT_INSTANCE
                : maneuverGroup.timeWindow)
            .adjustable;
    }

    /**
     * Package-level accessors that hand private fields and the category check to other classes in
     * this package.
     */
    static RouteSegment2 getRoute(DirectionsCallouts callouts) {
        return callouts.route;
    }

    static boolean isShownCategory(IncidentCategory category) {
        return isSupportedIncident(category);
    }

    static EventBus getEventBus(DirectionsCallouts callouts) {
        return callouts.navigationDelegate;
    }

    static MapEventDispatcher getDispatcher(DirectionsCallouts callouts) {
        return callouts.sessionContext;
    }

    static boolean showsLabels(DirectionsCallouts callouts) {
        return callouts.showLabels;
    }

    /**
     * Supplies no layer config; the label hooks below drive this provider.
     */
    @Override
    public final LayerConfig getLayer() {
        return null;
    }

    @Override
    public final void onBatch(LabelBatch lfVar) {
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
