package com.google.android.libraries.navigation.internal.guidance4;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.cuemodel.StepCueList;
import com.google.android.libraries.navigation.internal.ut.Section;

/**
 * Turns a primary and a secondary cue list into display candidates ordered from most preferred to
 * least preferred.
 */
public interface CueListProvider {
  /** Returns prioritized list of all possible pairs of cues */
  ImmutableList<StepCuePair> computeCuePairs(StepCueList primaryCue, StepCueList secondaryCue);

  /** Returns prioritized list of all possible lists of cues */
  ImmutableList<Section> computeCues(StepCueList primaryCue,
                                  StepCueList secondaryCue);
}
