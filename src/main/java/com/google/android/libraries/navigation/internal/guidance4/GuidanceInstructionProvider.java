/*
 * Builds the sections of a guidance sign by running a CueGenerator twice into fresh
 * InstructionTextBuilder sinks, once over the plain route step and once over the route overlay,
 * and then passing both cues to a CueListProvider. The overlay cue also carries the lane-derived
 * maneuver and the caller's distance text.
 */
package com.google.android.libraries.navigation.internal.guidance4;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.cuetext.CueGenerator;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteStepInfo;
import com.google.android.libraries.navigation.internal.ut.Section;
import com.google.android.libraries.navigation.internal.ur.StepLaneProvider;
import com.google.android.libraries.navigation.internal.ur.StepSignProvider;
import com.google.android.libraries.navigation.internal.stepcue.InstructionCue;

final class GuidanceInstructionProvider implements StepSignProvider {
    private final CueListProvider textAssembler = new DefaultCueListProvider();
    private final CueGenerator distanceFormatter;
    private final StepLaneProvider stringResolver;

    private InstructionCue buildInstruction(RouteOverlay routeOverlay, String distanceText) {
        InstructionTextBuilder builder = new InstructionTextBuilder();
        // The maneuver and distance text must be set before describeOverlay, because the sink
        // reads them when the generator calls onManeuver and onDistance.
        builder.maneuver = this.stringResolver.getLane(routeOverlay);
        builder.distanceText = distanceText;
        this.distanceFormatter.describeOverlay(routeOverlay, 0, null, builder);
        // Cleared after description, so any exit number the sink took from pending text is
        // dropped.
        builder.exitNumber = "";
        return builder.build();
    }

    private InstructionCue buildPlainInstruction(RouteStepInfo step) {
        InstructionTextBuilder builder = new InstructionTextBuilder();
        this.distanceFormatter.describeStep(step, true, null, builder);
        builder.exitNumber = "";
        return builder.build();
    }

    @Override // com.google.android.libraries.navigation.internal.ur.StepSignProvider
    public final ImmutableList<Section> getSign(RouteOverlay routeOverlay, RouteStepInfo step, String distanceText) {
        // Arguments are evaluated left to right, so the step is described before the overlay, and
        // the plain cue is passed first.
        return this.textAssembler.computeCues(buildPlainInstruction(step), buildInstruction(routeOverlay, distanceText));
    }

    GuidanceInstructionProvider(CueGenerator cueGenerator, StepLaneProvider stepLaneProvider) {
        this.distanceFormatter = cueGenerator;
        this.stringResolver = stepLaneProvider;
    }
}
