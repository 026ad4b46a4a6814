/*
 * Turns the ranked cue pairs from a CueListProvider into Sections, one per pair and in the
 * provider's order, so that the first Section is the most preferred two-row layout.
 */
package com.google.android.libraries.navigation.internal.guidance4;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.cuemodel.StepCueList;
import com.google.android.libraries.navigation.internal.ut.Section;

import java.util.ArrayList;
import java.util.List;

public final class CueListBuilder {
  public static ImmutableList buildCueList(
      CueListProvider cueListProvider, StepCueList primaryCue,
      StepCueList secondaryCue) {
    List<Section> stepSignList = new ArrayList<>();
    // A provider whose computeCues delegates here must produce its pairs in computeCuePairs, or
    // the two calls would recurse into each other.
    for (StepCuePair entry : cueListProvider.computeCuePairs(primaryCue, secondaryCue)) {
      stepSignList.add(entry.toCueEntry());
    }
    return ImmutableList.copyOf(stepSignList);
  }
}
