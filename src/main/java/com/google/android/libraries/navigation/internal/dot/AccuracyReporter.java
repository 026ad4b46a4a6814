package com.google.android.libraries.navigation.internal.dot;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.clearcut.IndexedMetricHandle;
import com.google.android.libraries.navigation.internal.counters.Counters;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;

/**
 * Records location accuracy updates as client counters.
 */
public final class AccuracyReporter {

  private final MetricSession navigationState;
  private final Authenticator tripHeader;

  /**
   * Maps the raw levels 0 to 4 onto Accuracy codes; any other value, negative ones included, is
   * recorded as UNKNOWN rather than rejected.
   */
  private static int toAccuracyCode(int value) {
    return switch (value) {
      case 0 -> Accuracy.UNRELIABLE.value;
      case 1 -> Accuracy.LOW.value;
      case 2 -> Accuracy.MEDIUM.value;
      case 3 -> Accuracy.HIGH.value;
      case 4 -> Accuracy.PRECISE.value;
      default -> Accuracy.UNKNOWN.value;
    };
  }

  /**
   * Initializes the {@link AccuracyReporter} with the given (possibly null) {@link MetricSession}
   * and an {@link Authenticator}.
   */
  public AccuracyReporter(MetricSession viewHolder, Authenticator clientConfig) {
    // The session may be null; tripHeader is stored but never read in this class.
    this.navigationState = viewHolder;
    this.tripHeader = clientConfig;
  }

  /**
   * Records the given accuracy to the {@link Counters#LOCATION_ACCURACY} metric, if a
   * {@link MetricSession} is present.
   */
  public final void setAccuracy(int accuracy) {
    // A null session makes this a no-op, so callers may report accuracy before metrics exist.
    if (navigationState != null) {
        ((IndexedMetricHandle) navigationState.getMetric(Counters.LOCATION_ACCURACY))
            .record(AccuracyReporter.toAccuracyCode(accuracy));
    }
  }

}
