/*
 * Collects Scorer entries, each with a weight, a threshold and a required flag, and builds a
 * ScorerChain from them. Entries with invalid arguments are logged and dropped. build() puts
 * required entries before optional ones, and because Collections.sort is stable, insertion order
 * is kept within each group.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.navigation.internal.lo.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CalloutScorerBuilder {
  private final List<ScorerEntry> scorers = new ArrayList<>();

  /**
   * Unlike addScorer, this method accepts a weight of 0. The threshold must lie in [0, 1): 0.5 is
   * kept, and 1.0 is logged and dropped.
   */
  public final CalloutScorerBuilder addScorerWithThreshold(int weight, Scorer scorer, float threshold) {
    if (weight < 0) {
      Logger2.log("weight must be >= 0. Scorer will not be added.");
      return this;
    }

    if (threshold < 0 || threshold >= 1.0f) {
      Logger2.log("threshold must be in range [0:1). Scorer will not be added.");
      return this;
    }

    scorers.add(new ScorerEntry(scorer, true, weight, threshold));
    return this;
  }

  public final CalloutScorerBuilder addRequiredScorer(Scorer scorer) {
    // Added as required, with weight 0 and threshold 0.
    scorers.add(new ScorerEntry(scorer, true, 0, 0.0f));
    return this;
  }

  public final CalloutScorerBuilder addScorer(int weight, Scorer scorer) {
    if (weight <= 0) {
      Logger2.log("weight must be > 0. Scorer will not be added.");
      return this;
    }

    // Entries added without a threshold get an infinite one.
    scorers.add(new ScorerEntry(scorer, true, weight, Float.POSITIVE_INFINITY));
    return this;
  }

  public final CalloutScorerBuilder addOptionalScorer(int weight, Scorer scorer) {
    if (weight <= 0) {
      Logger2.log("weight must be > 0. Scorer will not be added.");
      return this;
    }

    scorers.add(new ScorerEntry(scorer, false, weight, Float.POSITIVE_INFINITY));
    return this;
  }

  public final ScorerChain build() {
    // Sorts a copy, so the builder's own list keeps insertion order and the builder can build
    // again.
    List<ScorerEntry> sortedScorers = new ArrayList<>(scorers);
    Collections.sort(
        sortedScorers,
        (o1, o2) -> {
          if (o1.isRequired() && !o2.isRequired()) {
            return -1;
          } else if (!o1.isRequired() && o2.isRequired()) {
            return 1;
          }
          return 0;
        });
    return new ScorerChain(sortedScorers);
  }
}
