package com.google.android.libraries.navigation.internal.guidance4;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.collect.ImmutableListBuilder;
import com.google.android.libraries.navigation.internal.uu.StepCueComponent;
import com.google.android.libraries.navigation.internal.cuemodel.StepCueList;
import com.google.android.libraries.navigation.internal.cuemodel.StepCueListBuilder;
import com.google.android.libraries.navigation.internal.ut.SegmentType;

import java.util.ArrayList;
import java.util.List;

/**
 * Generates all possible step cue pairs that can be shown independently of how much space
 * actually is available.
 */
public final class StepCueGenerator implements CueListProvider {
  /** Returns the cue list followed by all its shorter versions. */
  private static ImmutableList<StepCueList> collectCueList(StepCueList cue) {
    // A cue list with n components yields n entries, longest first; for three components A, B, C
    // the result is [A,B,C], [A,B], [A]. An empty cue list yields an empty result.
    ImmutableListBuilder<StepCueList> cues = ImmutableList.builder();
    List<StepCueComponent> currentCandidate = new ArrayList<>(cue.getStepCueComponents());
    StepCueListBuilder cueBuilder = StepCueList.builder()
        .setPrepositionStart(cue.getPrepositionStart())
        .setPrepositionEnd(cue.getPrepositionEnd())
        .setPrepositionDelimiter(cue.getPrepositionDelimiter())
        .setCueDelimiter(cue.getCueDelimiter());
    // Each pass adds a snapshot copy of the candidate, so later removals do not alter entries
    // already added.
    while (!currentCandidate.isEmpty()) {
      cues.add(cueBuilder
          .setStepCueComponents(ImmutableList.copyOf(currentCandidate))
          .build());
      // Components near the back of the list are dropped first.
      currentCandidate.remove(currentCandidate.size() - 1);
    }
    return cues.build().asImmutable();
  }

  /** Returns prioritized list of all possible pairs of cues */
  @Override
  public ImmutableList<StepCuePair> computeCuePairs(
      StepCueList primaryCue, StepCueList secondaryCue) {
    // Index 0 holds the full primary cue and each next index holds one component fewer.
    ImmutableList<StepCueList> primaryCues = collectCueList(primaryCue);
    ImmutableList<StepCueList> secondaryCues = collectCueList(secondaryCue);

    StepCueList emptyCueList = StepCueList.builder().build();
    ImmutableListBuilder<StepCuePair> out = ImmutableList.builder();
    // With no primary cues, the pairs follow the secondary cues in order, from longest to
    // shortest.
    if (primaryCues.isEmpty()) {
      // No primary cues: pair every secondary cue with an empty first row.
      for (StepCueList cue2 : secondaryCues) {
        out.add(new StepCuePair(emptyCueList, cue2));
      }
      return out.build().asImmutable();
    }

    // Full primary cue on its own
    if (!isBadgeOnly(primaryCues, 0)) {
      out.add(new StepCuePair(primaryCues.get(0), emptyCueList));
    }
    // A single primary length is paired with every secondary length, after the standalone entry
    // when it was added.
    if (primaryCues.size() == 1) {
      for (StepCueList c2 : secondaryCues) {
        out.add(new StepCuePair(primaryCues.get(0), c2));
      }
      return out.build().asImmutable();
    }

    // Primary cue with its last component dropped
    if (primaryCues.size() >= 2 && !isBadgeOnly(primaryCues, 1)) {
      out.add(new StepCuePair(primaryCues.get(1), emptyCueList));
      if (!secondaryCues.isEmpty()) {
        out.add(new StepCuePair(primaryCues.get(1), secondaryCues.get(0)));
      }
    }
    // Secondary index 0 was already paired above, so this loop starts at 1. When the second cue is
    // badge-only it gets no pairs at all.
    if (primaryCues.size() == 2) {
      for (int i = 1; i < secondaryCues.size(); ++i) {
        out.add(new StepCuePair(primaryCues.get(1), secondaryCues.get(i)));
      }
      return out.build().asImmutable();
    }

    // Arbitrary primary cue on top
    for (int i = 2; i < primaryCues.size(); ++i) {
      if (isBadgeOnly(primaryCues, i)) {
        continue;
      }
      // An empty second row is added only when no secondary cues exist or no pair has been
      // produced yet, so at most one shorter primary is shown alone.
      if ((secondaryCues.isEmpty()) || out.build().isEmpty()) {
        // Pair with an empty second row when there are no secondary cues or nothing was added yet.
        out.add(new StepCuePair(primaryCues.get(i), emptyCueList));
      }
      for (StepCueList c2 : secondaryCues) {
        out.add(new StepCuePair(primaryCues.get(i), c2));
      }
    }
    return out.build().asImmutable();
  }

  /**
   * Whether every component of the cue list at {@code i} starts with a road badge or an exit
   * number. The last cue list never counts.
   */
  private static boolean isBadgeOnly(List<StepCueList> primaryCues, int i) {
    // The shortest cue list is never treated as badge-only, so the generator always has at least
    // one primary to keep. This reads only the first token of each component and assumes every
    // component has one.
    if (i >= primaryCues.size() - 1) {
      return false;
    }
    for (StepCueComponent cue : primaryCues.get(i).getStepCueComponents()) {
      SegmentType t = cue.getTokens().get(0).getType();
      if (t != SegmentType.ROAD_BADGE && t != SegmentType.EXIT_NUMBER) {
        return false;
      }
    }
    return true;
  }

  @Override
  public ImmutableList<Section> computeCues(StepCueList primaryCue, StepCueList secondaryCue) {
    return CueListBuilder.buildCueList(this, primaryCue, secondaryCue);
  }
}
