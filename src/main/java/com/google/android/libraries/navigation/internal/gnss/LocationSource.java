/*
 * Interface for a controllable location provider, started with a Mode and metric recorder, then
 * paused, switched, queried or stopped.
 */
package com.google.android.libraries.navigation.internal.gnss;

import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;

public interface LocationSource {
  void pause();

  void setMode(Mode mode);

  void start(Mode mode, MetricRecorder z);

  void stop();

  boolean isRunning();

  /** The various modes of functionality. */
  enum Mode {
    PASSIVE,
    GPS,
    GPS_AND_NETWORK
  }
}
