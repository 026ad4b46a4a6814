/*
 * Records one result for a voice action. dispatch picks a metric handle from the MetricSession by
 * the ActionType's position and calls clear on it with the integer code of the given
 * RerouteReason. Action types without a case record nothing.
 */
package com.google.android.libraries.navigation.internal.reroute;

import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.actions.ActionType;
import com.google.android.libraries.navigation.internal.clearcut.IndexedMetricHandle;
import com.google.android.libraries.navigation.internal.metrics.NavigationMetrics;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;

public class RerouteDispatcher {
  private static final c logger = c.a("com/google/android/libraries/navigation/internal/of/a");
  /**
   * Session that metric handles are looked up from on every dispatch; nothing is cached between
   * calls.
   */
  private final MetricSession settings;

  /**
   * Each constant carries a fixed code from 1 to 5, and that code, not the ordinal, is what
   * reaches the metric handle.
   */
  public static enum RerouteReason {
    NAVIGATION_NOT_RUNNING(1),
    CURRENT_GUIDER_NULL(2),
    LOCATION_UNAVAILABLE(3),
    ONLY_ONLINE_REROUTE(4),
    OFFLINE_AND_ONLINE_REROUTES(5);

    public final int value;

    private RerouteReason(int value) {
      this.value = value;
    }
  }

  public RerouteDispatcher(MetricSession settings) {
    this.settings = settings;
  }

  /**
   * For example, an action type at ordinal 36 with reason LOCATION_UNAVAILABLE looks up
   * voiceActionAllowTollsResult and calls clear(3) on it.
   */
  public void dispatch(RerouteReason reason, ActionType rerouteType) {
    IndexedMetricHandle metricHandle;
    // Only these action types have a result metric; any other type records nothing.
    switch (rerouteType.ordinal()) {
      // The cases match ActionType.ordinal(), which follows the declaration order of its
      // constants, so reordering or inserting constants in ActionType changes which metric each
      // action reaches.
      case 35:
        // The cast throws ClassCastException if the session returns a metric of another type for
        // this key.
        metricHandle = (IndexedMetricHandle) settings.getMetric(NavigationMetrics.voiceActionAvoidTollsResult);
        break;
      case 36:
        metricHandle = (IndexedMetricHandle) settings.getMetric(NavigationMetrics.voiceActionAllowTollsResult);
        break;
      case 37:
        metricHandle = (IndexedMetricHandle) settings.getMetric(NavigationMetrics.voiceActionAvoidFerriesResult);
        break;
      case 38:
        metricHandle = (IndexedMetricHandle) settings.getMetric(NavigationMetrics.voiceActionAllowFerriesResult);
        break;
      case 39:
        metricHandle = (IndexedMetricHandle) settings.getMetric(NavigationMetrics.voiceActionAvoidHighwaysResult);
        break;
      case 40:
        metricHandle = (IndexedMetricHandle) settings.getMetric(NavigationMetrics.voiceActionAllowHighwaysResult);
        break;
      default:
        metricHandle = null;
        break;
    }
    if (metricHandle != null) {
      metricHandle.clear(reason.value);
    }
  }
}
