/*
 * Keeps the display state of one route step and recomputes the parts that depend on navigation
 * each time a GuidedNavState arrives. The constructor sets the fixed fields (index, signs,
 * arrival, lanes, geometry and the sub-step lane group) once and calls refreshState for the rest.
 * setStepState swaps in the new nav state and calls refreshState again. All values go into one
 * StepBuilder that is shared across calls, so getStepState builds from whatever was last set,
 * including segments from an earlier refresh, which are never cleared.
 */
package com.google.android.libraries.navigation.internal.guidance4;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.Lazy;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.directions.NavigationInstruction;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteStepFactory;
import com.google.android.libraries.navigation.internal.guidanceapi.CueFactory;
import com.google.android.libraries.navigation.internal.guidanceapi.DistanceCalculator;
import com.google.android.libraries.navigation.internal.guidanceapi.GeometryFactory;
import com.google.android.libraries.navigation.internal.guidanceapi.LaneFactory;
import com.google.android.libraries.navigation.internal.guidanceapi.SignListProvider;
import com.google.android.libraries.navigation.internal.ur.StepStateProvider;
import com.google.android.libraries.navigation.internal.guidanceapi.StepsFactory;
import com.google.android.libraries.navigation.internal.record.ManeuverType;
import com.google.android.libraries.navigation.internal.ut.Distance;
import com.google.android.libraries.navigation.internal.ut.LaneGroup;
import com.google.android.libraries.navigation.internal.ut.Step;
import com.google.android.libraries.navigation.internal.ut.StepBuilder;
import com.google.android.libraries.navigation.internal.navstate.GuidedNavState;
import com.google.android.libraries.navigation.internal.uq.SpeechStringIds;

final class StepViewModel implements StepStateProvider {
  private final RouteOverlay step;
  private GuidedNavState navState;
  private final Context context;
  private final StepBuilder stateBuilder = Step.builder();
  private final boolean hasExtraCues;
  private final CueFactory cueFactory;
  private final DistanceCalculator distanceCalc;

  @Override
  public Step getStepState() {
    return stateBuilder.build();
  }

  StepViewModel(Context context, GuidedNavState guidedNavState, int stepIndex,
                SignListProvider stepCueFactory, CueFactory cueFactory,
                GeometryFactory geometryFactory, DistanceCalculator distanceCalc,
                LaneFactory laneFactory, StepsFactory stepsFactory) {
    // Picks the step by its position in the route's overlays, so an index outside the array
    // throws.
    this.step = guidedNavState.route.overlays[stepIndex];
    this.navState = guidedNavState;
    this.context = context;
    this.cueFactory = cueFactory;
    this.distanceCalc = distanceCalc;

    stateBuilder.setIndex(stepIndex);
    // The sign list is handed over as a deferred supplier and not computed here, and it always
    // uses this step.
    stateBuilder.setSigns(Lazy.of(() -> stepCueFactory.getSignList(step)));
    stateBuilder.setArrival(step.arrivalPoint != null);
    Optional2<LaneGroup> subStepLanes = stepsFactory.getSteps(step.steps);
    // Decided once: a present lane group marks the step as having extra cues, which feeds its
    // significance and sets the lane group below.
    hasExtraCues = subStepLanes.isPresent();
    // Must run after the index, arrival and hasExtraCues are set, and before the lanes and
    // geometry, which do not depend on nav state.
    refreshState();

    stateBuilder.setLanes(laneFactory.getLane(step));
    stateBuilder.setGeometry(geometryFactory.getGeometry(step));

    if (hasExtraCues) {
      stateBuilder.setLaneGroup(subStepLanes);
    }
  }

  @Override
  public void setStepState(GuidedNavState guidedNavState) {
    this.navState = guidedNavState;
    refreshState();
  }

  private void refreshState() {
    // Determine if step is in the past, present, or future.
    RouteOverlay currentStep = navState.currentStep;
    // Without a current step the step is neither past nor present, so it is treated as a future
    // step.
    boolean isPast = currentStep != null && step.index < currentStep.index;
    boolean isPresent = currentStep != null && step.index == currentStep.index;

    // Only future steps with a skip marker are skipped. For example, with the current index at 3,
    // step 5 with a marker is skipped and step 2 with one is not.
    stateBuilder.setSkipped(!isPresent && !isPast && step.skipMarker != null);

    NavigationInstruction instruction = RouteStepFactory.findNavigationInstruction(step);
    // Reaching needs the current step, progress above 4900 and an instruction. For example,
    // progress 4901 counts and 4900 does not.
    boolean isReached = isPresent && navState.progress > 4900 && instruction != null;
    if (isReached) {
      // The distance is taken now; the segment text is built lazily from it.
      Distance d = distanceCalc.getDistance(navState);

      // The segment text uses the number plus the abbreviated unit, captured from the distance at
      // this refresh.
      stateBuilder.setSegments(
          Lazy.of(() -> cueFactory.getSign(step,
              instruction, d.getNumber() + d.getUnitAbbreviated())));
    }
    stateBuilder.setReached(isReached);

    // The current step measures from the nav state, past steps use the distance to the next one,
    // other steps their own; depart steps get an empty distance.
    Distance d;
    if (isPresent) {
      d = distanceCalc.getDistance(navState);
    } else if (isPast) {
      d = distanceCalc.getDistanceForNext();
    } else {
      d = distanceCalc.getStepDistance(step);
    }
    // DEPART overrides every branch above with an empty Distance, which also leaves the name
    // without a distance prefix.
    if (step.maneuver.equals(ManeuverType.DEPART)) {
      d = Distance.builder().build();
    }
    stateBuilder.setDistance(d);

    // A step counts as last only when it is not reached and can merge into a roundabout, and it is
    // either past or is the current step and shown.
    boolean lastStep = !isReached && RouteStepFactory.isMergeableIntoRoundabout(step) &&
        (isPast || (isPresent && RouteStepFactory.shouldShow(step, navState.showAll)));
    boolean significantStep = hasExtraCues && !isReached &&
        (isPast || RouteStepFactory.shouldShow(step, navState.showAll));
    stateBuilder.setSignificant(significantStep).setLastStep(lastStep);

    // Step name: distance, delimiter and instruction text.
    String maneuverText = step.instructionText;
    // Uses the full unit, unlike the abbreviated one in the reached segments.
    String distanceText = d.getNumber() + d.getUnit();
    if (!distanceText.isEmpty()) {
      StringBuilder nameBuilder = new StringBuilder();
      String delimiter =
          context.getResources().getString(SpeechStringIds.ACCESSIBILITY_DELIMITER);
      // For example, "500" plus "m", then the delimiter, then the instruction text.
      nameBuilder.append(distanceText).append(delimiter).append(maneuverText);
      stateBuilder.setName(nameBuilder.toString());
    } else {
      stateBuilder.setName(maneuverText);
    }
  }
}
