package com.google.android.apps.gmm.location.navigation;

/**
 * Inflates reported accuracy after a gap in updates, so stale fixes do not look precise.
 */
public final class AccuracyDecay {
  private final com.google.android.libraries.navigation.internal.qh.a_2 clock;
  /**
   * -1 marks no earlier update; the first call only records the time.
   */
  private long lastUpdateTime = -1;
  private long decayStartTime;
  private double decayRate = 0.0;

  /**
   * @param clock clock used to collect timestamps
   */
  public AccuracyDecay(com.google.android.libraries.navigation.internal.qh.a_2 clock) {
    this.clock = clock;
  }

  /** Resets the decay state. */
  public final void reset() {
    lastUpdateTime = -1;
    decayRate = 0;
  }

  /** Possibly decays the accuracy of the given location. */
  final void applyDecay(com.google.android.libraries.navigation.internal.es.k.a_2 location) {
    // Only locations with an accuracy of at most 96 are decayed.
    if (location.a <= 96) {
      long now = clock.c();
      // We need to start decay if the last update was more than a minute ago.
      if (lastUpdateTime > 0 && now - lastUpdateTime > 60000) {
        decayRate = Math.min(60, location.a * 2);
        decayStartTime = now;
      }
      lastUpdateTime = now;

      if (decayRate > 0) {
        double decayedAccuracy =
            com.google.android.libraries.navigation.internal.lo.r.a(
                decayRate, (now - decayStartTime) / 1000.0, 10.0);
        // If it has exceeded the original accuracy, we can just stop.
        if (decayedAccuracy < location.a) {
          decayRate = 0;
        } else {
          location.a((float) decayedAccuracy);
        }
      }
    }
  }
}
