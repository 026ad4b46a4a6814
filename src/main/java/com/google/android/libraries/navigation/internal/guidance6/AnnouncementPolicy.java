/*
 * Decides whether a traffic-incident announcement is suppressed, using three checks in order: a
 * per-type percentage threshold compared with the current second bucket, a per-session count, and
 * a rolling one-day count. The constructor reads config to build the type-to-percent map and two
 * AlertFilter route listeners, and onRouteUpdate passes each route update to both filters.
 * onSessionStarted resets the session counters. recordAnnouncement bumps the session count and
 * writes the newest timestamp to a stored string list, which shouldSuppress later reads to count
 * the last day's announcements.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.abd.ck;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.abd.ef;
import com.google.android.libraries.navigation.internal.mapview.ey;
import com.google.android.libraries.navigation.internal.camera3.NavigationConfig2;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.guidance2.IncidentType;
import com.google.android.libraries.navigation.internal.uw.RouteGuider;
import com.google.android.libraries.navigation.internal.lifecycle.NavigationSession;
import com.google.android.libraries.navigation.internal.lifecycle.RouteSessionListener;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;
import com.google.android.libraries.navigation.internal.vw.RouteListener;
import com.google.android.libraries.navigation.internal.timing.Authenticator;
import com.google.android.libraries.navigation.internal.ugc.UgcConfig;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Rules that limit how often traffic incidents are announced. */
public final class AnnouncementPolicy implements RouteSessionListener {

  /**
   * Maps an incident type to a percent from 0 to 100, taken from the config route segments; a type
   * missing from the map is never suppressed by isBelowThreshold.
   */
  private final ed<IncidentType, Integer> severityThresholds;

  /**
   * Keeps the route entries whose ManeuverGroup options are marked announceable.
   */
  private final RouteListener incidentFilter;

  /**
   * Keeps the route entries whose ManeuverGroup has bit 0x1000 set in bitField0.
   */
  private final RouteListener trafficFilter;

  /**
   * Counts recordAnnouncement calls since the last session start; shouldSuppress compares it with
   * sessionLimit.
   */
  private int announceCount;

  private final Set<Long> announcedKeys;

  private final Set<Long> pendingKeys;

  private long lastAnnounceTime;

  private final GuidanceEventSender settings;

  /**
   * Holds the announcement timestamps under INCIDENT_ANNOUNCEMENT_TIMES, newest first.
   * onSessionStarted does not clear it, so the daily count carries over from one session to the
   * next.
   */
  private final Enablement store;

  private final EventBus eventBus;

  private final ConfigSource config;
  private final Authenticator clock;

  /**
   * Reads from config on every call, so the limits always reflect the config's current values.
   */
  private final UgcConfig.Route announcementLimits() {
    return config.getUserGeneratedContent().getRoute();
  }

  /** Creates a new AnnouncementPolicy instance. */
  AnnouncementPolicy(
      EventBus eventBus,
      GuidanceEventSender settings,
      Enablement store,
      ConfigSource config,
      Authenticator clock) {
    this.eventBus = eventBus;
    this.settings = settings;
    this.config = config;
    ef<IncidentType, Integer> severityMapBuilder =
        new ef<>();
    // A segment whose rolloutPercent falls outside 0..100 is skipped. For example, a segment with
    // 150 adds no threshold, so its type is never held back by isBelowThreshold.
    for (UgcConfig.Route.Segment segment :
        config.getUserGeneratedContent().getRoute().segments) {
      int percent = segment.rolloutPercent;
      if (percent >= 0 && percent <= 100) {
        IncidentType alertType = IncidentType.forNumber(segment.incidentType);
        // Incident numbers that IncidentType does not recognise fall back to INCIDENT_ROAD_CLOSED,
        // so they share that type's threshold.
        if (alertType == null) {
          alertType = IncidentType.INCIDENT_ROAD_CLOSED;
        }
        severityMapBuilder.a(alertType, Integer.valueOf(percent));
      }
    }
    this.severityThresholds = severityMapBuilder.c();
    this.store = store;
    this.clock = clock;
    this.announcedKeys = new ey<>();
    this.pendingKeys = new ey<>();

    // Create the guidance filter.
    this.incidentFilter =
        new AlertFilter(
            (IconSource iconSource) -> {
              // An IconSource whose details are not case 22 is read as the default ManeuverGroup,
              // and missing options are read as the default Options.
              IconSource.ManeuverGroup group =
                  iconSource.detailsCase == 22
                      ? ((IconSource.ManeuverGroup) iconSource.details)
                      : IconSource.ManeuverGroup.DEFAULT_INSTANCE;
              return (group.options == null
                      ? IconSource.ManeuverGroup.Options.DEFAULT_INSTANCE
                      : group.options)
                  .announceable;
            },
            ed.a(
                ck.a((Iterable)
                        config
                            .getUserGeneratedContent()
                            .getUpdatesList())
                    .a(
                        (ad<UgcConfig.Update, AbstractMap.SimpleImmutableEntry>)
                            (update) -> {
                              // Pairs each update's incident type with its rolloutPercent, using
                              // the same INCIDENT_ROAD_CLOSED fallback for unknown numbers; the
                              // config radius becomes this filter's threshold.
                              IncidentType type = IncidentType.forNumber(update.incidentType);
                              return new AbstractMap.SimpleImmutableEntry<>(
                                  type == null ? IncidentType.INCIDENT_ROAD_CLOSED : type,
                                  Integer.valueOf(update.rolloutPercent));
                            })),
            config.getUserGeneratedContent().getRadius());

    // Create the traffic filter.
    this.trafficFilter =
        new AlertFilter(
            (IconSource action) ->
                ((action.detailsCase == 22
                                ? ((IconSource.ManeuverGroup) action.details)
                                : IconSource.ManeuverGroup.DEFAULT_INSTANCE)
                            .bitField0
                        & 0x1000)
                    != 0,
            ed.a(
                ck.a((Iterable)
                        config.getDomain().getCameraSettings().items)
                    .a(
                        (ad<
                                NavigationConfig2.CameraSettings.CameraSettingsItem,
                                AbstractMap.SimpleImmutableEntry>)
                            (camera) -> {
                              // Pairs each camera item's kind with its depth, again falling back
                              // to INCIDENT_ROAD_CLOSED; the camera settings level becomes this
                              // filter's threshold.
                              IncidentType type = IncidentType.forNumber(camera.kind);
                              return new AbstractMap.SimpleImmutableEntry<>(
                                  type == null ? IncidentType.INCIDENT_ROAD_CLOSED : type,
                                  Integer.valueOf(camera.depth));
                            })),
            config.getDomain().getCameraSettings().level);
  }

