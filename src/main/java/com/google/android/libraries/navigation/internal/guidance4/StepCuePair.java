/*
 * Holds one candidate two-row layout of a step sign and formats it into a Section for display.
 */
package com.google.android.libraries.navigation.internal.guidance4;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.uv.CueTextFormatter;
import com.google.android.libraries.navigation.internal.cuemodel.StepCueList;
import com.google.android.libraries.navigation.internal.ut.Section;

public final class StepCuePair {
  private final StepCueList start;
  private final StepCueList end;

  /**
   * Always emits two rows, start then end, and an empty StepCueList is formatted as well, so a
   * one-row layout still has a second row.
   */
  public Section toCueEntry() {
    return Section.builder().setCueRows(
        ImmutableList.of(
                CueTextFormatter.format(start),
                CueTextFormatter.format(end)))
        .build();
  }

  public StepCuePair(StepCueList start, StepCueList end) {
    this.start = start;
    this.end = end;
  }
}
