/*
 * Adjusts location fixes during indoor navigation so they stay within a route segment's shape.
 * Event-bus listeners fill shared state: GNSS accuracy readings form a timed indoor/outdoor
 * history, Wi-Fi fixes become a candidate, route events supply segments and a toggle sets the
 * indoor flag. process passes each fix to handleFix, which decides indoor status, matches the
 * candidate or the fix to a segment, and leaves, interpolates or snaps the fix via ShapeSnapper.
 * Raw/output pairs are queued and handed to SnapperController as metrics.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.abb.ar;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abd.fm;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.indoor2.BuildingPosition;
import com.google.android.libraries.navigation.internal.indoorevents.ProviderList;
import com.google.android.libraries.navigation.internal.camera3.TileConfig;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.gnss.GnssStatusEvent;
import com.google.android.libraries.navigation.internal.fj.IndoorState;
import com.google.android.libraries.navigation.internal.fj.ToggleState;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.other.OtherEvent;
import com.google.android.libraries.navigation.internal.processing.LevelSource;
import com.google.android.libraries.navigation.internal.processing.LocationProcessor;
import com.google.android.libraries.navigation.internal.time.Clock;
import com.google.android.libraries.navigation.internal.wifilocation.WifiLocationUpdate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

// Route snapping: keeps the estimated position inside the building.
public class RouteSnapper implements LocationProcessor {

  public static final c LOGGER = c.a("com/google/android/apps/gmm/location/navigation/aq");
  /**
   * A candidate this old relative to the current fix is dropped; also the interpolation window.
   */
  private static final long CANDIDATE_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(30);
  private static final long LOCK_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(2);
  private static final long HISTORY_WINDOW_MS = TimeUnit.MINUTES.toMillis(1);
  /**
   * Window used by isSegmentConfirmed for both the pending-time shortcut and the recent match
   * count.
   */
  private static final long RECENT_WINDOW_MS = TimeUnit.SECONDS.toMillis(10);
  /**
   * After a fix with speed above 4.0, later fixes within this window are still treated as fast.
   */
  private static final long IDLE_WINDOW_MS = TimeUnit.SECONDS.toMillis(30);
  private final Clock clock;
  private final SnapperController snapper;
  private final RouteSnapper.RouteListener routeListener = new RouteListener();
  private final RouteSnapper.AccuracyListener accuracyListener = new AccuracyListener();
  private final RouteSnapper.LocationFixListener fixListener = new LocationFixListener();
  private final RouteSnapper.IndoorListener indoorListener = new IndoorListener();
  private final List<ExtendedLocation2> rawFixes = new ArrayList<>();
  private final List<ExtendedLocation2> snappedFixes = new ArrayList<>();
  /**
   * The pending lists hold from/to pairs at equal indexes, the raw fix and what it became; snap
   * pairs go to recordSessionMetrics, straight pairs to recordRouteMetrics, and each pair of lists
   * is cleared after flushing.
   */
  private final List<ExtendedLocation2> pendingSnapFrom = new ArrayList<>();
  private final List<ExtendedLocation2> pendingSnapTo = new ArrayList<>();
  private final List<ExtendedLocation2> pendingStraightFrom = new ArrayList<>();
  private final List<ExtendedLocation2> pendingStraightTo = new ArrayList<>();
  private boolean snapEnabled = false;
  private boolean preferCentroid = false;
  private final int levelThreshold;
  private final LevelSource levelSource;
  private boolean levelCheckEnabled = false;
  private boolean keepPosition = false;
  public boolean navigating = false;
  public boolean indoor = false;
  private long lastFastFixMs = 0L;
  /**
   * Last raw fix found inside the matched segment; it anchors snapping when the candidate is not
   * on that segment.
   */
  private ExtendedLocation2 lockedFix = null;
  public ExtendedLocation2 candidateFix = null;
  public Collection<BuildingPosition> routeSegments = null;
  private BuildingPosition matchedSegment = null;
  /**
   * Segment matched for each fix, with its time; entries can hold null when no segment contained
   * the fix.
   */
  private List<ar<BuildingPosition, Long>> segmentHistory = new ArrayList<>();
  /**
   * Time a fix first pointed at a segment other than the matched one; null when no switch is
   * pending.
   */
  private Long segmentLockTime = null;
  private final EventBus eventBus;
  /**
   * GNSS accuracy at or below this counts as INDOOR; replaced by labelScale when that is non-zero.
   */
  private float accuracyThreshold = 25.0F;
  private float lastAccuracy = -1.0F;
  public List<ar<IndoorState.IndoorZone, Long>> indoorHistory = new ArrayList<>();

  /**
   * Returns the first segment in iteration order whose shape contains the fix, not the closest;
   * null when segments is null or none contains it.
   */
  private static BuildingPosition findNearestSegment(ExtendedLocation2 location, Collection<BuildingPosition> segments) {
    if (segments == null) {
      return null;
    }
    for (BuildingPosition segment : segments) {
      if (isOnSegment(location, segment)) {
        return segment;
      }
    }
    return null;
  }

  /**
   * Returns whether the fix counts as indoor and posts an IndoorState with the result. Only when
   * level checking is on and a level is present does the level alone decide (above
   * levelThreshold), with nothing posted.
   */
  Boolean updateIndoorState(ExtendedLocation2.Builder builder) {
    LevelSource source = this.levelSource;
    Boolean indoor = false;
    if (source != null) {
      as<Integer> levelOptional = source.getLevel();
      if (this.levelCheckEnabled && levelOptional.c()) {
        indoor = levelOptional.a().intValue() > this.levelThreshold;
        return indoor;
      }
    }
    trimIndoorHistory(builder.time);
    if (this.indoorHistory.isEmpty()) {
      // No readings in the last minute: post UNKNOWN with accuracy -1 and treat the fix as not
      // indoor.
      this.eventBus.post(new IndoorState(IndoorState.IndoorZone.UNKNOWN, -1.0F));
      return indoor;
    }

    int indoorCount = 0;
    for (ar<IndoorState.IndoorZone, Long> entry : this.indoorHistory) {
      if (entry.a == IndoorState.IndoorZone.INDOOR) {
        indoorCount++;
      }
    }
    // For example 8 INDOOR entries of 10 give 0.8, which clears the 0.7 bar if the last accuracy
    // is at most 30.
    double ratio = (double) indoorCount / this.indoorHistory.size();
    if (fm.a(this.indoorHistory).a == IndoorState.IndoorZone.INDOOR || (ratio > 0.7) && (this.lastAccuracy <= 30.0F)) {
      this.eventBus.post(new IndoorState(IndoorState.IndoorZone.INDOOR, this.lastAccuracy));
      indoor = true;
    } else {
      this.eventBus.post(new IndoorState(IndoorState.IndoorZone.OUTDOOR, this.lastAccuracy));
      indoor = false;
    }
    return indoor;
  }

  /**
   * Reads snapping options from the location config's render settings, using the default instance
   * when absent, then registers the four listeners on the bus.
   */
  public RouteSnapper(ConfigSource configSource,
      EventBus eventBus, MetricRecorder metricRecorder,
      LevelSource levelSource, Clock clock) {
    this.eventBus = eventBus;
    this.levelSource = levelSource;
    this.clock = clock;
    TileConfig tileConfig = configSource.getLocation();
    TileConfig.RenderSettings renderSettings;
    if (tileConfig.renderSettings == null) {
      renderSettings = TileConfig.RenderSettings.DEFAULT_INSTANCE;
    } else {
      renderSettings = tileConfig.renderSettings;
    }
    // Flags map from render-setting fields as named: showLabels enables snapping, showTraffic
    // picks bisection over edge snapping, showBuildings keeps matched fixes unchanged.
    this.snapEnabled = renderSettings.showLabels;
    this.preferCentroid = renderSettings.showTraffic;
    boolean antialias = renderSettings.antialias;
    // Level-based indoor detection stays off regardless of the setting.
    this.levelCheckEnabled = false;
    TileConfig tileConfig2 = configSource.getLocation();
    this.levelThreshold = (tileConfig2.renderSettings == null ? TileConfig.RenderSettings.DEFAULT_INSTANCE : tileConfig2.renderSettings).frameRate;
    this.keepPosition = renderSettings.showBuildings;
    
    float accuracy = renderSettings.labelScale;
    if (accuracy != 0.0F) {
      this.accuracyThreshold = accuracy;
    }
    RouteSubscriber.register(this.eventBus, this.routeListener);
    LocationUpdateSubscriber.register(this.eventBus, this.accuracyListener);
    LocationFixSubscriber.register(this.eventBus, this.fixListener);
    IndoorEventSubscriber.register(this.eventBus, this.indoorListener);
    this.snapper = new SnapperController(metricRecorder);
  }

  private final void queuePendingStraight(ExtendedLocation2 from, ExtendedLocation2 to) {
    this.pendingStraightFrom.add(from);
    this.pendingStraightTo.add(to);
  }

  private final void queuePendingSnap(ExtendedLocation2 from, ExtendedLocation2 to) {
    this.pendingSnapFrom.add(from);
    this.pendingSnapTo.add(to);
  }

  /**
   * Pulls the fix toward the matched segment from an anchor inside it: the candidate if it lies on
   * that segment, else the locked fix. Does nothing without a match or an anchor.
   */
  void snapToSegment(ExtendedLocation2.Builder builder) {
    if (this.matchedSegment == null) {
      return;
    }
    ExtendedLocation2 loc = this.lockedFix;
    if (this.candidateFix != null && isOnSegment(this.candidateFix, this.matchedSegment)) {
      loc = this.candidateFix;
    }
    if (loc == null) {
      return;
    }
    LatLng2 builderPoint = builder.getPoint();
    LatLng2 locPoint = loc.getPoint();
    new LatLng2();
    LatLng2 snapped;
    // Bisection searches from the anchor toward the fix; the other path places the fix where the
    // anchor-to-fix line crosses the segment's outer edge.
    if (this.preferCentroid) {
      snapped = ShapeSnapper.bisectInside(locPoint, builderPoint, this.matchedSegment);
    } else {
      snapped = ShapeSnapper.snapToSegment(locPoint, builderPoint, this.matchedSegment);
    }
    builder.setLatLng(LatLng2.latitudeOf(snapped.y), LatLng2.longitudeOf(snapped.x));
  }

  /**
   * Moves the builder from the from fix toward its own position by elapsed/window; with a 30 s
   * window and 15 s elapsed it ends halfway. Outside 0..window, or with from null, it is left
   * unchanged.
   */
  private static void interpolateFix(ExtendedLocation2 from, ExtendedLocation2.Builder builder, long windowMs) {
    if (from == null) {
      return;
    }
    long elapsed = builder.time - from.time;
    if (elapsed >= 0L && elapsed <= windowMs) {
      double latitude = from.getLatitude();
      double latDelta = builder.latitude - from.getLatitude();
      double elapsedD = (double) elapsed;
      double windowD = (double) windowMs;
      builder.setLatLng(latitude + latDelta * elapsedD / windowD, 
          from.getLongitude() + (builder.longitude - from.getLongitude()) * elapsedD / windowD);
    }
  }

  /**
   * Drops the candidate after 30 s and the lock after 2 minutes, measured against this fix's time;
   * once both are gone the match and its history are reset.
   */
  private void expireStaleState(ExtendedLocation2.Builder builder) {
    if (this.candidateFix != null) {
      long candidateTime = this.candidateFix.time;
      if (builder.time - candidateTime >= CANDIDATE_TIMEOUT_MS) {
        this.candidateFix = null;
      }
    }
    if (this.lockedFix != null) {
      long lockedTime = this.lockedFix.time;
      if (builder.time - lockedTime >= LOCK_TIMEOUT_MS) {
        this.lockedFix = null;
      }
    }
    if (this.lockedFix == null && this.candidateFix == null) {
      resetMatch();
    }
  }

  /**
   * Every path queues the raw fix with its output, and the builder may be changed in place;
   * metrics are flushed only when snapping pauses.
   */
  void handleFix(ExtendedLocation2.Builder builder) {
    ExtendedLocation2 location = builder.build();
    // Not indoor: drop the match and flush both pending lists, closing each with the current fix
    // paired with itself.
    if (!updateIndoorState(builder)) {
      resetMatch();
      if (!this.pendingSnapFrom.isEmpty()) {
        queuePendingSnap(location, location);
        this.snapper.recordSessionMetrics(this.pendingSnapFrom, this.pendingSnapTo);
        clearPendingSnap();
      }
      if (!this.pendingStraightFrom.isEmpty()) {
        queuePendingStraight(location, location);
        this.snapper.recordRouteMetrics(this.pendingStraightFrom, this.pendingStraightTo);
        clearPendingStraight();
      }
      return;
    } else {
      expireStaleState(builder);
      // Without segments the fix passes unchanged; only the straight metrics are flushed while the
      // snap list keeps growing.
      Collection<BuildingPosition> segments = routeSegments;
      if (segments == null) {
        queuePendingSnap(location, location);
        if (!this.pendingStraightFrom.isEmpty()) {
          queuePendingStraight(location, location);
          this.snapper.recordRouteMetrics(this.pendingStraightFrom, this.pendingStraightTo);
          clearPendingStraight();
        }
        return;
      }
      ExtendedLocation2 candidate = this.candidateFix;
      // The candidate takes priority: if a segment contains it, that segment becomes the match,
      // replacing any other match and its history.
      if (candidate != null) {
        BuildingPosition segment = findNearestSegment(candidate, segments);
        if (segment != null) {
          if (this.matchedSegment != segment) {
            resetMatch();
            this.matchedSegment = segment;
          }
          this.segmentHistory.add(ar.a(segment, builder.time));
          // Fix inside the candidate's segment: lock on it, then keep it or interpolate it toward
          // the candidate over the 30 s window.
          if (isOnSegment(location, segment)) {
            this.lockedFix = location;
            if (this.keepPosition) {
              queuePendingSnap(location, location);
              queuePendingStraight(location, location);
              return;
            } else {
              interpolateFix(this.candidateFix, builder, CANDIDATE_TIMEOUT_MS);
              ExtendedLocation2 builderFix = builder.build();
              queuePendingSnap(location, builderFix);
              queuePendingStraight(location, builderFix);
              return;
            }
          } else {
            snapToSegment(builder);
            ExtendedLocation2 builderFix = builder.build();
            queuePendingSnap(location, builderFix);
            queuePendingStraight(location, builderFix);
            return;
          }
        }
      }
      // No usable candidate: match the fix itself. A null segment is still recorded, so it lowers
      // later confirmation ratios.
      BuildingPosition segment = findNearestSegment(location, routeSegments);
      this.segmentHistory.add(ar.a(segment, Long.valueOf(builder.time)));
      if (segment == null && this.lockedFix == null) {
        queuePendingSnap(location, location);
        if (!this.pendingStraightFrom.isEmpty()) {
          queuePendingStraight(location, location);
          this.snapper.recordRouteMetrics(this.pendingStraightFrom, this.pendingStraightTo);
          clearPendingStraight();
        }
        return;
      }
      if (segment != null) {
        BuildingPosition current = this.matchedSegment;
        // The fix points at another segment while locked: switch only once confirmed, otherwise
        // keep snapping into the current one.
        if (segment != current && current != null && this.lockedFix != null) {
          if (this.segmentLockTime == null) {
            this.segmentLockTime = builder.time;
          }
          if (isSegmentConfirmed(segment, builder.time)) {
            resetMatch();
            this.lockedFix = location;
            this.matchedSegment = segment;
          } else {
            snapToSegment(builder);
          }
          ExtendedLocation2 builderFix = builder.build();
          queuePendingSnap(location, builderFix);
          queuePendingStraight(location, builderFix);
          return;
        }
        this.lockedFix = location;
        this.matchedSegment = segment;
        this.segmentLockTime = null;
        queuePendingSnap(location, location);
        queuePendingStraight(location, location);
        return;
      }
      // No containing segment but an earlier lock remains: snap back into the matched segment.
      snapToSegment(builder);
      ExtendedLocation2 builderFix = builder.build();
      queuePendingSnap(location, builderFix);
      queuePendingStraight(location, builderFix);
    }
  }

  @Override
  public void process(ExtendedLocation2.Builder builder) {
    ExtendedLocation2 location = builder.build();
    if (this.navigating && this.indoor && this.snapEnabled) {
      if (this.isMovingFast(builder)) {
        return;
      }
      this.handleFix(builder);
      // location was built before handleFix, so it is the raw fix; the second build captures any
      // snapping.
      this.rawFixes.add(location);
      this.snappedFixes.add(builder.build());
    }
  }

  /**
   * Removes leading entries at least a minute old, stopping at the first fresh one, so entries
   * must be in time order. E.g. now 100000 with entries at 30000 and 50000: the first (age 70000)
   * goes, the second (age 50000) stays.
   */
  final void trimIndoorHistory(long nowMs) {
    if (this.indoorHistory.isEmpty()) {
      return;
    }
    int idx = 0;
    while (idx < this.indoorHistory.size()) {
      ar<IndoorState.IndoorZone, Long> entry = this.indoorHistory.get(idx);
      if (nowMs - entry.b >= HISTORY_WINDOW_MS) {
        idx++;
      } else {
        break;
      }
    }
    this.indoorHistory.subList(0, idx).clear();
  }

  private final void clearPendingStraight() {
    this.pendingStraightFrom.clear();
    this.pendingStraightTo.clear();
  }

  private final void clearPendingSnap() {
    this.pendingSnapFrom.clear();
    this.pendingSnapTo.clear();
  }

  /**
   * Clears lock, match, pending switch and history together, so lockedFix and matchedSegment
   * become null at the same time.
   */
  private final void resetMatch() {
    this.lockedFix = null;
    this.matchedSegment = null;
    this.segmentLockTime = null;
    this.segmentHistory.clear();
  }

  /**
   * Confirms when the switch has been pending at least 10 s, or when at least 70% of entries from
   * the last 10 s name this segment; 7 of 10 passes, and no recent entries gives false.
   */
  private final boolean isSegmentConfirmed(BuildingPosition segment, long nowMs) {
    Long lockTime = this.segmentLockTime;
    if (lockTime != null && (long) nowMs - lockTime >= RECENT_WINDOW_MS) {
      return true;
    } else {
      int total = 0;
      int matches = 0;
      for (ar<BuildingPosition, Long> entry : this.segmentHistory) {
        BuildingPosition historySegment = entry.a;
        if (nowMs - entry.b.longValue() < RECENT_WINDOW_MS) {
          total++;
          if (historySegment == segment) {
            matches++;
          }
        }
      }
      return total != 0 && (double) matches / total >= 0.7;
    }
  }

  /**
   * Without speed a fix is never fast; above 4.0 it is fast and stamps the time, and slower fixes
   * stay fast for 30 s after that.
   */
  private final boolean isMovingFast(ExtendedLocation2.Builder builder) {
    if (!builder.hasSpeed) return false;
    if (builder.speed > 4.0) {
      this.lastFastFixMs = builder.time;
      return true;
    }
    return builder.time - this.lastFastFixMs < IDLE_WINDOW_MS;
  }

  private static boolean isOnSegment(ExtendedLocation2 location, BuildingPosition segment) {
    LatLng2 point = LatLng2.fromLatLng(location.getLatitude(), location.getLongitude());
    return segment.target.contains(point);
  }

  static float getAccuracyThreshold(RouteSnapper routeSnapper) {
    return routeSnapper.accuracyThreshold;
  }

  static void setLastAccuracy(RouteSnapper routeSnapper, float accuracy) {
    routeSnapper.lastAccuracy = accuracy;
  }

  static SnapperController getSnapper(RouteSnapper routeSnapper) {
    return routeSnapper.snapper;
  }

  static Clock getClock(RouteSnapper routeSnapper) {
    return routeSnapper.clock;
  }

  /**
   * Sets the flag read by process and enables or disables the snapper to match.
   */
  class IndoorListener {
    public final void onIndoorChanged(ToggleState toggle) {
      RouteSnapper.this.indoor = toggle.enabled;
      RouteSnapper.getSnapper(RouteSnapper.this).setSnapperEnabled(RouteSnapper.this.indoor);
    }
    public void onOtherEvent(OtherEvent event) { 
      throw new NoSuchMethodError(); 
    }
  }

  /**
   * Keeps only Wi-Fi fixes with accuracy at most a fixed 25, independent of accuracyThreshold, and
   * replaces candidateFix with their time, position and accuracy.
   */
  class LocationFixListener {
    public void onLocationFix(WifiLocationUpdate fix) {
      if (fix.accuracy > 25.0F) {
        return;
      }
      double latitude = fix.latitude;
      double longitude = fix.longitude;
      float accuracy = fix.accuracy;
      RouteSnapper.this.candidateFix = (new ExtendedLocation2.Builder()).setTime(fix.time).setLatLng(fix.latitude, fix.longitude).setAccuracy(fix.accuracy).build();
    }
  }

  /**
   * Trims stale entries, then records INDOOR or OUTDOOR at the clock's current time, judged
   * against the threshold.
   */
  final class AccuracyListener {
    public final void onAccuracy(GnssStatusEvent evt) {
      if (!evt.hasAccuracy()) {
        return;
      }
      float accuracy = evt.accuracy;
      float headingAccuracy = evt.accuracy;
      Long timestamp = RouteSnapper.getClock(RouteSnapper.this).now();
      RouteSnapper.this.trimIndoorHistory(timestamp.longValue());
      if (accuracy <= RouteSnapper.getAccuracyThreshold(RouteSnapper.this)) {
        RouteSnapper.this.indoorHistory.add(ar.a(IndoorState.IndoorZone.INDOOR, timestamp));
      } else {
        RouteSnapper.this.indoorHistory.add(ar.a(IndoorState.IndoorZone.OUTDOOR, timestamp));
      }
      RouteSnapper.setLastAccuracy(RouteSnapper.this, accuracy);
    }
  }

  /**
   * Replaces the segments with each route event's items; handleFix reads them on the next fix.
   */
  class RouteListener {
    public void onRoute(ProviderList route) {
      int size = route.items.size();
      RouteSnapper.this.routeSegments = route.items;
    }
  }
}
