package com.google.android.libraries.navigation.internal.fusion;

/**
 * Accepts observations and reports a timestamp.
 */
public interface ObservationSource {

  /**
   * Reports the timestamp of the most recent observation, in milliseconds.
   */
  long getLatestTimeMs();

  void onObservation(Observation observation);
}
