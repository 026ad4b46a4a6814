/*
 * Builds the ranked sign sections for one route step. It asks the CueTextGenerator for the step's
 * two-line cues, collects the primary and secondary rows into StepCueLists, and passes both to a
 * StepCueGenerator that ranks every shortened pairing. getSignList is the only entry point, and
 * each call generates the cues again for both rows. Each row's build runs inside its own tracing
 * section.
 */
package com.google.android.libraries.navigation.internal.guidance4;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.uu.StepCueComponent;
import com.google.android.libraries.navigation.internal.cuemodel.StepCueList;
import com.google.android.libraries.navigation.internal.cuetext.CueTextGenerator;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.guidanceapi.SignListProvider;
import com.google.android.libraries.navigation.internal.ut.Section;
import com.google.android.libraries.navigation.internal.ut.Segment;
import com.google.android.libraries.navigation.internal.ut.SegmentType;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

final class StepCueController implements SignListProvider {
  private final CueListProvider cueBuilder;
  private final CueTextGenerator stepCueLister;

  /** Returns the CueList for the primary row. **/
  private StepCueList getPrimaryCueList(RouteOverlay step) {
    // Try-with-resources closes the trace section on both return paths, including the fallback.
    try (TraceSection section =
        Tracing.beginSection("StepCueControllerImpl.getPrimaryStepCueList")) {
      CueTextGenerator.StepCues stepCueProtos =
          stepCueLister.getStepCues(step, CueTextGenerator.LineMode.TWO_LINES);
      CueCollector primaryCueCollector = new CueCollector();
      // With no primary cues, the step's plain text becomes the first row, so the top row is not
      // left without components.
      if (stepCueProtos.primaryCues.isEmpty()) {
        // Without primary cues, fall back to the step text.
        return getFallbackCueList(step);
      }
      stepCueLister.appendCues(stepCueProtos.primaryCues, stepCueProtos.primaryContext, true, null,
          primaryCueCollector);
      return primaryCueCollector.getCueList();
    }
  }

  /**
   * Builds one component holding a single TEXTUAL segment with the step's text, and sets no
   * preposition or delimiter values.
   */
  private static StepCueList getFallbackCueList(RouteOverlay step) {
    return StepCueList
        .builder()
        .addStepCueComponent(StepCueComponent.builder()
            .addSegment(Segment.builder(SegmentType.TEXTUAL).setText(step.text)
                .build())
            .build())
        .build();
  }

  /** Returns the CueList for the secondary row. **/
  private StepCueList getSecondaryCueList(RouteOverlay step) {
    try (TraceSection section =
        Tracing.beginSection("StepCueControllerImpl.getSecondaryStepCueList")) {
      CueTextGenerator.StepCues stepCueProtos =
          stepCueLister.getStepCues(step, CueTextGenerator.LineMode.TWO_LINES);
      // The secondary row has no fallback: with no secondary cues, the collector's list is
      // returned after nothing was appended.
      CueCollector secondaryCueCollector = new CueCollector();
      stepCueLister.appendCues(stepCueProtos.secondaryCues, stepCueProtos.secondaryContext, true,
          null, secondaryCueCollector);
      return secondaryCueCollector.getCueList();
    }
  }

  /** Returns the prioritized cue sections for the step. */
  @Override
  public ImmutableList<Section> getSignList(RouteOverlay org) {
    // Java evaluates arguments left to right, so the primary row is built before the secondary
    // one, and getStepCues runs once for each row.
    return cueBuilder.computeCues(
        getPrimaryCueList(org), getSecondaryCueList(org));
  }


  StepCueController(CueTextGenerator stepCueLister) {
    // The ranking strategy is fixed here and is not passed in, so every controller ranks with
    // StepCueGenerator.
    this.cueBuilder = new StepCueGenerator();
    this.stepCueLister = stepCueLister;
  }
}