  @Override
  public final void onSessionStarted(NavigationSession session) {
    // Only the per-session state is reset here; the stored timestamp list in store stays as it is.
    this.announceCount = 0;
    this.lastAnnounceTime = 0L;
    this.pendingKeys.clear();
    this.announcedKeys.clear();
  }

  @Override
  public final void onSessionEnded(boolean isSwitching) {}

  /**
   * Both filters see every update, the incident filter first and then the traffic filter.
   */
  final void onRouteUpdate(RouteGuider router) {
    incidentFilter.onRoute(router);
    trafficFilter.onRoute(router);
  }

  public final void recordAnnouncement(long nowMillis) {
    this.announceCount = this.announceCount + 1;
    List<String> timestamps =
        store.getStringList(FeatureFlagKeys.INCIDENT_ANNOUNCEMENT_TIMES, new ArrayList<>());
    // The newest timestamp goes at index 0, so trimming from the end drops the oldest entries.
    timestamps.add(0, Long.toString(nowMillis));
    int limit = this.announcementLimits().dailyLimit;
    // Keeps at most dailyLimit entries. Example with limit 3: [t2, t1, t0] becomes [t3, t2, t1,
    // t0] and is stored as [t3, t2, t1]. With a limit of 0 an empty list is stored.
    timestamps = timestamps.subList(0, Math.min(timestamps.size(), limit));
    store.putStringList(FeatureFlagKeys.INCIDENT_ANNOUNCEMENT_TIMES, timestamps);
  }

  public final boolean shouldSuppress(IncidentType type, long nowMillis) {
    // Types with a threshold whose time bucket falls outside it are suppressed.
    if (!this.isBelowThreshold(type, nowMillis)) {
      return true;
    }

    // Suppress once the per-session limit has been reached.
    if (announceCount >= this.announcementLimits().sessionLimit) {
      return true;
    }

    // Suppress once the announcements of the last day reach the daily limit.
    long dayCutoffMillis = nowMillis - TimeUnit.DAYS.toMillis(1L);
    int dailyCount = 0;

    for (String timestamp :
        store.getStringList(FeatureFlagKeys.INCIDENT_ANNOUNCEMENT_TIMES, new ArrayList<>())) {
      // The strings parse because recordAnnouncement writes them with Long.toString.
      if (Long.parseLong(timestamp) > dayCutoffMillis) {
        dailyCount += 1;
      }
    }

    // The stored list never holds more than dailyLimit entries, so this is true only when the list
    // is full and every entry falls within the last day.
    return dailyCount >= this.announcementLimits().dailyLimit;
  }

  /**
   * Returns whether the type has no threshold, or the time bucket of {@code nowMillis} falls below
   * the type's threshold.
   */
  private final boolean isBelowThreshold(IncidentType type, long nowMillis) {
    // The bucket is the whole seconds mod 100, in the range 0..99. Example: nowMillis 1,234,567
    // gives 1234 % 100 = 34, which is below a threshold of 50 and so is allowed. A threshold of 0
    // always suppresses the type, and 100 never does.
    return !severityThresholds.containsKey(type)
        || nowMillis / 1000L % 100L
            < severityThresholds.get(type).intValue();
  }
}
