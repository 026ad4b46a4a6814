/*
 * Turns navigation-session callbacks into report messages and passes each one to the reporter
 * built in the constructor. start registers a RouteListener and a PromptListener on the callback
 * executor and subscribes this object to the event bus; stop unregisters them and reports the
 * session end. Most handlers first pass canReportEvent, which checks travel mode and route-tracker
 * state and posts a one-time session-start event the first time it succeeds. getReportingParams
 * stores tracker snapshots in pendingRouteStates under a fresh sequence id, and later route
 * callbacks look them up by route.c().a.u and restore them. Traffic, device-status and assistant
 * events are buffered and flushed on the next reportable location if they are still inside the
 * sessionState.a.f window.
 */
package com.google.android.libraries.navigation.internal.tripstate;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.abd.ef;
import com.google.android.libraries.navigation.internal.abu.routing.aj;
import com.google.android.libraries.navigation.internal.activityrecognition.aa;
import com.google.android.libraries.navigation.internal.activityrecognition.ab;
import com.google.android.libraries.navigation.internal.activityrecognition.ac;
import com.google.android.libraries.navigation.internal.activityrecognition.ad;
import com.google.android.libraries.navigation.internal.activityrecognition.af;
import com.google.android.libraries.navigation.internal.activityrecognition.ag;
import com.google.android.libraries.navigation.internal.activityrecognition.ak;
import com.google.android.libraries.navigation.internal.activityrecognition.al;
import com.google.android.libraries.navigation.internal.activityrecognition.am;
import com.google.android.libraries.navigation.internal.activityrecognition.ao;
import com.google.android.libraries.navigation.internal.activityrecognition.au;
import com.google.android.libraries.navigation.internal.activityrecognition.aw;
import com.google.android.libraries.navigation.internal.activityrecognition.ay;
import com.google.android.libraries.navigation.internal.activityrecognition.bg;
import com.google.android.libraries.navigation.internal.activityrecognition.bi;
import com.google.android.libraries.navigation.internal.activityrecognition.bk;
import com.google.android.libraries.navigation.internal.activityrecognition.h;
import com.google.android.libraries.navigation.internal.activityrecognition.j;
import com.google.android.libraries.navigation.internal.activityrecognition.l;
import com.google.android.libraries.navigation.internal.activityrecognition.z;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.protos.eb;
import com.google.android.libraries.navigation.internal.incidentreport.cy;
import com.google.android.libraries.navigation.internal.guidance2.ax;
import com.google.android.libraries.navigation.internal.guidance2.cb;
import com.google.android.libraries.navigation.internal.guidance2.cf;
import com.google.android.libraries.navigation.internal.agf.w;
import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.camera3.fd;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.directions.bb;
import com.google.android.libraries.navigation.internal.rpc.ai;
import com.google.android.libraries.navigation.internal.threading.bh;
import com.google.android.libraries.navigation.internal.uo.e;
import com.google.android.libraries.navigation.internal.uo.s;
import com.google.android.libraries.navigation.internal.uo.t;
import com.google.android.libraries.navigation.internal.alerts.ae;
import com.google.android.libraries.navigation.internal.alerts.u;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds and reports events occurring during a navigation session.
 *
 * <p>Route and prompt changes arrive through the registered listeners, other events through the
 * event bus. {@link #start} registers the listeners and {@link #stop} removes them again.
 */
public class NavigationEventReporter {

  public static final com.google.android.libraries.navigation.internal.abf.c LOGGER =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/libraries/navigation/internal/wg/f");

  private static final String TAG = "f";

  // Pending route states older than this are dropped.
  private static final long alternateTimeoutMillis = TimeUnit.MINUTES.toMillis(5);

  /**
   * Timestamp of the last activity sample accepted by onActivityRecognitionEvent. It is static, so
   * every instance in the process shares one throttle. Long.MIN_VALUE lets the first event
   * through.
   */
  private static long lastActivityTimeMs = Long.MIN_VALUE;

  // Maps detected activity type codes to the reported activity types.
  private static final ed<Integer, h.b> ACTIVITY_TYPE_MAP =
      new ef<Integer, h.b>()
          .a(0, h.b.IN_VEHICLE)
          .a(1, h.b.ON_BICYCLE)
          .a(2, h.b.ON_FOOT)
          .a(3, h.b.STILL)
          .a(4, h.b.UNKNOWN)
          .a(5, h.b.TILTING)
          .a(6, h.b.EXITING_VEHICLE)
          .a(7, h.b.WALKING)
          .a(8, h.b.RUNNING)
          .a(9, h.b.OFF_BODY)
          .a(15, h.b.SLEEPING)
          .a(16, h.b.IN_ROAD_VEHICLE)
          .a(17, h.b.IN_RAIL_VEHICLE)
          .a(18, h.b.IN_TWO_WHEELER_VEHICLE)
          .a(19, h.b.IN_FOUR_WHEELER_VEHICLE)
          .a(20, h.b.IN_CAR)
          .a(21, h.b.IN_BUS)
          .c();

  /**
   * Route from the most recent progress or route-change callback, written after the callback's own
   * work. onRouteChanged reads it as the "before" route for buildRouteComparison. While it is
   * null, no comparison is attached.
   */
  public com.google.android.libraries.navigation.internal.uy.a_2 lastRouteSnapshot;
  /**
   * Latest distinct traffic value from onRouteTrafficChanged, held until a reportable location
   * flushes it. It is null when nothing is pending.
   */
  private aa pendingAlternateEvent;
  /**
   * Latest distinct device location status from onDeviceStateChanged, flushed the same way as
   * pendingAlternateEvent.
   */
  private ab pendingLocationStatus;
  /**
   * Clock time at which pendingAlternateEvent last changed. It is Long.MIN_VALUE whenever nothing
   * is pending.
   */
  private long alternateStartTimeMs = Long.MIN_VALUE;
  /**
   * Clock time at which pendingLocationStatus last changed. It is reset to Long.MIN_VALUE after
   * each flush.
   */
  private long locationStatusTimeMs = Long.MIN_VALUE;
  /**
   * Assistant events held back while canReportEvent is false. Entries are pushed at the head and
   * read from the tail, so the oldest comes out first.
   */
  private final ArrayDeque<com.google.android.libraries.navigation.internal.vp.c> pendingAssistantEvents =
      new ArrayDeque<>();
  /**
   * Clock times parallel to pendingAssistantEvents. Every push and remove is done on both deques
   * together, so equal positions describe the same event.
   */
  private final ArrayDeque<Long> pendingAssistantTimes = new ArrayDeque<>();
  /**
   * Set from the accepted route's t_2 flag in the alternate-accept, prompt-accept and driven-onto
   * paths. It is ORed into the override passed to the trackers in getReportingParams. It is
   * cleared by the traffic-updated callback and by route changes other than ALTERNATE_SELECTED and
   * ALTERNATE_DRIVEN_INTO.
   */
  private boolean rerouteSuppressed = false;
  /**
   * Prompt names last seen by onLastPromptNamesChanged, used as the "previous" side of the next
   * report. stop resets it to dz.h().
   */
  private dz<String> lastPromptNames = dz.h();
  /**
   * Saved tracker states from getReportingParams, unsorted, matched by sequence id and removed
   * once matched or after alternateTimeoutMillis.
   */
  private final ArrayList<PendingRouteState> pendingRouteStates = new ArrayList<>();
  /**
   * Guards postSessionStartIfNeeded so the start event is posted at most once per instance.
   * Nothing in the class resets it, including stop.
   */
  private boolean sessionStartPosted = false;
  /**
   * Foreground answer cached by isForeground.
   */
  private boolean cachedForeground = false;
  /**
   * Clock time of the last real foreground query. Starting at 0 makes the first call refresh once
   * the clock exceeds 1000.
   */
  private long lastForegroundCheckMs = 0L;
  private final com.google.android.libraries.navigation.internal.lf.d dataProvider;
  private final e listenerRegistry;
  private final com.google.android.libraries.navigation.internal.vg.a_2 eventSource;
  private final Executor callbackExecutor;
  private final com.google.android.libraries.navigation.internal.jm.e eventBus;
  private final com.google.android.libraries.navigation.internal.qh.a_2 clock;
  private final com.google.android.libraries.navigation.internal.nr.c uploadContext;
  private final com.google.android.libraries.navigation.internal.eo.b locationSource;
  private final com.google.android.libraries.navigation.internal.ka.r navigationStatus;
  private final cy sessionConfig;
  /**
   * Source of route-creation sequence ids, starting at 0. The same instance is handed to n.a, so
   * ids drawn there and here come from one counter.
   */
  private final AtomicInteger sequenceCounter;
  public final p sessionState;
  private final fd.j reportingMode;
  private final fd.k reportingVariant;
  private final as<com.google.android.libraries.navigation.internal.fy.c> uiModeProvider;
  /**
   * Tracker for alternate routes, shared with the reporter through n.a. Route callbacks overwrite
   * its state through a(...) with a copy saved in a PendingRouteState.
   */
  private final r alternateRouteTracker;
  /**
   * Tracker for silent reroutes, shared and restored the same way as alternateRouteTracker.
   */
  private final r silentRerouteTracker;
  /**
   * Its travel mode field a and its g() and h() results drive canReportEvent. Most route callbacks
   * feed it the new route state before reporting.
   */
  private final com.google.android.libraries.navigation.internal.wg.d routeStateTracker;
  private final com.google.android.libraries.navigation.internal.wg.b providerStatusReporter;
  /**
   * Receives every built report. Several a(...) overloads take a builder, an optional timestamp,
   * an immediacy flag, a route and an extra argument.
   */
  public final k reporter;
  private final ForegroundChecker foregroundChecker;
  private final RouteListener routeListener;
  private final PromptListener promptListener;

  /**
   * Subtracts the c().d field from the c().g field. For example, g = 12 and d = 5 gives 7. The
   * step-changed callback passes the result to shouldReportImmediately.
   */
  private static int remainingSteps(
      final com.google.android.libraries.navigation.internal.wh.p routeState) {
    final int currentStep = routeState.c().d;
    return routeState.c().g - currentStep;
  }

  /**
   * Linear scan that removes and returns the first entry whose sequenceId matches, or returns
   * null. Ids come from getAndIncrement, so a second match can only appear after the counter
   * wraps.
   */
  private PendingRouteState removePendingState(int sequenceId) {
    for (int i = 0; i < pendingRouteStates.size(); i++) {
      PendingRouteState state = pendingRouteStates.get(i);
      if (state.sequenceId == sequenceId) {
        pendingRouteStates.remove(i);
        return state;
      }
    }
    return null;
  }

  /**
   * Codes missing from ACTIVITY_TYPE_MAP, such as 10 to 14 or anything above 21, fall back to
   * UNKNOWN instead of null.
   */
  private static h.b activityTypeOf(final int type) {
    return ACTIVITY_TYPE_MAP.getOrDefault(type, h.b.UNKNOWN);
  }

  /**
   * Maps by ordinal, so the result depends on the declaration order of the vj.b constants.
   * Ordinals 0 to 3 map to the four named results, and any later ordinal maps to UNKNOWN.
   */
  private static ad.b toPromptResult(
      final com.google.android.libraries.navigation.internal.vj.b outcome) {
    switch (outcome.ordinal()) {
      case 0:
        return ad.b.NEVER_PLAYED;
      case 1:
        return ad.b.CANCELLED;
      case 2:
        return ad.b.FINISHED_AUDIO;
      case 3:
        return ad.b.FINISHED_NON_AUDIO;
      default:
        return ad.b.UNKNOWN;
    }
  }

  /**
   * Ordinal-based, like toPromptResult. Ordinals 0 to 30 each map to one constant in declaration
   * order, and any other ordinal maps to UNKNOWN. Adding or reordering u.a_2 constants shifts
   * every mapping after the change.
   */
  private static com.google.android.libraries.navigation.internal.abv.as.b toPromptSource(
      final u.a_2 source) {
    switch (source.ordinal()) {
      case 0:
        return com.google.android.libraries.navigation.internal.abv.as.b.BETTER_ROUTE;
      case 1:
        return com.google.android.libraries.navigation.internal.abv.as.b.ENROUTE_SEARCH_RESULT_UPGRADE;
      case 2:
        return com.google.android.libraries.navigation.internal.abv.as.b.ENROUTE_SEARCH_RESULT_LIST;
      case 3:
        return com.google.android.libraries.navigation.internal.abv.as.b.FREE_NAV_DESTINATION_EXPLICIT;
      case 4:
        return com.google.android.libraries.navigation.internal.abv.as.b.FREE_NAV_DESTINATION_OPPORTUNISTIC;
      case 5:
        return com.google.android.libraries.navigation.internal.abv.as.b.JRNY_PENDING;
      case 6:
        return com.google.android.libraries.navigation.internal.abv.as.b.JRNY_PEOPLE_PICKER;
      case 7:
        return com.google.android.libraries.navigation.internal.abv.as.b.JRNY_CONFIRMATION;
      case 8:
        return com.google.android.libraries.navigation.internal.abv.as.b.NAVIGATION_AD;
      case 9:
        return com.google.android.libraries.navigation.internal.abv.as.b.NAV_CORE_ARRIVAL;
      case 10:
        return com.google.android.libraries.navigation.internal.abv.as.b.NAV_CORE_EXIT;
      case 11:
        return com.google.android.libraries.navigation.internal.abv.as.b.NAVIGATION_POI;
      case 12:
        return com.google.android.libraries.navigation.internal.abv.as.b.NAVIGATION_POPUP;
      case 13:
        return com.google.android.libraries.navigation.internal.abv.as.b.OFFLINE_TO_ONLINE_TRANSITION;
      case 14:
        return com.google.android.libraries.navigation.internal.abv.as.b.OPTIONS_CHANGE;
      case 15:
        return com.google.android.libraries.navigation.internal.abv.as.b.REPORT_INCIDENT;
      case 16:
        return com.google.android.libraries.navigation.internal.abv.as.b.SUGGEST_TRAVEL_MODE_CHANGE;
      case 17:
        return com.google.android.libraries.navigation.internal.abv.as.b.TRAFFIC_INCIDENT;
      case 18:
        return com.google.android.libraries.navigation.internal.abv.as.b.TRAFFIC_REPORT;
      case 19:
        return com.google.android.libraries.navigation.internal.abv.as.b.WAYPOINT_ALERT;
      case 20:
        return com.google.android.libraries.navigation.internal.abv.as.b.INCIDENT_CALLOUT;
      case 21:
        return com.google.android.libraries.navigation.internal.abv.as.b.MODERATABLE_TRAFFIC_INCIDENT;
      case 22:
        return com.google.android.libraries.navigation.internal.abv.as.b.CHEVRON_PICKER;
      case 23:
        return com.google.android.libraries.navigation.internal.abv.as.b.SPEED_LIMIT_MODERATION;
      case 24:
        return com.google.android.libraries.navigation.internal.abv.as.b.ASSISTANT_ROUTINE;
      case 25:
        return com.google.android.libraries.navigation.internal.abv.as.b.ASSISTIVE_PICKUP_SHARING_CONFIRMATION;
      case 26:
        return com.google.android.libraries.navigation.internal.abv.as.b.ASSISTIVE_PICKUP_SHARING_NAV_EXIT;
      case 27:
        return com.google.android.libraries.navigation.internal.abv.as.b.REMOVE_WAYPOINT_OR_EXIT_NAVIGATION;
      case 28:
        return com.google.android.libraries.navigation.internal.abv.as.b.ASSISTIVE_PICKUP_SHARING_NOTICE;
      case 29:
        return com.google.android.libraries.navigation.internal.abv.as.b.BETTER_TRIP_PLAN;
      case 30:
        return com.google.android.libraries.navigation.internal.abv.as.b.THERMAL_NIGHT_MODE;
      default:
        return com.google.android.libraries.navigation.internal.abv.as.b.UNKNOWN;
    }
  }

  /**
   * Compares an earlier route snapshot with a new ap segment and fills a bi message with deltas
   * computed as "to minus from". The segment-count and time fields are set only when their source
   * values are present. The two raw traffic fields are always set.
   */
  private static bi buildRouteProgress(
      final com.google.android.libraries.navigation.internal.uy.a_2 fromRoute,
      final ap toSegment) {
    bi.a_2 builder = (bi.a_2) bi.a.q();

    final int fromSegmentCount = fromRoute.g;
    final int toSegmentCount = toSegment.a();
    // -1 marks an unknown segment count on the snapshot. Only the "from" side is checked, so
    // toSegment.a() is assumed valid. For example, from 10 and to 13 gives e = 3.
    if (fromSegmentCount != -1) {
      final int segmentCount = toSegmentCount - fromSegmentCount;
      // The same B()/r() check on b_4 is repeated before every field write in this class. New
      // writes should keep it.
      if (!builder.b_4.B()) {
        builder.r();
      }
      final bi message = (bi) builder.b_4;
      // Each assignment is paired with its bit in b_5: c goes with 1, d with 2, e with 4, f with 8
      // and g with 0x10. Dropping the bit while keeping the field, or the reverse, changes what
      // the message reports.
      message.b_5 |= 4;
      message.e = segmentCount;
    }

    final double fromPredictedTripTimeSeconds = fromRoute.h.a;
    final int toPredictedTripTimeSeconds = toSegment.C;
    // The trip time needs a known "from" value (not -1) and a positive "to" value.
    if (fromPredictedTripTimeSeconds != -1d && toPredictedTripTimeSeconds > 0) {
      // Only the "from" value is rounded, before subtracting. For example, to 720 and from 600.4
      // gives 720 - 600 = 120 seconds. A negative delta is possible when the new segment is
      // shorter.
      final long predictedTime =
          toPredictedTripTimeSeconds - Math.round(fromPredictedTripTimeSeconds);
      final com.google.android.libraries.navigation.internal.ahb.ad predictedDuration =
          toDuration(predictedTime);
      if (!builder.b_4.B()) {
        builder.r();
      }
      final bi message = (bi) builder.b_4;
      predictedDuration.getClass();
      message.c = predictedDuration;
      message.b_5 |= 1;
    }

    // The traffic delta is written only when the snapshot's h.b is present and the segment's
    // traffic time is positive. It is rounded the same way as the trip time.
    if (fromRoute.h.b.c()) {
      final double fromPredictedTrafficTimeSeconds = fromRoute.h.b();
      final int toPredictedTrafficTimeSeconds = toSegment.b();
      if (toPredictedTrafficTimeSeconds > 0) {
        final long predictedTrafficTime =
            toPredictedTrafficTimeSeconds - Math.round(fromPredictedTrafficTimeSeconds);
        final com.google.android.libraries.navigation.internal.ahb.ad predictedTrafficDuration =
            toDuration(predictedTrafficTime);
        if (!builder.b_4.B()) {
          builder.r();
        }
        final bi message = (bi) builder.b_4;
        predictedTrafficDuration.getClass();
        message.d = predictedTrafficDuration;
        message.b_5 |= 2;
      }
    }

    // The raw traffic values are copied unconditionally from the e fields of both sides' s()
    // results.
    final cb.b fromRawTraffic = fromRoute.a.s();
    if (!builder.b_4.B()) {
      builder.r();
    }
    final bi message = (bi) builder.b_4;
    message.f = fromRawTraffic.e;
    message.b_5 |= 8;

    final cb.b toRawTraffic = toSegment.s();
    if (!builder.b_4.B()) {
      builder.r();
    }
    final bi message2 = (bi) builder.b_4;
    message2.g = toRawTraffic.e;
    message2.b_5 |= 0x10;

    return (bi) ((ar) builder.p());
  }

  /**
   * Like buildRouteProgress, but both sides are uy.a_2 snapshots, so each delta needs valid values
   * on both sides. onRouteChanged uses it to compare lastRouteSnapshot with the new route.
   */
  private static bi buildRouteComparison(
      final com.google.android.libraries.navigation.internal.uy.a_2 fromRoute,
      final com.google.android.libraries.navigation.internal.uy.a_2 toRoute) {
    bi.a_2 builder = (bi.a_2) bi.a.q();

    final int fromSegmentCount = fromRoute.g;
    final int toSegmentCount = toRoute.g;
    // Either side at -1 leaves e unset rather than producing a misleading difference.
    if (fromSegmentCount != -1 && toSegmentCount != -1) {
      final int segmentCount = toSegmentCount - fromSegmentCount;
      if (!builder.b_4.B()) {
        builder.r();
      }
      final bi message = (bi) builder.b_4;
      message.b_5 |= 4;
      message.e = segmentCount;
    }

    final double fromPredictedTripTime = fromRoute.h.a;
    final double toPredictedTripTime = toRoute.h.a;
    if (fromPredictedTripTime != -1d && toPredictedTripTime != -1d) {
      // The difference is rounded here, not the inputs. For example, 720.7 - 600.4 = 120.3 rounds
      // to 120. buildRouteProgress would give 720 - 600 = 120 for the same values only because its
      // "to" value is already an int.
      final long predictedTime = Math.round(toPredictedTripTime - fromPredictedTripTime);
      final com.google.android.libraries.navigation.internal.ahb.ad predictedDuration =
          toDuration(predictedTime);
      if (!builder.b_4.B()) {
        builder.r();
      }
      final bi message = (bi) builder.b_4;
      predictedDuration.getClass();
      message.c = predictedDuration;
      message.b_5 |= 1;
    }

    // Both traffic estimates must be present. Otherwise d and its bit 2 stay unset.
    if (fromRoute.h.b.c() && toRoute.h.b.c()) {
      final double fromPredictedTrafficTime = fromRoute.h.b();
      final long predictedTrafficTime = Math.round(toRoute.h.b() - fromPredictedTrafficTime);
      final com.google.android.libraries.navigation.internal.ahb.ad predictedTrafficDuration =
          toDuration(predictedTrafficTime);
      if (!builder.b_4.B()) {
        builder.r();
      }
      final bi message = (bi) builder.b_4;
      predictedTrafficDuration.getClass();
      message.d = predictedTrafficDuration;
      message.b_5 |= 2;
    }

    final cb.b fromRawTraffic = fromRoute.a.s();
    if (!builder.b_4.B()) {
      builder.r();
    }
    final bi message = (bi) builder.b_4;
    message.f = fromRawTraffic.e;
    message.b_5 |= 8;

    final cb.b toRawTraffic = toRoute.a.s();
    if (!builder.b_4.B()) {
      builder.r();
    }
    final bi message2 = (bi) builder.b_4;
    message2.g = toRawTraffic.e;
    message2.b_5 |= 0x10;

    return (bi) ((ar) builder.p());
  }

  /**
   * If the ahd.b.b conversion throws IllegalArgumentException, it returns the constant ahd.b.a
   * instead, so one bad value does not abort building the surrounding message.
   */
  private static com.google.android.libraries.navigation.internal.ahb.ad toDuration(
      final long seconds) {
    try {
      return com.google.android.libraries.navigation.internal.ahd.b.b(seconds);
    } catch (IllegalArgumentException ex) {
      return com.google.android.libraries.navigation.internal.ahd.b.a;
    }
  }

  /**
   * Returns null when canReportEvent fails or when neither alternate nor silent rerouting is
   * possible. Otherwise it draws a new sequence id, saves tracker copies under that id in
   * pendingRouteStates, and builds an fd.h carrying routing, reroute and session fields plus the
   * id in field i. When a route arrives whose c().a.u equals that id, the route callbacks restore
   * the saved trackers.
   */
  public fd.h getReportingParams(final boolean forceReport) {
    bh.NAVIGATION_INTERNAL.a(true);
    final long lastTimestampMs = clock.c();
    // Prunes expired entries first, using the same timestamp that sets the new entry's expiry, so
    // the list cannot grow with stale ids.
    removeExpiredStates(lastTimestampMs);

    ay.c navigationMode = ay.c.a(this.sessionState.a.F);
    av.b((navigationMode == null ? ay.c.UNKNOWN_MODE : navigationMode) == ay.c.GUIDED_NAV_MODE);
    if (!canReportEvent("getReportingParams")) {
      return null;
    }

    // sessionState.a.e alone decides whether alternate tracking applies.
    final boolean alternateReroutePossible = this.sessionState.a.e;
    // Silent rerouting needs flag d, a positive threshold l and routeStateTracker.h() false. For
    // example, l = 0 disables it even when d is true.
    final boolean silentReroutePossible =
        this.sessionState.a.d && this.sessionState.a.l > 0 && !routeStateTracker.h();

    if (!alternateReroutePossible && !silentReroutePossible) {
      // Not a candidate for any reroute tracking.
      return null;
    }

    // Drawn only after both early returns, so a null result consumes no id.
    final int routeCreationSequenceId = sequenceCounter.getAndIncrement();

    // -1 when routeStateTracker.g() is false. It is stored as the pending entry's
    // originRouteSequenceId and later compared in the traffic-updated callback.
    final int originBrainRouteSequenceId =
        routeStateTracker.g() ? routeStateTracker.e() : -1;
    // Either a forced request or a suppressed reroute from an earlier accepted alternate counts as
    // an override for both trackers.
    final boolean override = forceReport || rerouteSuppressed;

    // A tracker that does not apply is cloned rather than passed through a(...), so the saved copy
    // matches the live tracker.
    final r currentJustificationTracker =
        alternateReroutePossible
            ? alternateRouteTracker.a(override)
            : (r) alternateRouteTracker.clone();
    final r silentJustificationTracker =
        silentReroutePossible
            ? silentRerouteTracker.a(override)
            : (r) silentRerouteTracker.clone();
    // With alternates possible and no override, the final copy comes from one more a(true) step on
    // the current copy. In every other case it is an unchanged clone. onRouteChanged restores it
    // for SILENT_REROUTE changes and restores the current copy otherwise.
    final r finalJustificationTracker =
        (alternateReroutePossible && !override)
            ? currentJustificationTracker.a(true)
            : (r) currentJustificationTracker.clone();

    Boolean.valueOf(forceReport);
    Boolean.valueOf(alternateReroutePossible);
    Boolean.valueOf(silentReroutePossible);
    Boolean.valueOf(rerouteSuppressed);
    // Saved before any message is built, so the pending entry exists even if a later step throws.
    addPendingState(
        lastTimestampMs,
        routeCreationSequenceId,
        currentJustificationTracker,
        silentJustificationTracker,
        finalJustificationTracker,
        originBrainRouteSequenceId);

    final eb.c.a_2 routingParamsBuilder = (eb.c.a_2) eb.c.a.q();
    if (!routingParamsBuilder.b_4.B()) {
      routingParamsBuilder.r();
    }
    final eb.c message = (eb.c) routingParamsBuilder.b_4;
    message.b |= 1;
    message.e = alternateReroutePossible;

    final boolean autoDriveEnabled = this.sessionState.e;
    if (!routingParamsBuilder.b_4.B()) {
      routingParamsBuilder.r();
    }
    final eb.c message2 = (eb.c) routingParamsBuilder.b_4;
    message2.b |= 2;
    message2.f = autoDriveEnabled;

    final boolean autoDriveSimulation = this.sessionState.f;
    if (!routingParamsBuilder.b_4.B()) {
      routingParamsBuilder.r();
    }
    final eb.c message3 = (eb.c) routingParamsBuilder.b_4;
    message3.b |= 4;
    message3.g = autoDriveSimulation;

    // A null travel mode counts as DRIVE, so d is true only for an explicit TRANSIT value.
    final v travelMode = v.a(this.sessionState.a.G);
    final boolean pt = (travelMode == null ? v.DRIVE : travelMode) == v.TRANSIT;
    if (!routingParamsBuilder.b_4.B()) {
      routingParamsBuilder.r();
    }
    final eb.c message4 = (eb.c) routingParamsBuilder.b_4;
    // Unlike the other writes, this one sets c_3 to 12 next to d and ORs no bit into b.
    message4.c_3 = 12;
    message4.d = pt;

    // Counts l and m come from the tracker copy just saved, not from the live
    // alternateRouteTracker.
    final int sessionAlternateEventCount = currentJustificationTracker.a;
    if (!routingParamsBuilder.b_4.B()) {
      routingParamsBuilder.r();
    }
    final eb.c message5 = (eb.c) routingParamsBuilder.b_4;
    message5.b |= 0x80;
    message5.l = sessionAlternateEventCount;

    final int activeAlternateEventCount = currentJustificationTracker.b;
    if (!routingParamsBuilder.b_4.B()) {
      routingParamsBuilder.r();
    }
    final eb.c message6 = (eb.c) routingParamsBuilder.b_4;
    message6.b |= 0x100;
    message6.m = activeAlternateEventCount;

    final long reporterId = reporter.b_4;
    if (!routingParamsBuilder.b_4.B()) {
      routingParamsBuilder.r();
    }
    final eb.c message7 = (eb.c) routingParamsBuilder.b_4;
    message7.b |= 8;
    message7.h = reporterId;

    final int tilesServerBuildId = this.sessionState.a.o;
    if (!routingParamsBuilder.b_4.B()) {
      routingParamsBuilder.r();
    }
    final eb.c message8 = (eb.c) routingParamsBuilder.b_4;
    message8.b |= 0x10;
    message8.i = tilesServerBuildId;

    final int mapVersion = this.sessionState.a.z;
    if (!routingParamsBuilder.b_4.B()) {
      routingParamsBuilder.r();
    }
    final eb.c message9 = (eb.c) routingParamsBuilder.b_4;
    message9.b |= 0x400;
    message9.n = mapVersion;

    final eb.c routingRerouteParams = (eb.c) ((ar) routingParamsBuilder.p());

    // Second message: silent reroute availability, the silent copy's two counts, and a nested
    // threshold message filled from sessionState.a.l, m and n.
    final eb.b.a_2 rerouteParamsBuilder = (eb.b.a_2) eb.b.a.q();

    if (!rerouteParamsBuilder.b_4.B()) {
      rerouteParamsBuilder.r();
    }
    final eb.b message10 = (eb.b) rerouteParamsBuilder.b_4;
    message10.b_5 |= 1;
    message10.c = silentReroutePossible;

    final int silentReroutes = silentJustificationTracker.a;
    if (!rerouteParamsBuilder.b_4.B()) {
      rerouteParamsBuilder.r();
    }
    final eb.b message11 = (eb.b) rerouteParamsBuilder.b_4;
    message11.b_5 |= 4;
    message11.e = silentReroutes;

    final int successfulSilentReroutes = silentJustificationTracker.b;
    if (!rerouteParamsBuilder.b_4.B()) {
      rerouteParamsBuilder.r();
    }
    final eb.b message12 = (eb.b) rerouteParamsBuilder.b_4;
    message12.b_5 |= 8;
    message12.f = successfulSilentReroutes;

    // Nested thresholds builder. It is built and attached as g with bit 0x10 once all three values
    // are set.
    final eb.b.b_2.a_2 silentRerouteThresholds = (eb.b.b_2.a_2) eb.b.b_2.a.q();

    final int offsetWarningsThresholdPercent = this.sessionState.a.l;
    if (!silentRerouteThresholds.b_4.B()) {
      silentRerouteThresholds.r();
    }
    final eb.b.b_2 message13 = (eb.b.b_2) silentRerouteThresholds.b_4;
    message13.b_5 |= 1;
    message13.c = offsetWarningsThresholdPercent;

    final int hiLightThresholdPercent = this.sessionState.a.m;
    if (!silentRerouteThresholds.b_4.B()) {
      silentRerouteThresholds.r();
    }
    final eb.b.b_2 message14 = (eb.b.b_2) silentRerouteThresholds.b_4;
    message14.b_5 |= 2;
    message14.d = hiLightThresholdPercent;

    final int verbalTriggerThresholdPercent = this.sessionState.a.n;
    if (!silentRerouteThresholds.b_4.B()) {
      silentRerouteThresholds.r();
    }
    final eb.b.b_2 message15 = (eb.b.b_2) silentRerouteThresholds.b_4;
    message15.b_5 |= 4;
    message15.e = verbalTriggerThresholdPercent;

    if (!rerouteParamsBuilder.b_4.B()) {
      rerouteParamsBuilder.r();
    }
    final eb.b message16 = (eb.b) rerouteParamsBuilder.b_4;
    final eb.b.b_2 silentRerouteThresholds1 = (eb.b.b_2) ((ar) silentRerouteThresholds.p());
    silentRerouteThresholds1.getClass();
    message16.g = silentRerouteThresholds1;
    message16.b_5 |= 0x10;

    final eb.b estimatedReroutes = (eb.b) ((ar) rerouteParamsBuilder.p());

    // Outer message combining session values, the sequence id, the routing message and route
    // tracker ids.
    final fd.h.a_2 reportingParamsBuilder = (fd.h.a_2) fd.h.a.q();

    final long autoDriveElapsedTime = this.sessionState.a();
    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final fd.h message17 = (fd.h) reportingParamsBuilder.b_4;
    message17.b |= 2;
    message17.d = autoDriveElapsedTime;

    final long autoDriveDistance = this.sessionState.b;
    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final fd.h message18 = (fd.h) reportingParamsBuilder.b_4;
    message18.b |= 4;
    message18.e = autoDriveDistance;

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final fd.h message19 = (fd.h) reportingParamsBuilder.b_4;
    message19.b |= 0x80;
    // The sequence id that links this request to its PendingRouteState.
    message19.i = routeCreationSequenceId;

    // eb wraps the routing message as c_3 (bit 1) and the reroute message as d (bit 2) before both
    // are attached to the outer message as c.
    final eb.a_2 routesParamsBuilder = (eb.a_2) eb.a.q();
    if (!routesParamsBuilder.b_4.B()) {
      routesParamsBuilder.r();
    }
    final eb routesMessage = (eb) routesParamsBuilder.b_4;
    routingRerouteParams.getClass();
    routesMessage.c_3 = routingRerouteParams;
    routesMessage.b_5 |= 1;
    if (!routesParamsBuilder.b_4.B()) {
      routesParamsBuilder.r();
    }
    final eb routesMessage2 = (eb) routesParamsBuilder.b_4;
    estimatedReroutes.getClass();
    routesMessage2.d = estimatedReroutes;
    routesMessage2.b_5 |= 2;

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final fd.h message20 = (fd.h) reportingParamsBuilder.b_4;
    final eb routingParams = (eb) ((ar) routesParamsBuilder.p());
    routingParams.getClass();
    message20.c = routingParams;
    message20.b |= 1;

    // Gets forceReport as well, so a forced request can change what the tracker returns here.
    final int originalBaseRouteSequenceId = routeStateTracker.a(forceReport);
    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final fd.h message21 = (fd.h) reportingParamsBuilder.b_4;
    message21.b |= 0x20;
    message21.g = originalBaseRouteSequenceId;

    final int activeBrainRouteSequence = this.sessionState.d;
    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final fd.h message22 = (fd.h) reportingParamsBuilder.b_4;
    message22.b |= 0x40;
    message22.h_2 = activeBrainRouteSequence;

    // f is written only for a non-null sessionState.d(), leaving bit 8 clear otherwise.
    final String alternateId = this.sessionState.d();
    if (alternateId != null) {
      if (!reportingParamsBuilder.b_4.B()) {
        reportingParamsBuilder.r();
      }
      final fd.h message23 = (fd.h) reportingParamsBuilder.b_4;
      alternateId.getClass();
      message23.b |= 8;
      message23.f = alternateId;
    }

    return (fd.h) ((ar) reportingParamsBuilder.p());
  }

  /**
   * Stores the collaborators, creates one sequence counter and two fresh trackers, and builds the
   * route-state tracker, provider-status reporter and reporter. The same trackers, counter and
   * session state are passed to n.a, so the reporter and this class see one shared state.
   * Listeners are created here but registered only in start.
   */
  public NavigationEventReporter(
      Context context,
      com.google.android.libraries.navigation.internal.jl.i locationConfig,
      com.google.android.libraries.navigation.internal.vj.g alertConfig,
      com.google.android.libraries.navigation.internal.lf.d dataProvider,
      ai environment,
      e listenerRegistry,
      com.google.android.libraries.navigation.internal.vg.a_2 eventSource,
      Executor callbackExecutor,
      com.google.android.libraries.navigation.internal.jm.e eventBus,
      com.google.android.libraries.navigation.internal.qh.a_2 clock,
      bf clientProperties,
      com.google.android.libraries.navigation.internal.nr.c uploadContext,
      com.google.android.libraries.navigation.internal.ez.a_2 featureProvider,
      com.google.android.libraries.navigation.internal.jf.e settingsProvider,
      com.google.android.libraries.navigation.internal.ot.q optionalService,
      com.google.android.libraries.navigation.internal.po.a_2 permissionSource,
      boolean isEnabled,
      com.google.android.libraries.navigation.internal.eo.b locationSource,
      com.google.android.libraries.navigation.internal.bx.o storageProvider,
      com.google.android.libraries.navigation.internal.mz.c monitorService,
      com.google.android.libraries.navigation.internal.ka.r navigationStatus,
      cy sessionConfig,
      fd.j reportingMode,
      fd.k reportingVariant,
      p sessionState,
      as<com.google.android.libraries.navigation.internal.fy.c> uiModeProvider) {
    this.dataProvider = dataProvider;
    this.listenerRegistry = listenerRegistry;
    this.eventSource = eventSource;
    this.callbackExecutor = callbackExecutor;
    this.eventBus = eventBus;
    this.clock = clock;
    this.uploadContext = uploadContext;
    this.locationSource = locationSource;
    this.navigationStatus = navigationStatus;
    this.sessionConfig = sessionConfig;
    // Starts at 0, so the first getReportingParams call uses id 0.
    this.sequenceCounter = new AtomicInteger(0);
    this.sessionState = sessionState;
    this.reportingMode = reportingMode;
    this.reportingVariant = reportingVariant;
    this.uiModeProvider = uiModeProvider;
    // Built only to be passed to n.a, together with featureProvider.g().
    com.google.android.libraries.navigation.internal.wg.c routeDataHelper =
        new com.google.android.libraries.navigation.internal.wg.c(
            featureProvider.g(), uploadContext, clientProperties, sessionState, environment);
    if (optionalService != null) {
      featureProvider.g();
    }
    this.alternateRouteTracker = new r();
    this.silentRerouteTracker = new r();
    this.routeStateTracker =
        new com.google.android.libraries.navigation.internal.wg.d(clock, sessionState);
    this.providerStatusReporter =
        new com.google.android.libraries.navigation.internal.wg.b(
            dataProvider,
            locationConfig,
            context,
            alertConfig,
            storageProvider,
            monitorService,
            navigationStatus);
    // The null and false arguments are fixed here, and the sequence counter passed in is the one
    // getReportingParams draws ids from.
    this.reporter =
        n.a(
            clock,
            clientProperties,
            sessionState,
            alternateRouteTracker,
            silentRerouteTracker,
            routeStateTracker,
            routeDataHelper,
            null,
            uploadContext,
            sequenceCounter,
            false);
    // Wraps lo.e.b(context). isForeground calls it no more than once per second.
    this.foregroundChecker =
        () -> com.google.android.libraries.navigation.internal.lo.e.b(context);
    // Inner listeners that can reach this instance's private state. start registers them and stop
    // unregisters them.
    this.routeListener = new RouteListener();
    this.promptListener = new PromptListener();
  }

  /**
   * Posts a vp.i built from the auto-drive state and sessionState.a() the first time it runs. It
   * is called only from a successful canReportEvent, so the event goes out on the first reportable
   * event of any kind.
   */
  private void postSessionStartIfNeeded() {
    if (!sessionStartPosted) {
      sessionStartPosted = true;
      eventBus.a(
          new com.google.android.libraries.navigation.internal.vp.i(
              isAutoDriveActive(), sessionState.a()));
    }
  }

  /** Stores the tracker state of a route request until it is matched or expires. */
  private void addPendingState(
      long timestamp,
      int routeCreationSequenceId,
      r alternateOptions,
      r silentOptions,
      r rerouteDismissed,
      int currentRouteId) {

    // For example, a timestamp of 1,000,000 ms expires at 1,300,000 ms, after five minutes.
    // removeExpiredStates treats an equal timestamp as expired.
    final long expirationTime = timestamp + alternateTimeoutMillis;

    pendingRouteStates.add(
        new PendingRouteState(
            routeCreationSequenceId,
            alternateOptions,
            silentOptions,
            rerouteDismissed,
            currentRouteId,
            expirationTime));
  }

  /**
   * Drains the queue oldest-first, reporting entries whose age against gpsTime is within
   * sessionState.a.f and discarding the rest. The queue is always empty afterwards.
   */
  private void flushAssistantEvents(long gpsTime) {
    pendingAssistantEvents.size();

    if (pendingAssistantEvents.isEmpty()) {
      return;
    }

    // Because peekLast reads the oldest entry, reports keep arrival order.
    while (!pendingAssistantEvents.isEmpty()) {
      com.google.android.libraries.navigation.internal.vp.c event =
          pendingAssistantEvents.peekLast();
      Long timestamp = pendingAssistantTimes.peekLast();
      if (event == null || timestamp == null) {
        pendingAssistantEvents.removeLast();
        pendingAssistantTimes.removeLast();
        continue;
      }

      // Inclusive window. For example, with f = 30,000, an entry stamped 100,000 is reported at
      // gpsTime 125,000 or 130,000 and dropped at 130,001. Queue times come from clock.c(), while
      // gpsTime is the location's f.
      boolean hasNotExpired = (gpsTime - timestamp <= sessionState.a.f);
      if (hasNotExpired) {
        pendingAssistantEvents.removeLast();
        pendingAssistantTimes.removeLast();
        reportAssistantEvent(event);
      } else {
        // An entry older than the window is dropped from both deques without being reported.
        pendingAssistantEvents.removeLast();
        pendingAssistantTimes.removeLast();
      }
    }
  }

  /**
   * Reports the held traffic value as case 20 if it changed within sessionState.a.f of timestamp.
   * It then clears it in both cases, so a stale value is dropped, not kept for later.
   */
  private void flushAlternate(long timestamp) {
    if (pendingAlternateEvent == null) {
      return;
    }

    // For example, with a start at 50,000 and f = 30,000, a timestamp of 80,000 reports and 80,001
    // drops. A repeated identical value keeps the original start time.
    if (timestamp - alternateStartTimeMs <= sessionState.a.f) {
      am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

      if (!reportingParamsBuilder.b_4.B()) {
        reportingParamsBuilder.r();
      }
      final am.b message = (am.b) reportingParamsBuilder.b_4;
      pendingAlternateEvent.getClass();
      message.e = pendingAlternateEvent;
      message.d = 20;
      reporter.a(reportingParamsBuilder);
    }

    // Clearing after a report means each distinct value is reported at most once, until
    // onRouteTrafficChanged sees a different one.
    pendingAlternateEvent = null;
    alternateStartTimeMs = Long.MIN_VALUE;
  }

  /**
   * Same flush pattern as flushAlternate for the held device status, with case 19.
   */
  private void flushLocationStatus(long timestamp) {
    if (pendingLocationStatus == null) {
      return;
    }

    // The window is counted from the time the status last changed, not from its latest repeat.
    if (timestamp - locationStatusTimeMs <= sessionState.a.f) {
      am.b.a_2 reportingBuilder = (am.b.a_2) am.b.a.q();

      if (!reportingBuilder.b_4.B()) {
        reportingBuilder.r();
      }
      final am.b message = (am.b) reportingBuilder.b_4;
      pendingLocationStatus.getClass();
      message.e = pendingLocationStatus;
      message.d = 19;
      reporter.a(reportingBuilder);
    }

    pendingLocationStatus = null;
    locationStatusTimeMs = Long.MIN_VALUE;
  }

  /**
   * Builds an ag sample only when at least one of the flags k, l or n is set on location.e().
   * Locations with all three false produce no sample. The location's own f is passed to reporter.a
   * as the timestamp.
   */
  private void recordLocationSample(
      final com.google.android.libraries.navigation.internal.es.k location) {
    // For example, k = false, l = true, n = false still reports, with d false, e true and f false.
    if (!(location.e().k || location.e().l || location.e().n)) {
      return;
    }

    ag.a_2 builder = (ag.a_2) ag.a.q();

    final boolean mocked = location.e().k;
    if (!builder.b_4.B()) {
      builder.r();
    }
    final ag message = (ag) builder.b_4;
    message.b |= 2;
    message.d = mocked;

    final boolean locked = location.e().l;
    if (!builder.b_4.B()) {
      builder.r();
    }
    final ag message2 = (ag) builder.b_4;
    message2.b |= 4;
    message2.e = locked;

    final boolean simulated = location.e().n;
    if (!builder.b_4.B()) {
      builder.r();
    }
    final ag message3 = (ag) builder.b_4;
    message3.b |= 8;
    message3.f = simulated;

    // -1 means no value, so c and its bit 1 are written only for other values.
    final long injector = location.e().q;
    if (injector != -1L) {
      if (!builder.b_4.B()) {
        builder.r();
      }
      final ag message4 = (ag) builder.b_4;
      message4.b |= 1;
      message4.c = injector;
    }

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message5 = (am.b) reportingParamsBuilder.b_4;
    final ag locationSample = (ag) ((ar) builder.p());
    locationSample.getClass();
    message5.e = locationSample;
    message5.d = 5;

    // Passes false for the flag and null for both trailing arguments.
    reporter.a(reportingParamsBuilder, Long.valueOf(location.f), false, null, null);
  }

  /**
   * Throttles activity events and reports up to sessionState.a.L samples as an h history with case
   * 27. The interval and count limits come from the session and disable reporting when not
   * positive.
   */
  public void onActivityRecognitionEvent(
      final com.google.android.libraries.navigation.internal.vp.a_2 event) {
    if (!canReportEvent("onActivityRecognitionEvent")) {
      return;
    }

    // Maximum number of activity samples to report.
    int maxHistorySize = this.sessionState.a.L;
    // Zero or negative disables the report, before the throttle timestamp is touched.
    if (maxHistorySize <= 0) {
      return;
    }

    // K is in seconds. For example, 60 becomes 60,000 ms.
    long minIntervalMillis = TimeUnit.SECONDS.toMillis(this.sessionState.a.K);
    if (minIntervalMillis <= 0) {
      return;
    }

    // Drop event if it is triggered too soon since the last one, with a 10% tolerance.
    long timeOfEventMillis = event.a.c;
    // With a 60,000 ms interval the bar is 54,000 ms. After an event at 100,000, one at 150,000 is
    // dropped and one at 154,000 passes. Adding to Long.MIN_VALUE here cannot overflow, because
    // the added value is positive.
    if (timeOfEventMillis < lastActivityTimeMs + minIntervalMillis * 9 / 10) {
      return;
    }

    // Updated before the samples are read, so an event that ends up unreported still restarts the
    // interval.
    lastActivityTimeMs = timeOfEventMillis;

    h.a_2 historyBuilder = (h.a_2) h.a.q();

    final int timestampSeconds = event.a.d;
    if (!historyBuilder.b_4.B()) {
      historyBuilder.r();
    }
    final h message2 = (h) historyBuilder.b_4;
    message2.b_5 |= 1;
    message2.e = timestampSeconds;

    // Each sample adds a mapped activity type and its b value. maxHistorySize counts down per
    // sample, so L = 3 with five samples keeps the first three.
    for (com.google.android.libraries.navigation.internal.pm.g sample : event.a.a) {
      historyBuilder.a(
          activityTypeOf(com.google.android.libraries.navigation.internal.pm.g.a(sample.a)));
      historyBuilder.a(sample.b);

      if (--maxHistorySize <= 0) {
        break;
      }
    }

    if (((h) historyBuilder.b_4).c.size() == 0) {
      // Don't report if there's no acceptable activity in the feed.
      return;
    }

    // Case 27, passed to reporter.a with no other arguments.
    am.b.a_2 report = (am.b.a_2) am.b.a.q();
    h history = (h) ((ar) historyBuilder.p());
    if (!report.b_4.B()) {
      report.r();
    }
    final am.b message = (am.b) report.b_4;
    history.getClass();
    message.e = history;
    message.d = 27;

    ((h) historyBuilder.b_4).c.size();

    reporter.a(report);
  }

  /**
   * Ignores events with a non-null b. Otherwise it updates rerouteSuppressed and reports an empty
   * g message as case 13 with event.a as the route argument.
   */
  final void onAlternateRouteAccepted(
      final com.google.android.libraries.navigation.internal.wd.a_2 event) {
    bh.NAVIGATION_INTERNAL.a(true);

    if (event.b != null) {
      return;
    }

    // Set before canReportEvent, so the flag changes even when nothing is reported.
    // getReportingParams then sees it through override.
    rerouteSuppressed = !event.a.t_2;
    if (!canReportEvent("onAlternateRouteAccepted")) {
      return;
    }

    ar.b messageBuilder =
        (com.google.android.libraries.navigation.internal.abv.g.a_2)
            com.google.android.libraries.navigation.internal.abv.g.a.q();

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message2 = (am.b) reportingParamsBuilder.b_4;
    com.google.android.libraries.navigation.internal.abv.g message =
        (com.google.android.libraries.navigation.internal.abv.g) ((ar) messageBuilder.p());
    message.getClass();
    message2.e = message;
    message2.d = 13;

    // The accepted route goes in the fourth argument. The timestamp and trailing arguments are
    // null.
    reporter.a(reportingParamsBuilder, null, false, event.a, null);
  }

  /**
   * Reports event.a() as field c of a k message, case 49.
   */
  final void onArLocalizationStatusChangeEvent(
      final com.google.android.libraries.navigation.internal.wd.d event) {
    bh.NAVIGATION_INTERNAL.a(true);

    if (!canReportEvent("onArLocalizationStatusChangeEvent")) {
      return;
    }

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

    com.google.android.libraries.navigation.internal.abv.k.a_2 specificParamsBuilder =
        (com.google.android.libraries.navigation.internal.abv.k.a_2)
            com.google.android.libraries.navigation.internal.abv.k.a.q();
    boolean localized = event.a();
    if (!specificParamsBuilder.b_4.B()) {
      specificParamsBuilder.r();
    }
    final com.google.android.libraries.navigation.internal.abv.k message =
        (com.google.android.libraries.navigation.internal.abv.k) specificParamsBuilder.b_4;
    message.b = 1 | message.b;
    message.c = localized;

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message3 = (am.b) reportingParamsBuilder.b_4;
    com.google.android.libraries.navigation.internal.abv.k specificParams =
        (com.google.android.libraries.navigation.internal.abv.k) ((ar) specificParamsBuilder.p());
    specificParams.getClass();
    message3.e = specificParams;
    message3.d = 49;

    reporter.a(reportingParamsBuilder);
  }

  /**
   * Reports event.a() as field c of an l message, case 48.
   */
  final void onArModeStateChangeEvent(
      final com.google.android.libraries.navigation.internal.wd.c event) {
    bh.NAVIGATION_INTERNAL.a(true);

    if (!canReportEvent("onArModeStateChangeEvent")) {
      return;
    }

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

    l.a_2 specificParamsBuilder = (l.a_2) l.a.q();
    boolean arMode = event.a();
    if (!specificParamsBuilder.b_4.B()) {
      specificParamsBuilder.r();
    }
    final l message = (l) specificParamsBuilder.b_4;
    message.b = 1 | message.b;
    message.c = arMode;

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message3 = (am.b) reportingParamsBuilder.b_4;
    l specificParams = (l) ((ar) specificParamsBuilder.p());
    specificParams.getClass();
    message3.e = specificParams;
    message3.d = 48;

    reporter.a(reportingParamsBuilder);
  }

  /**
   * Gated like the other AR handlers. The message itself is built in reportArVenueState.
   */
  final void onArVenueStateChangeEvent(
      final com.google.android.libraries.navigation.internal.wd.f event) {
    bh.NAVIGATION_INTERNAL.a(true);

    if (!canReportEvent("onArVenueStateChangeEvent")) {
      return;
    }

    reportArVenueState(event);
  }

  /**
   * Reports immediately when allowed. Otherwise it queues the event with the current clock time,
   * and the next reportable location in reportLocation flushes it through flushAssistantEvents.
   */
  void onAssistantEvent(final com.google.android.libraries.navigation.internal.vp.c event) {
    bh.NAVIGATION_INTERNAL.a(true);

    if (canReportEvent("onAssistantEvent")) {
      reportAssistantEvent(event);
      return;
    }

    // Not the right time to report this event, push it into the queue,
    // and flush it when appropriate.
    this.pendingAssistantEvents.push(event);
    // Pushed right after the event so both deques keep matching positions.
    this.pendingAssistantTimes.push(clock.c());
  }

  final void onAssistedDrivingStateChanged(
      final com.google.android.libraries.navigation.internal.fy.a_2 event) {
    bh.NAVIGATION_INTERNAL.a(true);

    if (!canReportEvent("onAssistedDrivingStateChanged")) {
      return;
    }

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();
    com.google.android.libraries.navigation.internal.abv.p.b specificParamsBuilder =
        (com.google.android.libraries.navigation.internal.abv.p.b)
            com.google.android.libraries.navigation.internal.abv.p.a.q();
    throw new NoSuchMethodError();
  }

  /**
   * Builds a d message for a better-route prompt result. d_3 holds the trigger source when
   * present, and c holds a choice picked from the 1-based event.a and the timeout flag event.b.
   * The message is reported as case 12 with the shadow route.
   */
  final void onBetterRoutePromptActionHandled(
      final com.google.android.libraries.navigation.internal.vv.a_2 event) {
    bh.NAVIGATION_INTERNAL.a(true);

    if (!canReportEvent("onBetterRoutePromptActionHandled")) {
      return;
    }

    com.google.android.libraries.navigation.internal.abv.d.b specificParamsBuilder =
        (com.google.android.libraries.navigation.internal.abv.d.b)
            com.google.android.libraries.navigation.internal.abv.d.a.q();

    // Either a null shadow route or an absent n() leaves d_3 unset.
    final ap shadowRoute = event.c;
    if (shadowRoute != null && shadowRoute.n().c()) {
      final com.google.android.libraries.navigation.internal.agl.m triggerSource =
          (com.google.android.libraries.navigation.internal.agl.m) shadowRoute.n().a();
      if (!specificParamsBuilder.b_4.B()) {
        specificParamsBuilder.r();
      }
      final com.google.android.libraries.navigation.internal.abv.d message =
          (com.google.android.libraries.navigation.internal.abv.d) specificParamsBuilder.b_4;
      message.d_3 = triggerSource.e;
      message.b |= 2;
    }

    // event.a is 1-based. 1 selects the accept branch, 2 the reject branch and 3 STALE. Any other
    // value leaves c and its bit 1 unset, but the message is still reported.
    switch (event.a - 1) {
      case 0:
        // Only the accept branch changes rerouteSuppressed. A null shadow route counts as
        // suppressed.
        rerouteSuppressed = shadowRoute == null || !shadowRoute.t_2;
        // For example, event.a = 1 with event.b = true gives TIMEOUT_ACCEPTED, and event.b = false
        // gives ACCEPTED.
        if (event.b) {
          final com.google.android.libraries.navigation.internal.abv.d.a_2 choice =
              com.google.android.libraries.navigation.internal.abv.d.a_2.TIMEOUT_ACCEPTED;
          if (!specificParamsBuilder.b_4.B()) {
            specificParamsBuilder.r();
          }
          final com.google.android.libraries.navigation.internal.abv.d message2 =
              (com.google.android.libraries.navigation.internal.abv.d) specificParamsBuilder.b_4;
          message2.c = choice.f;
          message2.b = 1 | message2.b;
        } else {
          final com.google.android.libraries.navigation.internal.abv.d.a_2 choice =
              com.google.android.libraries.navigation.internal.abv.d.a_2.ACCEPTED;
          if (!specificParamsBuilder.b_4.B()) {
            specificParamsBuilder.r();
          }
          final com.google.android.libraries.navigation.internal.abv.d message2 =
              (com.google.android.libraries.navigation.internal.abv.d) specificParamsBuilder.b_4;
          message2.c = choice.f;
          message2.b = 1 | message2.b;
        }
        break;
      case 1:
        if (event.b) {
          final com.google.android.libraries.navigation.internal.abv.d.a_2 choice =
              com.google.android.libraries.navigation.internal.abv.d.a_2.TIMEOUT_REJECTED;
          if (!specificParamsBuilder.b_4.B()) {
            specificParamsBuilder.r();
          }
          final com.google.android.libraries.navigation.internal.abv.d message2 =
              (com.google.android.libraries.navigation.internal.abv.d) specificParamsBuilder.b_4;
          message2.c = choice.f;
          message2.b = 1 | message2.b;
        } else {
          final com.google.android.libraries.navigation.internal.abv.d.a_2 choice =
              com.google.android.libraries.navigation.internal.abv.d.a_2.REJECTED;
          if (!specificParamsBuilder.b_4.B()) {
            specificParamsBuilder.r();
          }
          final com.google.android.libraries.navigation.internal.abv.d message2 =
              (com.google.android.libraries.navigation.internal.abv.d) specificParamsBuilder.b_4;
          message2.c = choice.f;
          message2.b = 1 | message2.b;
        }
        break;
      case 2:
        {
          final com.google.android.libraries.navigation.internal.abv.d.a_2 choice =
              com.google.android.libraries.navigation.internal.abv.d.a_2.STALE;
          if (!specificParamsBuilder.b_4.B()) {
            specificParamsBuilder.r();
          }
          final com.google.android.libraries.navigation.internal.abv.d message2 =
              (com.google.android.libraries.navigation.internal.abv.d) specificParamsBuilder.b_4;
          message2.c = choice.f;
          message2.b = 1 | message2.b;
        }
        break;
      default:
        break;
    }

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message = (am.b) reportingParamsBuilder.b_4;
    com.google.android.libraries.navigation.internal.abv.d specificParams =
        (com.google.android.libraries.navigation.internal.abv.d) ((ar) specificParamsBuilder.p());
    specificParams.getClass();
    message.e = specificParams;
    message.d = 12;

    // The shadow route, possibly null, goes in the route argument.
    reporter.a(reportingParamsBuilder, null, false, event.c, null);
  }

  /**
   * Computes forceQuery from the tracker first, so reporter.a(forceQuery) runs whether or not the
   * event itself is reported. Reportable events get an f message, case 11, with the route progress
   * from event.b.c() to event.a.
   */
  final void onBetterRoutePromptNavigation(
      final com.google.android.libraries.navigation.internal.vv.b event) {
    bh.NAVIGATION_INTERNAL.a(true);

    // Called before the gate, so the tracker sees the new route in both paths.
    final boolean forceQuery = routeStateTracker.a(event.b);
    if (!canReportEvent("onBetterRoutePromptNavigation")) {
      reporter.a(forceQuery);
      return;
    }

    com.google.android.libraries.navigation.internal.abv.f.a_2 specificParamsBuilder =
        (com.google.android.libraries.navigation.internal.abv.f.a_2)
            com.google.android.libraries.navigation.internal.abv.f.a.q();

    // Progress compares the snapshot from event.b.c() with the candidate segment event.a. See
    // buildRouteProgress for the -1 and positive-value rules.
    bi routeProgress = buildRouteProgress(event.b.c(), event.a);

    if (!specificParamsBuilder.b_4.B()) {
      specificParamsBuilder.r();
    }
    final com.google.android.libraries.navigation.internal.abv.f message =
        (com.google.android.libraries.navigation.internal.abv.f) specificParamsBuilder.b_4;
    routeProgress.getClass();
    message.c = routeProgress;
    message.b = 1 | message.b;

    if (event.a.n().c()) {
      final com.google.android.libraries.navigation.internal.agl.m triggerSource =
          (com.google.android.libraries.navigation.internal.agl.m) event.a.n().a();

      if (!specificParamsBuilder.b_4.B()) {
        specificParamsBuilder.r();
      }
      final com.google.android.libraries.navigation.internal.abv.f message3 =
          (com.google.android.libraries.navigation.internal.abv.f) specificParamsBuilder.b_4;
      message3.d = triggerSource.e;
      message3.b |= 2;
    }

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message2 = (am.b) reportingParamsBuilder.b_4;
    com.google.android.libraries.navigation.internal.abv.f routeEvent =
        (com.google.android.libraries.navigation.internal.abv.f) ((ar) specificParamsBuilder.p());
    routeEvent.getClass();
    message2.e = routeEvent;
    message2.d = 11;

    reporter.a(reportingParamsBuilder, null, false, event.a, null);
    // Runs after the case-11 report, in the same order as the rejected path's single call.
    reporter.a(forceQuery);
  }

  final void onCreate() {
    bh.NAVIGATION_INTERNAL.a(true);
  }

  /**
   * Updates rerouteSuppressed from the route's t_2 before the gate, then reports an empty z
   * message as case 15 with the route. onRouteChanged calls it for ALTERNATE_DRIVEN_INTO.
   */
  private void onDrivenOntoAlternateRoute(ap shadowRoute) {
    rerouteSuppressed = !shadowRoute.t_2;
    if (!canReportEvent("onDrivenOntoAlternateRoute")) {
      return;
    }

    ar.b eventBuilder = (z.a_2) z.a.q();

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message = (am.b) reportingParamsBuilder.b_4;
    z movementEvent = (z) ((ar) eventBuilder.p());
    movementEvent.getClass();
    message.e = movementEvent;
    message.d = 15;

    reporter.a(reportingParamsBuilder, null, false, shadowRoute, null);
  }

  /**
   * Not gated. It builds the status message and holds it as pending. The clock time is reset only
   * when the value differs, so a status repeated every second keeps its first time. It is flushed
   * by the next reportable location within sessionState.a.f.
   */
  void onDeviceStateChanged(final com.google.android.libraries.navigation.internal.eo.f event) {
    bh.NAVIGATION_INTERNAL.a(true);

    final ab.a_2 statusBuilder = (ab.a_2) ab.a.q();
    final boolean locationReporting = event.a;
    if (!statusBuilder.b_4.B()) {
      statusBuilder.r();
    }
    final ab message = (ab) statusBuilder.b_4;
    message.b = 1 | message.b;
    message.c = locationReporting;

    final boolean locationEligibleForReporting = event.b;
    if (!statusBuilder.b_4.B()) {
      statusBuilder.r();
    }
    final ab message2 = (ab) statusBuilder.b_4;
    message2.b |= 2;
    message2.d = locationEligibleForReporting;

    final ab locationStatus = (ab) ((ar) statusBuilder.p());

    // Relies on ab's equals to detect a change. An identical message leaves locationStatusTimeMs
    // unchanged.
    if (pendingLocationStatus == null || !pendingLocationStatus.equals(locationStatus)) {
      pendingLocationStatus = locationStatus;
      locationStatusTimeMs = clock.c();
    }
  }

  /**
   * Reports the instruction id and mapped playback result as an ad message, case 7. The immediacy
   * flag comes from shouldReportImmediately(event.c), and event.b goes in the last argument.
   */
  final void onGuidanceAlertEndedEvent(
      final com.google.android.libraries.navigation.internal.vk.b event) {
    bh.NAVIGATION_INTERNAL.a(true);

    if (!canReportEvent("onGuidanceAlertEndedEvent")) {
      return;
    }

    ad.a_2 specificParamsBuilder = (ad.a_2) ad.a.q();

    final int instructionId = com.google.android.libraries.navigation.internal.hj.a_2.a(event.d);
    if (!specificParamsBuilder.b_4.B()) {
      specificParamsBuilder.r();
    }
    final ad message = (ad) specificParamsBuilder.b_4;
    message.b_5 = 1 | message.b_5;
    message.c = instructionId;

    // Ordinals beyond the four known results map to UNKNOWN.
    ad.b promptResult = toPromptResult(event.a);
    if (!specificParamsBuilder.b_4.B()) {
      specificParamsBuilder.r();
    }
    final ad message2 = (ad) specificParamsBuilder.b_4;
    message2.d = promptResult.f;
    message2.b_5 |= 2;

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message3 = (am.b) reportingParamsBuilder.b_4;
    ad specificParams = (ad) ((ar) specificParamsBuilder.p());
    specificParams.getClass();
    message3.e = specificParams;
    message3.d = 7;

    final int stepIndex = event.c;
    // The immediacy flag is true when routeStateTracker.h() holds or event.c is below
    // sessionState.d.
    reporter.a(reportingParamsBuilder, null, shouldReportImmediately(stepIndex), null, event.b);
  }

  /**
   * Reports an ac message, case 6, always with the display time d and with instruction id c only
   * when the audio prefix event.d is non-null.
   */
  void onGuidanceAlertStartedEvent(
      final com.google.android.libraries.navigation.internal.vk.d event) {
    bh.NAVIGATION_INTERNAL.a(true);

    if (!canReportEvent("onGuidanceAlertStartedEvent")) {
      return;
    }

    final String audioFilenamePrefix = event.d;
    event.b.c_3.k();

    ac.a_2 alertParamsBuilder = (ac.a_2) ac.a.q();

    // Converted with ahd.b.a directly, without the exception fallback that toDuration adds.
    com.google.android.libraries.navigation.internal.ahb.ad displayTime =
        com.google.android.libraries.navigation.internal.ahd.b.a(event.a);
    if (!alertParamsBuilder.b_4.B()) {
      alertParamsBuilder.r();
    }
    final ac message = (ac) alertParamsBuilder.b_4;
    displayTime.getClass();
    message.d = displayTime;
    message.b |= 4;

    // A null prefix leaves c and bit 1 unset.
    if (audioFilenamePrefix != null) {
      final int instructionId =
          com.google.android.libraries.navigation.internal.hj.a_2.a(audioFilenamePrefix);
      if (!alertParamsBuilder.b_4.B()) {
        alertParamsBuilder.r();
      }
      final ac message4 = (ac) alertParamsBuilder.b_4;
      message4.b = 1 | message4.b;
      message4.c = instructionId;
    }

    final int sessionSequence = event.c;

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message5 = (am.b) reportingParamsBuilder.b_4;
    ac specificParams = (ac) ((ar) alertParamsBuilder.p());
    specificParams.getClass();
    message5.e = specificParams;
    message5.d = 6;

    // Immediacy is decided by event.c in the same way as onGuidanceAlertEndedEvent.
    reporter.a(
        reportingParamsBuilder, null, shouldReportImmediately(sessionSequence), null, event.b);
  }

  /**
   * Forwards the event's prebuilt a message unchanged as case 34, with event.b as the timestamp.
   */
  final void onHighAccelerationEventDetected(
      final com.google.android.libraries.navigation.internal.ey.m event) {
    bh.NAVIGATION_INTERNAL.a(true);

    if (!canReportEvent("onHighAccelerationEventDetected")) {
      return;
    }

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();
    com.google.android.libraries.navigation.internal.abv.a_2 accelerationEvent = event.a;

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message = (am.b) reportingParamsBuilder.b_4;
    accelerationEvent.getClass();
    message.e = accelerationEvent;
    message.d = 34;

    reporter.a(reportingParamsBuilder, Long.valueOf(event.b), false, null, null);
  }

  /**
   * Not gated by canReportEvent, so it reports in any travel mode and never triggers the
   * session-start post. It writes the sensor source q into c and the state e into d of an af
   * message, case 32.
   */
  final void onMotionState(final com.google.android.libraries.navigation.internal.vr.d event) {
    bh.NAVIGATION_INTERNAL.a(true);

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

    af.a_2 specificParamsBuilder = (af.a_2) af.a.q();

    final w motionStateSensorSource = event.b();
    if (!specificParamsBuilder.b_4.B()) {
      specificParamsBuilder.r();
    }
    final af message = (af) specificParamsBuilder.b_4;
    message.c = motionStateSensorSource.q;
    message.b = 1 | message.b;

    final com.google.android.libraries.navigation.internal.agf.u motionStateState = event.a();
    if (!specificParamsBuilder.b_4.B()) {
      specificParamsBuilder.r();
    }
    final af message2 = (af) specificParamsBuilder.b_4;
    message2.d = motionStateState.e;
    message2.b |= 2;

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message3 = (am.b) reportingParamsBuilder.b_4;
    af specificParams = (af) ((ar) specificParamsBuilder.p());
    specificParams.getClass();
    message3.e = specificParams;
    message3.d = 32;

    reporter.a(reportingParamsBuilder);
  }

  /**
   * Handles raw location updates only outside guided mode. In guided mode, locations arrive
   * through the RouteListener progress callback, which calls reportLocation itself.
   */
  final void onLocationChanged(final com.google.android.libraries.navigation.internal.es.m event) {
    bh.NAVIGATION_INTERNAL.a(true);

    ay.c navigationMode = ay.c.a(sessionState.a.F);
    // A null mode counts as UNKNOWN_MODE, so it is not skipped.
    if ((navigationMode == null ? ay.c.UNKNOWN_MODE : navigationMode) == ay.c.GUIDED_NAV_MODE) {
      return;
    }

    com.google.android.libraries.navigation.internal.es.k location =
        (com.google.android.libraries.navigation.internal.es.k) event.b();
    if (location == null) {
      // There was no location - cannot report either.
      return;
    }

    // The tracker is updated before reportLocation, whose canReportEvent reads that tracker.
    routeStateTracker.a(location);
    reportLocation("onLocationChanged", location, false);
  }

  /**
   * A reportable location triggers, in order: a sample, the three pending flushes (all timed by
   * loc.f), navigationStatus.af() and reporter.a(loc, false, false). reporter.a with the flag runs
   * in both branches.
   */
  private void reportLocation(
      String where,
      final com.google.android.libraries.navigation.internal.es.k loc,
      final boolean alwaysSendToClearcut) {
    if (canReportEvent(where)) {
      // The sample goes first, so it is passed to the reporter ahead of any flushed traffic,
      // status or assistant reports for the same location.
      recordLocationSample(loc);
      // All three flushes use the location's f field as "now" against their clock-based start
      // times.
      flushAlternate(loc.f);
      flushLocationStatus(loc.f);
      flushAssistantEvents(loc.f);

      this.navigationStatus.af();
      reporter.a(loc, false, false);
    } else {
      loc.getLatitude();
      loc.getLongitude();
    }

    // Runs even when the location itself was not reportable.
    reporter.a(alwaysSendToClearcut);
  }

  /**
   * The message is built by providerStatusReporter.a, and a null builder means nothing is
   * reported.
   */
  final void onLocationProviderStatus(
      final com.google.android.libraries.navigation.internal.eo.i event) {
    bh.NAVIGATION_INTERNAL.a(true);

    if (!canReportEvent("onLocationProviderStatus")) {
      return;
    }

    am.b.a_2 locationStatusBuilder = providerStatusReporter.a(event.a);
    if (locationStatusBuilder != null) {
      reporter.a(locationStatusBuilder);
    }
  }

  /**
   * Forwards the event's ao payload as case 47.
   */
  final void onLspUpdateEvent(final com.google.android.libraries.navigation.internal.eo.l event) {
    bh.NAVIGATION_INTERNAL.a(true);

    if (!canReportEvent("onLspUpdateEvent")) {
      return;
    }

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();
    ao lspUpdate = event.a;

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message = (am.b) reportingParamsBuilder.b_4;
    lspUpdate.getClass();
    message.e = lspUpdate;
    message.d = 47;

    reporter.a(reportingParamsBuilder);
  }

  /**
   * Reports only while in the foreground. The foreground check runs first, so when in the
   * background canReportEvent is not called and cannot post the session start.
   */
  final void onMapVersusSensorInconsistencyEvent(
      final com.google.android.libraries.navigation.internal.eo.o event) {
    bh.NAVIGATION_INTERNAL.a(true);

    if (!isForeground() || !canReportEvent("onMapVersusSensorInconsistencyEvent")) {
      return;
    }

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

    ak.a_2 inconsistencyParamsBuilder = (ak.a_2) ak.a.q();
    aj inconsistency = event.a;

    if (!inconsistencyParamsBuilder.b_4.B()) {
      inconsistencyParamsBuilder.r();
    }
    final ak message2 = (ak) inconsistencyParamsBuilder.b_4;
    inconsistency.getClass();
    message2.c = inconsistency;
    message2.b |= 1;

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message = (am.b) reportingParamsBuilder.b_4;
    ak inconsistencyParams = (ak) ((ar) inconsistencyParamsBuilder.p());
    inconsistencyParams.getClass();
    message.e = inconsistencyParams;
    message.d = 33;

    // Passes true for the flag, unlike most reports here, which use the single-argument overload.
    reporter.a(reportingParamsBuilder, null, true, null, null);
  }

  /**
   * Forwards the event's ao payload as case 46, like onLspUpdateEvent with a different case.
   */
  final void onMppUpdateEvent(final com.google.android.libraries.navigation.internal.eo.n event) {
    bh.NAVIGATION_INTERNAL.a(true);

    if (!canReportEvent("onMppUpdateEvent")) {
      return;
    }

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();
    ao mppUpdate = event.a;

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message = (am.b) reportingParamsBuilder.b_4;
    mppUpdate.getClass();
    message.e = mppUpdate;
    message.d = 46;

    reporter.a(reportingParamsBuilder);
  }

  final void onNavigationOfflineDirectionsResponseEvent(
      final com.google.android.libraries.navigation.internal.wd.g event) {
    bh.NAVIGATION_INTERNAL.a(true);

    if (!canReportEvent("onNavigationOfflineDirectionsResponseEvent")) {
      return;
    }

    event.a();
    event.b();
  }

  /**
   * Not gated. It forwards event.a() as case 41 whatever the travel mode or tracker state.
   */
  public final void onNavigationPromptEvent(
      final com.google.android.libraries.navigation.internal.vp.h event) {
    bh.NAVIGATION_INTERNAL.a(true);

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();
    al promptParams = event.a();

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message = (am.b) reportingParamsBuilder.b_4;
    promptParams.getClass();
    message.e = promptParams;
    message.d = 41;

    reporter.a(reportingParamsBuilder);
  }

  /**
   * Reports event.a as field c of a bg message, case 31.
   */
  final void onOverviewModeEvent(final com.google.android.libraries.navigation.internal.go.c event) {
    bh.NAVIGATION_INTERNAL.a(true);

    final boolean inOverviewMode = event.a;

    if (!canReportEvent("onOverviewModeEvent")) {
      return;
    }

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

    bg.a_2 paramsBuilder = (bg.a_2) bg.a.q();

    if (!paramsBuilder.b_4.B()) {
      paramsBuilder.r();
    }
    final bg message = (bg) paramsBuilder.b_4;
    message.b = 1 | message.b;
    message.c = inOverviewMode;

    bg viewParams = (bg) ((ar) paramsBuilder.p());

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message2 = (am.b) reportingParamsBuilder.b_4;
    viewParams.getClass();
    message2.e = viewParams;
    message2.d = 31;

    reporter.a(reportingParamsBuilder);
  }

  final void onPrompt(final com.google.android.libraries.navigation.internal.wd.i event) {
    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();
    throw new NoSuchMethodError();
  }

  /**
   * Forwards the event's ar payload as case 37.
   */
  final void onProjectedSensorStateEvent(
      final com.google.android.libraries.navigation.internal.ey.w event) {
    bh.NAVIGATION_INTERNAL.a(true);

    if (!canReportEvent("onProjectedSensorStateEvent")) {
      return;
    }

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();
    com.google.android.libraries.navigation.internal.abv.ar sensorState = event.a;

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message = (am.b) reportingParamsBuilder.b_4;
    sensorState.getClass();
    message.e = sensorState;
    message.d = 37;

    reporter.a(reportingParamsBuilder);
  }

  final void onUnused(final com.google.android.libraries.navigation.internal.wd.k event) {
    throw new NoSuchMethodError();
  }

  /** Registers the listeners and subscribes to events. */
  public void start() {
    // A null mode counts as UNKNOWN_MODE, so the guided-mode call runs only for an explicit
    // GUIDED_NAV_MODE.
    ay.c navigationMode = ay.c.a(sessionState.a.F);
    if ((navigationMode == null ? ay.c.UNKNOWN_MODE : navigationMode) == ay.c.GUIDED_NAV_MODE) {
      com.google.android.libraries.navigation.internal.wg.a_2.a.a(sessionState.a());
    }

    // Passes the bus and this instance to i.a before the listeners are registered.
    i.a(eventBus, this);

    // Both listeners deliver on callbackExecutor, the same executor for route and prompt
    // callbacks.
    listenerRegistry.a(routeListener, callbackExecutor);
    eventSource.a(promptListener, callbackExecutor);

    // Posted last, after the bus and listener registrations above.
    eventBus.a(new com.google.android.libraries.navigation.internal.vp.d());
  }

  /** Unregisters the listeners and reports the end of the session. */
  public final void stop(final boolean forceCheckpoint, final Runnable callback) {
    // Unregisters first, then reports the session end and the last known location if reporting is
    // allowed. It always passes the callback to reporter.a and clears lastPromptNames. Pending
    // route states, queued events and sessionStartPosted are left as they are.
    bh.NAVIGATION_INTERNAL.a(true);

    // The same listener objects from the constructor are passed back, matching the registrations
    // in start.
    listenerRegistry.a(routeListener);
    eventSource.a(promptListener);
    eventBus.a(this);

    // The session-end report, case 21 with forceCheckpoint in c, goes out only when canReportEvent
    // passes at stop time.
    if (canReportEvent("onSessionStop")) {
      final aw.a_2 payloadBuilder = (aw.a_2) aw.a.q();
      if (!payloadBuilder.b_4.B()) {
        payloadBuilder.r();
      }
      final aw message = (aw) payloadBuilder.b_4;
      message.b |= 1;
      message.c = forceCheckpoint;

      final am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();
      if (!reportingParamsBuilder.b_4.B()) {
        reportingParamsBuilder.r();
      }
      final am.b message2 = (am.b) reportingParamsBuilder.b_4;
      aw specificParams = (aw) ((ar) payloadBuilder.p());
      specificParams.getClass();
      message2.e = specificParams;
      message2.d = 21;

      reporter.a(reportingParamsBuilder);

      // The location comes from locationSource.c(), and a null result skips this step.
      final com.google.android.libraries.navigation.internal.es.k lastLocation =
          locationSource.c();
      if (lastLocation != null) {
        reporter.a(lastLocation, true, false);
      }
    }

    // Runs on both paths, so the callback is passed on even when nothing was reported.
    reporter.a(callback);
    lastPromptNames = dz.h();
  }

  /**
   * Not gated. It holds an aa message with event.c as c and restamps the time only when the value
   * changes. flushAlternate reports it as case 20 on the next reportable location.
   */
  void onRouteTrafficChanged(final com.google.android.libraries.navigation.internal.fy.b event) {
    bh.NAVIGATION_INTERNAL.a(true);

    final aa.a_2 outputBuilder = (aa.a_2) aa.a.q();
    final boolean hasDelays = event.c;
    if (!outputBuilder.b_4.B()) {
      outputBuilder.r();
    }
    final aa message2 = (aa) outputBuilder.b_4;
    message2.b = 1 | message2.b;
    message2.c = hasDelays;

    final aa alternate = (aa) ((ar) outputBuilder.p());
    // Equal messages leave alternateStartTimeMs alone, so the window counts from the first arrival
    // of this value.
    if (pendingAlternateEvent == null || !pendingAlternateEvent.equals(alternate)) {
      pendingAlternateEvent = alternate;
      alternateStartTimeMs = clock.c();
    }
  }

  /**
   * Reports the previous and new prompt names together as a bh message, case 36, then stores the
   * new list. Not gated by canReportEvent.
   */
  void onLastPromptNamesChanged(final com.google.android.libraries.navigation.internal.vv.k event) {
    bh.NAVIGATION_INTERNAL.a(true);

    final dz<String> newLastPromptNames = event.a;

    // Called with true before anything else is done with the event.
    reporter.a(true);

    sessionState.a(newLastPromptNames);

    // b(...) takes the stored previous names and a(...) the new ones. On the first call after
    // construction or stop, the previous side is dz.h().
    final ar.b conditionsBuilder =
        ((com.google.android.libraries.navigation.internal.abv.bh.a_2)
                com.google.android.libraries.navigation.internal.abv.bh.a.q())
            .b(lastPromptNames)
            .a(newLastPromptNames);

    am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

    if (!reportingParamsBuilder.b_4.B()) {
      reportingParamsBuilder.r();
    }
    final am.b message2 = (am.b) reportingParamsBuilder.b_4;
    final com.google.android.libraries.navigation.internal.abv.bh conditions =
        (com.google.android.libraries.navigation.internal.abv.bh) ((ar) conditionsBuilder.p());
    conditions.getClass();
    message2.e = conditions;
    message2.d = 36;

    reporter.a(reportingParamsBuilder);
    // Updated only after the report, so the message can carry both the old and the new list.
    lastPromptNames = newLastPromptNames;
  }

  /**
   * Ignores events with traffic false. Otherwise it lets reportable events restore saved trackers
   * and report a b message, case 9, with a reason, a comparison with lastRouteSnapshot and the
   * route sequence. It then may clear rerouteSuppressed and calls reporter.a(gmmUpdatedRoute). The
   * RouteListener change callback updates lastRouteSnapshot only after this method returns.
   */
  void onRouteChanged(
      final com.google.android.libraries.navigation.internal.wh.p route,
      final t change,
      final boolean traffic) {
    bh.NAVIGATION_INTERNAL.a(true);
    // Returning here also skips the rerouteSuppressed reset and the final reporter call.
    if (!traffic) {
      return;
    }

    // The tracker is updated before canReportEvent reads it below.
    final boolean gmmUpdatedRoute = routeStateTracker.a(route);

    final int brainRouteSequence = route.c().a.u;
    // True for any F other than ONLINE, including when the route sequence below is negative.
    final boolean offRouteOnline = route.c().a.F != ap.b.ONLINE;
    // canReportEvent runs first, so the session start can be posted even when the sequence and F
    // test then fail.
    if (canReportEvent("onRouteChanged") && (brainRouteSequence >= 0 || offRouteOnline)) {
      // ALTERNATE_SELECTED restores nothing. ALTERNATE_DRIVEN_INTO reports through
      // onDrivenOntoAlternateRoute. Other changes with a sequence of 0 or more restore the
      // matching saved trackers.
      if (change != t.ALTERNATE_SELECTED) {
        if (change == t.ALTERNATE_DRIVEN_INTO) {
          onDrivenOntoAlternateRoute(route.c().a);
        } else if (brainRouteSequence >= 0) {
          final PendingRouteState pending = removePendingState(brainRouteSequence);
          if (pending != null) {
            // For example, a SILENT_REROUTE restores the finalTracker copy made with a(true), and
            // any other change restores the alternateTracker copy. The silent tracker is restored
            // from silentTracker in both cases.
            alternateRouteTracker.a(
                change == t.SILENT_REROUTE ? pending.finalTracker : pending.alternateTracker);
            silentRerouteTracker.a(pending.silentTracker);
            routeStateTracker.e();
          }
        }
      }

      com.google.android.libraries.navigation.internal.abv.b.b_2 reportingReason =
          com.google.android.libraries.navigation.internal.abv.b.b_2.REROUTE;
      // Goes by ordinal in the t declaration order. Ordinals 1 and 2 give ALTERNATE, ordinal 4
      // returns, and all others give REROUTE.
      switch (change.ordinal()) {
        case 1:
        case 2:
          reportingReason = com.google.android.libraries.navigation.internal.abv.b.b_2.ALTERNATE;
          break;
        // This return leaves the method entirely, so no report is made, rerouteSuppressed is not
        // reset and reporter.a(gmmUpdatedRoute) is not called.
        case 4:
          return;
        default:
          reportingReason = com.google.android.libraries.navigation.internal.abv.b.b_2.REROUTE;
          break;
      }

      final com.google.android.libraries.navigation.internal.abv.b.a_2 reroutingBuilder =
          (com.google.android.libraries.navigation.internal.abv.b.a_2)
              com.google.android.libraries.navigation.internal.abv.b.a.q();

      if (!reroutingBuilder.b_4.B()) {
        reroutingBuilder.r();
      }
      final com.google.android.libraries.navigation.internal.abv.b message4 =
          (com.google.android.libraries.navigation.internal.abv.b) reroutingBuilder.b_4;
      message4.d = reportingReason.c_3;
      message4.b_5 |= 2;

      // Null before the first progress or change callback. The comparison field c_3 and its bit 1
      // are then left unset.
      com.google.android.libraries.navigation.internal.uy.a_2 previousRoute =
          this.lastRouteSnapshot;
      if (previousRoute != null) {
        bi routeContext = buildRouteComparison(previousRoute, route.c());
        if (!reroutingBuilder.b_4.B()) {
          reroutingBuilder.r();
        }
        final com.google.android.libraries.navigation.internal.abv.b message2 =
            (com.google.android.libraries.navigation.internal.abv.b) reroutingBuilder.b_4;
        routeContext.getClass();
        message2.c_3 = routeContext;
        message2.b_5 |= 1;
      }

      // Alternate changes leave e unset even when the sequence is known.
      if (change != t.ALTERNATE_SELECTED && change != t.ALTERNATE_DRIVEN_INTO) {
        if (!reroutingBuilder.b_4.B()) {
          reroutingBuilder.r();
        }
        final com.google.android.libraries.navigation.internal.abv.b message6 =
            (com.google.android.libraries.navigation.internal.abv.b) reroutingBuilder.b_4;
        message6.b_5 |= 4;
        message6.e = brainRouteSequence;
      }

      am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

      if (!reportingParamsBuilder.b_4.B()) {
        reportingParamsBuilder.r();
      }
      final am.b message8 = (am.b) reportingParamsBuilder.b_4;
      com.google.android.libraries.navigation.internal.abv.b reportingParams =
          (com.google.android.libraries.navigation.internal.abv.b) ((ar) reroutingBuilder.p());
      reportingParams.getClass();
      message8.e = reportingParams;
      message8.d = 9;

      reporter.a(reportingParamsBuilder);
    }

    // Alternate changes keep rerouteSuppressed for the next getReportingParams call, and every
    // other change clears it.
    if (change != t.ALTERNATE_SELECTED && change != t.ALTERNATE_DRIVEN_INTO) {
      rerouteSuppressed = false;
    }

    // Reached for reported and unreported traffic-bearing changes alike, but not through the
    // ordinal-4 return.
    reporter.a(gmmUpdatedRoute);
  }

  /**
   * Reports nothing unless uiModeProvider.c() is true. If it is, a bk message with c from a().c()
   * and d from a().b() is reported as case 35.
   */
  public final void onUiModeChanged() {
    bh.NAVIGATION_INTERNAL.a(true);

    if (!uiModeProvider.c()) {
      return;
    }

    if (!canReportEvent("onUiModeChangedEvent")) {
      return;
    }

    final am.b.a_2 uiParamsBuilder = (am.b.a_2) am.b.a.q();

    bk.a_2 uiModifierParamsBuilder = (bk.a_2) bk.a.q();

    boolean initialUiModeDark = uiModeProvider.a().c();
    if (!uiModifierParamsBuilder.b_4.B()) {
      uiModifierParamsBuilder.r();
    }
    final bk message3 = (bk) uiModifierParamsBuilder.b_4;
    message3.b = 1 | message3.b;
    message3.c = initialUiModeDark;

    boolean currentUiModeDark = uiModeProvider.a().b();
    if (!uiModifierParamsBuilder.b_4.B()) {
      uiModifierParamsBuilder.r();
    }
    final bk message4 = (bk) uiModifierParamsBuilder.b_4;
    message4.b |= 2;
    message4.d = currentUiModeDark;

    if (!uiParamsBuilder.b_4.B()) {
      uiParamsBuilder.r();
    }
    final am.b message = (am.b) uiParamsBuilder.b_4;
    bk uiModeParams = (bk) ((ar) uiModifierParamsBuilder.p());
    uiModeParams.getClass();
    message.e = uiModeParams;
    message.d = 35;

    reporter.a(uiParamsBuilder);
  }

  /**
   * Copies whichever of the four optional values are present into a j message, setting bits 1, 2,
   * 4 and 8 for c, d, e and f, and reports it as case 50. Absent values leave their field and bit
   * unset.
   */
  private void reportArVenueState(final com.google.android.libraries.navigation.internal.wd.f event) {
    j.a_2 reportingParamsBuilder = (j.a_2) j.a.q();

    // Each value is read with a() only after c() confirms it is present.
    if (event.d().c()) {
      final String libraryUrl = (String) event.d().a();
      if (!reportingParamsBuilder.b_4.B()) {
        reportingParamsBuilder.r();
      }
      final j message = (j) reportingParamsBuilder.b_4;
      libraryUrl.getClass();
      message.b |= 1;
      message.c = libraryUrl;
    }

    if (event.a().c()) {
      final String experienceUrl = (String) event.a().a();
      if (!reportingParamsBuilder.b_4.B()) {
        reportingParamsBuilder.r();
      }
      final j message2 = (j) reportingParamsBuilder.b_4;
      experienceUrl.getClass();
      message2.b |= 2;
      message2.d = experienceUrl;
    }

    if (event.b().c()) {
      final String arEncodedExperienceId = (String) event.b().a();
      if (!reportingParamsBuilder.b_4.B()) {
        reportingParamsBuilder.r();
      }
      final j message3 = (j) reportingParamsBuilder.b_4;
      arEncodedExperienceId.getClass();
      message3.b |= 4;
      message3.e = arEncodedExperienceId;
    }

    if (event.c().c()) {
      final float estimatedDistance = (Float) event.c().a();
      if (!reportingParamsBuilder.b_4.B()) {
        reportingParamsBuilder.r();
      }
      final j message4 = (j) reportingParamsBuilder.b_4;
      message4.b |= 8;
      message4.f = estimatedDistance;
    }

    am.b.a_2 reportingParamsBuilder2 = (am.b.a_2) am.b.a.q();

    if (!reportingParamsBuilder2.b_4.B()) {
      reportingParamsBuilder2.r();
    }
    final am.b message5 = (am.b) reportingParamsBuilder2.b_4;
    j specificParams = (j) ((ar) reportingParamsBuilder.p());
    specificParams.getClass();
    message5.e = specificParams;
    message5.d = 50;

    reporter.a(reportingParamsBuilder2);
  }

  private void reportAssistantEvent(
      final com.google.android.libraries.navigation.internal.vp.c event) {
    final am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();
    throw new NoSuchMethodError();
  }

  /**
   * Removes every entry whose expiry is at or before timestamp, keeping the others in their order.
   */
  private void removeExpiredStates(long timestamp) {
    for (int i = 0; i < pendingRouteStates.size(); i++) {
      if (timestamp >= pendingRouteStates.get(i).expirationTimeMs) {
        // i-- makes the loop check the element that shifted into slot i. For example, expiries
        // [100, 200, 300] at timestamp 250 remove both 100 and 200 and keep 300.
        pendingRouteStates.remove(i--);
      }
    }
  }

  /**
   * True when routeStateTracker.h() holds or stepIndex is below sessionState.d. For example, d = 5
   * gives true for 3 and false for 5. Callers pass remainingSteps or event.c values here.
   */
  private boolean shouldReportImmediately(int stepIndex) {
    return routeStateTracker.h() || stepIndex < sessionState.d;
  }

  // The foreground state is refreshed at most once per second.
  private boolean isForeground() {
    // Strictly more than 1000 ms. For example, after a check at 5,000, a call at 6,000 returns the
    // cached value and one at 6,001 queries again.
    if (clock.c() - lastForegroundCheckMs > 1000L) {
      lastForegroundCheckMs = clock.c();
      cachedForeground = foregroundChecker.isForeground();
    }
    return cachedForeground;
  }

  /**
   * Requires flag B and e on the session and f false. The result goes into the session-start
   * event.
   */
  private boolean isAutoDriveActive() {
    return sessionState.a.B && sessionState.e && !sessionState.f;
  }

  /**
   * Runs its gates in order: a supported travel mode that is neither WALK nor BICYCLE, a tracker
   * answer for guided mode, and the e/h rule. Passing all of them posts the session start, so
   * every successful call has that side effect.
   */
  private boolean canReportEvent(String eventName) {
    v travelMode = routeStateTracker.a;
    // A null or unlisted mode fails here with no navigationStatus call.
    if (!isSupportedTravelMode(travelMode)) {
      return false;
    }
    // WALK and BICYCLE pass isSupportedTravelMode but are rejected here after their
    // navigationStatus call, so only DRIVE, TAXICAB, TWO_WHEELER and TRANSIT can pass.
    if (travelMode == v.WALK) {
      navigationStatus.Y();
      return false;
    }
    if (travelMode == v.BICYCLE) {
      navigationStatus.S();
      return false;
    }
    // In guided mode, routeStateTracker.g() must be true. Other modes skip this gate.
    ay.c navigationMode = ay.c.a(sessionState.a.F);
    if ((navigationMode == null ? ay.c.UNKNOWN_MODE : navigationMode) == ay.c.GUIDED_NAV_MODE
        && !routeStateTracker.g()) {
      return false;
    }
    // Rejects when sessionState.a.e is false while routeStateTracker.h() is true.
    if (!sessionState.a.e && routeStateTracker.h()) {
      return false;
    }
    postSessionStartIfNeeded();
    return true;
  }

  /**
   * Lists six modes, including WALK and BICYCLE, which canReportEvent handles separately. Null
   * returns false.
   */
  private static boolean isSupportedTravelMode(v travelMode) {
    return travelMode == v.DRIVE
        || travelMode == v.TAXICAB
        || travelMode == v.TWO_WHEELER
        || travelMode == v.TRANSIT
        || travelMode == v.WALK
        || travelMode == v.BICYCLE;
  }

  /** Tells whether the app is currently in the foreground. */
  public interface ForegroundChecker {
    boolean isForeground();
  }

  /**
   * One object handles six route callback interfaces. start registers it on callbackExecutor and
   * stop unregisters it. Its callbacks share the outer tracker, pending-state and snapshot fields.
   */
  private final class RouteListener
      implements com.google.android.libraries.navigation.internal.uo.d,
          com.google.android.libraries.navigation.internal.uo.h,
          com.google.android.libraries.navigation.internal.uo.p,
          com.google.android.libraries.navigation.internal.uo.q,
          com.google.android.libraries.navigation.internal.uo.r,
          s {

    RouteListener() {}

    /**
     * Feeds the finished route to the tracker, reports an empty m message as case 17 when allowed,
     * and always passes the tracker's answer to reporter.a.
     */
    @Override
    public final void a(final com.google.android.libraries.navigation.internal.wh.p routeState) {
      final boolean gmmUpdatedRoute = routeStateTracker.a(routeState);

      if (canReportEvent("onRouteCompletedSuccessfully")) {
        ar.b completionBuilder =
            (com.google.android.libraries.navigation.internal.abv.m.a_2)
                com.google.android.libraries.navigation.internal.abv.m.a.q();

        am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

        if (!reportingParamsBuilder.b_4.B()) {
          reportingParamsBuilder.r();
        }
        final am.b message = (am.b) reportingParamsBuilder.b_4;
        com.google.android.libraries.navigation.internal.abv.m completion =
            (com.google.android.libraries.navigation.internal.abv.m) ((ar) completionBuilder.p());
        completion.getClass();
        message.e = completion;
        message.d = 17;

        reporter.a(reportingParamsBuilder);
      }

      reporter.a(gmmUpdatedRoute);
    }

    /**
     * Progress callback. The location goes to the tracker before the route, and the route's
     * boolean result becomes reportLocation's flag.
     */
    @Override
    public final void a(
        final com.google.android.libraries.navigation.internal.wh.p routeState,
        final com.google.android.libraries.navigation.internal.es.k deviceState) {
      bh.NAVIGATION_INTERNAL.a(true);

      // Updated first, so routeStateTracker.a(routeState) and the gate inside reportLocation see
      // the new location.
      routeStateTracker.a(deviceState);
      final boolean gmmUpdatedRoute = routeStateTracker.a(routeState);
      reportLocation("onGuidanceProgressed", deviceState, gmmUpdatedRoute);
      // Set after reporting, so a later onRouteChanged compares against this latest progress
      // snapshot.
      lastRouteSnapshot = routeState.c();
    }

    /**
     * Reports an au message, case 14, whose reason c comes from the callback reason.
     * reporter.a(false) runs whether or not the event was reported.
     */
    @Override
    public final void a(final com.google.android.libraries.navigation.internal.uo.l reason) {
      bh.NAVIGATION_INTERNAL.a(true);

      if (canReportEvent("onRerouteRequested")) {
        final au.a_2 specificParamsBuilder = (au.a_2) au.a.q();

        final au.b requestedReason;
        // Only REQUERY_FAILED and OFF_ROUTE are matched. Any other reason, including null, is
        // reported as OPTIONS_CHANGED.
        if (com.google.android.libraries.navigation.internal.uo.l.REQUERY_FAILED.equals(reason)) {
          requestedReason = au.b.REQUERY_FAILED;
          if (!specificParamsBuilder.b_4.B()) {
            specificParamsBuilder.r();
          }
          final au message = (au) specificParamsBuilder.b_4;
          message.c = requestedReason.d;
          message.b_5 |= 1;
        } else if (com.google.android.libraries.navigation.internal.uo.l.OFF_ROUTE.equals(reason)) {
          requestedReason = au.b.OFFROUTE_REROUTE;
          if (!specificParamsBuilder.b_4.B()) {
            specificParamsBuilder.r();
          }
          final au message2 = (au) specificParamsBuilder.b_4;
          message2.c = requestedReason.d;
          message2.b_5 |= 1;
        } else {
          requestedReason = au.b.OPTIONS_CHANGED;
          if (!specificParamsBuilder.b_4.B()) {
            specificParamsBuilder.r();
          }
          final au message2 = (au) specificParamsBuilder.b_4;
          message2.c = requestedReason.d;
          message2.b_5 |= 1;
        }

        am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

        if (!reportingParamsBuilder.b_4.B()) {
          reportingParamsBuilder.r();
        }
        final am.b message3 = (am.b) reportingParamsBuilder.b_4;
        au specificParams = (au) ((ar) specificParamsBuilder.p());
        specificParams.getClass();
        message3.e = specificParams;
        message3.d = 14;

        reporter.a(reportingParamsBuilder);
      }

      reporter.a(false);
    }

    /**
     * Step-change callback. It reports traffic in an bb message, case 8, only when allowed and
     * when routeState.c().b is non-null. It always calls reporter.a with the tracker's answer.
     */
    @Override
    public final void a(
        final com.google.android.libraries.navigation.internal.wh.p routeState,
        final boolean traffic) {
      bh.NAVIGATION_INTERNAL.a(true);

      final bb segment = routeState.c().b;
      final boolean gmmUpdatedRoute = routeStateTracker.a(routeState);

      // canReportEvent runs first, so the session start can be posted even for a null segment.
      if (canReportEvent("onStepChanged") && segment != null) {
        // The c().g minus c().d difference, compared with sessionState.d in
        // shouldReportImmediately.
        final int stepIndex = remainingSteps(routeState);

        final com.google.android.libraries.navigation.internal.abv.bb.a_2 specificParamsBuilder =
            (com.google.android.libraries.navigation.internal.abv.bb.a_2)
                com.google.android.libraries.navigation.internal.abv.bb.a.q();

        if (!specificParamsBuilder.b_4.B()) {
          specificParamsBuilder.r();
        }
        final com.google.android.libraries.navigation.internal.abv.bb message =
            (com.google.android.libraries.navigation.internal.abv.bb) specificParamsBuilder.b_4;
        message.b = 1 | message.b;
        message.c = traffic;
        com.google.android.libraries.navigation.internal.abv.bb specificParams =
            (com.google.android.libraries.navigation.internal.abv.bb)
                ((ar) specificParamsBuilder.p());

        am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

        if (!reportingParamsBuilder.b_4.B()) {
          reportingParamsBuilder.r();
        }
        final am.b message2 = (am.b) reportingParamsBuilder.b_4;
        specificParams.getClass();
        message2.e = specificParams;
        message2.d = 8;

        reporter.a(reportingParamsBuilder, null, shouldReportImmediately(stepIndex), null, null);
      }

      reporter.a(gmmUpdatedRoute);
    }

    /**
     * Traffic-updated callback. It restores the saved trackers for a matching pending entry and
     * reports a bf message, case 10, with the sequence in f. The original counts go in c, d and e
     * when the restored state is not what a single success would give. It always ends by calling
     * reporter.a and clearing rerouteSuppressed.
     */
    @Override
    public final void b(final com.google.android.libraries.navigation.internal.wh.p routeState) {
      final boolean gmmUpdatedRoute = routeStateTracker.a(routeState);

      final int brainRouteSequenceId = routeState.c().a.u;

      // A negative sequence or a failed gate skips the lookup, so the pending entry stays until it
      // expires.
      if (canReportEvent("onTrafficUpdated") && brainRouteSequenceId >= 0) {
        final PendingRouteState pending = removePendingState(brainRouteSequenceId);
        if (pending != null) {
          // Read before restoring, so these are the live values the comparison below is measured
          // against.
          final int originalRetries = alternateRouteTracker.a;
          final int originalSuccessfulRetries = alternateRouteTracker.b;
          final int originalCheckpointCount = pending.originRouteSequenceId;

          alternateRouteTracker.a(pending.alternateTracker);
          silentRerouteTracker.a(pending.silentTracker);
          routeStateTracker.e();

          final com.google.android.libraries.navigation.internal.abv.bf.a_2 trafficParamsBuilder =
              (com.google.android.libraries.navigation.internal.abv.bf.a_2)
                  com.google.android.libraries.navigation.internal.abv.bf.a.q();

          if (!trafficParamsBuilder.b_4.B()) {
            trafficParamsBuilder.r();
          }
          final com.google.android.libraries.navigation.internal.abv.bf message3 =
              (com.google.android.libraries.navigation.internal.abv.bf) trafficParamsBuilder.b_4;
          message3.b |= 8;
          message3.f = brainRouteSequenceId;

          // The expected outcome is a unchanged, b one higher and routeStateTracker.e() equal to
          // the saved originRouteSequenceId. For example, live a = 3, b = 1 restored to a = 3, b =
          // 2 with a matching e() writes only f. A restored b of 1 also writes c = 3, d = 1 and e.
          if (alternateRouteTracker.a != originalRetries
              || alternateRouteTracker.b != originalSuccessfulRetries + 1
              || routeStateTracker.e() != originalCheckpointCount) {
            if (!trafficParamsBuilder.b_4.B()) {
              trafficParamsBuilder.r();
            }
            final com.google.android.libraries.navigation.internal.abv.bf message =
                (com.google.android.libraries.navigation.internal.abv.bf) trafficParamsBuilder.b_4;
            message.b |= 1;
            message.c = originalRetries;

            if (!trafficParamsBuilder.b_4.B()) {
              trafficParamsBuilder.r();
            }
            final com.google.android.libraries.navigation.internal.abv.bf message2 =
                (com.google.android.libraries.navigation.internal.abv.bf) trafficParamsBuilder.b_4;
            message2.b |= 2;
            message2.d = originalSuccessfulRetries;

            if (!trafficParamsBuilder.b_4.B()) {
              trafficParamsBuilder.r();
            }
            final com.google.android.libraries.navigation.internal.abv.bf message4 =
                (com.google.android.libraries.navigation.internal.abv.bf) trafficParamsBuilder.b_4;
            message4.b |= 4;
            message4.e = originalCheckpointCount;
          }

          am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

          if (!reportingParamsBuilder.b_4.B()) {
            reportingParamsBuilder.r();
          }
          final am.b message6 = (am.b) reportingParamsBuilder.b_4;
          com.google.android.libraries.navigation.internal.abv.bf specificParams =
              (com.google.android.libraries.navigation.internal.abv.bf)
                  ((ar) trafficParamsBuilder.p());
          specificParams.getClass();
          message6.e = specificParams;
          message6.d = 10;

          reporter.a(reportingParamsBuilder);
        }
      }

      reporter.a(gmmUpdatedRoute);
      // Cleared on every call, whether or not anything was matched or reported.
      rerouteSuppressed = false;
    }

    /**
     * Route-change callback. It delegates to onRouteChanged, then stores the new route as the
     * snapshot.
     */
    @Override
    public final void a(
        final com.google.android.libraries.navigation.internal.wh.p routeState,
        final t change,
        final boolean traffic) {

      onRouteChanged(routeState, change, traffic);

      // Runs even when onRouteChanged returned early, so the snapshot follows every route change.
      lastRouteSnapshot = routeState.c();
    }
  }

  /**
   * Receives prompt events from eventSource on callbackExecutor and reports shown prompts as an as
   * message, case 16, with source c plus extra fields for ae and wh.ab prompts.
   */
  private final class PromptListener
      implements com.google.android.libraries.navigation.internal.xl.m<u> {

    PromptListener() {}

    @Override
    public final void a(com.google.android.libraries.navigation.internal.xl.h<u> event) {
      bh.NAVIGATION_INTERNAL.a(true);

      u prompt = event.d();
      // Builds a name from the prompt's simple class name, or "null", for canReportEvent.
      String promptType = prompt == null ? "null" : prompt.getClass().getSimpleName();
      // The gate runs before the null check, so a null prompt can still trigger the session-start
      // post but is never reported.
      if (canReportEvent("onShowPrompt(" + promptType + ")") && prompt != null) {

        final com.google.android.libraries.navigation.internal.abv.as.a_2 searchParamsBuilder =
            (com.google.android.libraries.navigation.internal.abv.as.a_2)
                com.google.android.libraries.navigation.internal.abv.as.a.q();

        com.google.android.libraries.navigation.internal.abv.as.b promptSource =
            toPromptSource(prompt.g());
        if (!searchParamsBuilder.b_4.B()) {
          searchParamsBuilder.r();
        }
        final com.google.android.libraries.navigation.internal.abv.as message3 =
            (com.google.android.libraries.navigation.internal.abv.as) searchParamsBuilder.b_4;
        message3.c = promptSource.G;
        message3.b_5 |= 1;

        // Only these two prompt types add fields beyond the source. Other prompts report c alone.
        if (prompt instanceof ae) {
          final cf probePrompt = ((ae) prompt).a;
          // Bit 0x20 of b marks that metadata i is present. Without it, severity and category stay
          // unset.
          if ((probePrompt.b & 0x20) != 0) {
            // A null i falls back to the default ax.a. An unknown severity becomes INFORMATION and
            // an unknown category becomes UNKNOWN.
            ax probeMetadata = probePrompt.i == null ? ax.a : probePrompt.i;
            ax.d severity = ax.d.a(probeMetadata.f_3);
            if (severity == null) {
              severity = ax.d.INFORMATION;
            }

            if (!searchParamsBuilder.b_4.B()) {
              searchParamsBuilder.r();
            }
            final com.google.android.libraries.navigation.internal.abv.as message4 =
                (com.google.android.libraries.navigation.internal.abv.as) searchParamsBuilder.b_4;
            message4.d_3 = severity.e;
            message4.b_5 |= 2;

            ax.k category = ax.k.a(probeMetadata.g);
            if (category == null) {
              category = ax.k.UNKNOWN;
            }

            if (!searchParamsBuilder.b_4.B()) {
              searchParamsBuilder.r();
            }
            final com.google.android.libraries.navigation.internal.abv.as message5 =
                (com.google.android.libraries.navigation.internal.abv.as) searchParamsBuilder.b_4;
            message5.e = category.g;
            message5.b_5 |= 4;
          }
        } else if (prompt instanceof com.google.android.libraries.navigation.internal.wh.ab) {
          final com.google.android.libraries.navigation.internal.agc.ar alertModel =
              ((com.google.android.libraries.navigation.internal.wh.ab) prompt).b.m();
          if (alertModel != null) {
            if (!searchParamsBuilder.b_4.B()) {
              searchParamsBuilder.r();
            }
            final com.google.android.libraries.navigation.internal.abv.as message6 =
                (com.google.android.libraries.navigation.internal.abv.as) searchParamsBuilder.b_4;
            message6.f = alertModel.v;
            message6.b_5 |= 8;
          }
        }

        am.b.a_2 reportingParamsBuilder = (am.b.a_2) am.b.a.q();

        if (!reportingParamsBuilder.b_4.B()) {
          reportingParamsBuilder.r();
        }
        final am.b message2 = (am.b) reportingParamsBuilder.b_4;
        com.google.android.libraries.navigation.internal.abv.as specificParams =
            (com.google.android.libraries.navigation.internal.abv.as)
                ((ar) searchParamsBuilder.p());
        specificParams.getClass();
        message2.e = specificParams;
        message2.d = 16;

        reporter.a(reportingParamsBuilder);
      }
    }
  }

  /** Tracker state saved for a route request, keyed by its sequence id. */
  private static final class PendingRouteState {

    /**
     * The routeCreationSequenceId from getReportingParams, matched against route.c().a.u by
     * removePendingState.
     */
    public final int sequenceId;
    /**
     * Copy of the alternate tracker restored for ordinary changes and traffic updates.
     */
    public final r alternateTracker;
    /**
     * Copy of the silent reroute tracker restored on every match.
     */
    public final r silentTracker;
    /**
     * Copy restored into alternateRouteTracker only for SILENT_REROUTE changes. It is an a(true)
     * step ahead of alternateTracker when alternates were possible without an override.
     */
    public final r finalTracker;
    /**
     * -1 when routeStateTracker.g() was false at request time. The traffic-updated callback
     * compares it with routeStateTracker.e().
     */
    public final int originRouteSequenceId;
    /**
     * Request time plus alternateTimeoutMillis. removeExpiredStates drops the entry once the clock
     * reaches this value.
     */
    public final long expirationTimeMs;

    PendingRouteState(
        int sequenceId,
        r alternateTracker,
        r silentTracker,
        r finalTracker,
        int originRouteSequenceId,
        long expirationTimeMs) {
      this.sequenceId = sequenceId;
      this.alternateTracker = alternateTracker;
      this.silentTracker = silentTracker;
      this.finalTracker = finalTracker;
      this.originRouteSequenceId = originRouteSequenceId;
      this.expirationTimeMs = expirationTimeMs;
    }
  }
}
