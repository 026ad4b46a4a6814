/*
 * Collects callbacks from a CueGenerator into an InstructionCue. Each token callback appends one
 * StepCueComponent to an ordered list, while the setters record the street name and exit text. A
 * small state machine in textKind, driven by the most recent callbacks, decides where text given
 * through setPendingText ends up. The next token that carries text, or a later setExitText, moves
 * it into roadText or exitNumber and clears it. The caller must set the public maneuver and
 * distanceText fields before the generator runs, and calls build after all callbacks.
 */
package com.google.android.libraries.navigation.internal.guidance4;

import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.cuetext.CueGenerator;
import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate;
import com.google.android.libraries.navigation.internal.db.ManeuverIcons;
import com.google.android.libraries.navigation.internal.ut.Maneuver;
import com.google.android.libraries.navigation.internal.ut.Segment;
import com.google.android.libraries.navigation.internal.ut.SegmentType;
import com.google.android.libraries.navigation.internal.stepcue.InstructionCue;
import com.google.android.libraries.navigation.internal.uu.StepCueComponent;
import com.google.android.libraries.navigation.internal.uu.StepCueComponentBuilderBase;

public final class InstructionTextBuilder implements CueGenerator.CueSink {
    /**
     * Read by onManeuver; the default is an empty Maneuver.
     */
    public Maneuver maneuver = Maneuver.builder().build();
    private String streetName = "";
    private String exitText = "";
    private String roadText = "";
    public String exitNumber = "";
    /**
     * Held until the next appended token or setExitText consumes it; an empty string means nothing
     * is pending.
     */
    private String pendingText = "";
    /**
     * One of the StateKind constants; starts as INITIAL.
     */
    private int textKind = StateKind.INITIAL;
    /**
     * Read by onDistance as the token text; the default is empty.
     */
    public String distanceText = "";
    private final ImmutableList.Builder<StepCueComponent> textParts = ImmutableList.builder();

    public final InstructionCue build() {
        // Components keep the order in which their callbacks arrived.
        return InstructionCue.builder().setStreetName(this.streetName).setExitText(this.exitText).setRoadText(this.roadText).setExitNumber(this.exitNumber).setComponents((ImmutableList<StepCueComponent>) this.textParts.build()).build();
    }

    @Override // com.google.android.libraries.navigation.internal.cuetext.CueGenerator.CueSink
    public final void setPendingText(String text) {
        this.pendingText = text;
    }

    @Override // com.google.android.libraries.navigation.internal.cuetext.CueGenerator.CueSink
    public final void onDistance(int distance) {
        StepCueComponentBuilderBase builder = StepCueComponent.builder();
        appendDistance(builder, this.distanceText);
        this.textParts.add(builder.build());
    }

    private final void appendDistance(StepCueComponentBuilderBase stepCueComponentBuilder, String text) {
        String trim = text.trim();
        stepCueComponentBuilder.addToken(Segment.builder(SegmentType.DISTANCE).setText(trim).build());
        // Unlike the other appenders, this one turns pending text into roadText only after a
        // street name or exit text. In any other state the pending text is discarded without
        // setting exitNumber.
        if (!this.pendingText.isEmpty()) {
            if (this.textKind == StateKind.AFTER_NAME) {
                this.roadText = this.pendingText;
            }
            this.pendingText = "";
        }
    }

    @Override // com.google.android.libraries.navigation.internal.cuetext.CueGenerator.CueSink
    public final void onExit(String exitNumberText, String text, GuidanceUpdate.Side side, Drawable drawable) {
        StepCueComponentBuilderBase builder = StepCueComponent.builder();
        // The exit number consumes any pending text first, so the text append that follows finds
        // nothing pending.
        appendExitNumber(builder, exitNumberText, side);
        appendText(builder, text, false);
        this.textParts.add(builder.build());
        // Resets the state, so pending text that arrives after an exit goes to exitNumber until
        // another name is set.
        this.textKind = StateKind.INITIAL;
    }

    private final void appendExitNumber(StepCueComponentBuilderBase stepCueComponentBuilder, String exitNumberText, GuidanceUpdate.Side side) {
        String trim = exitNumberText.trim();
        stepCueComponentBuilder.addToken(Segment.builder(SegmentType.EXIT_NUMBER).setText(trim).setSide(side).build());
        if (!this.pendingText.isEmpty()) {
            if (this.textKind == StateKind.AFTER_NAME) {
                this.roadText = this.pendingText;
            } else {
                // For example, setPendingText("x") followed by onExit in the INITIAL state leaves
                // exitNumber as "x".
                this.exitNumber = this.pendingText;
            }
            this.pendingText = "";
        }
    }

    @Override // com.google.android.libraries.navigation.internal.cuetext.CueGenerator.CueSink
    public final void onText(String text) {
        StepCueComponentBuilderBase builder = StepCueComponent.builder();
        appendText(builder, text, true);
        this.textParts.add(builder.build());
    }

    @Override // com.google.android.libraries.navigation.internal.cuetext.CueGenerator.CueSink
    public final void onAlternateText(String text) {
        StepCueComponentBuilderBase builder = StepCueComponent.builder();
        appendText(builder, text, true);
        this.textParts.add(builder.build());
    }

    @Override // com.google.android.libraries.navigation.internal.cuetext.CueGenerator.CueSink
    public final void onManeuver(ManeuverIcons.ManeuverEntry maneuverEntry) {
        StepCueComponentBuilderBase builder = StepCueComponent.builder();
        appendManeuver(builder, this.maneuver);
        this.textParts.add(builder.build());
    }

    private static void appendManeuver(StepCueComponentBuilderBase stepCueComponentBuilder, Maneuver maneuver) {
        stepCueComponentBuilder.addToken(Segment.builder(SegmentType.MANEUVER).setManeuver(maneuver).build());
    }

    @Override // com.google.android.libraries.navigation.internal.cuetext.CueGenerator.CueSink
    public final void setExitText(String text) {
        this.exitText = text;
        // Flushes using the state from before this call, then switches to AFTER_NAME.
        flushPending();
        this.textKind = StateKind.AFTER_NAME;
    }

    @Override // com.google.android.libraries.navigation.internal.cuetext.CueGenerator.CueSink
    public final void setStreetName(String name) {
        this.streetName = name;
        this.textKind = StateKind.AFTER_NAME;
    }

    @Override // com.google.android.libraries.navigation.internal.cuetext.CueGenerator.CueSink
    public final void onRoadBadge(String badgeType, String badgeText, String text, Drawable drawable) {
        StepCueComponentBuilderBase builder = StepCueComponent.builder();
        appendRoadBadge(builder, badgeType, badgeText);
        appendText(builder, text, false);
        this.textParts.add(builder.build());
        this.textKind = StateKind.AFTER_ROAD_TEXT;
    }

    private final void appendRoadBadge(StepCueComponentBuilderBase stepCueComponentBuilder, String badgeType, String badgeText) {
        String trim = badgeText.trim();
        stepCueComponentBuilder.addToken(Segment.builder(SegmentType.ROAD_BADGE).setText(trim).setBadgeType(badgeType).build());
        if (!this.pendingText.isEmpty()) {
            if (this.textKind == StateKind.AFTER_NAME) {
                this.roadText = this.pendingText;
            } else {
                this.exitNumber = this.pendingText;
            }
            this.pendingText = "";
        }
    }

    @Override // com.google.android.libraries.navigation.internal.cuetext.CueGenerator.CueSink
    public final void onRoadText(String prefix, String text, String suffix) {
        StepCueComponentBuilderBase builder = StepCueComponent.builder();
        if (prefix != null) {
            appendText(builder, prefix, false);
        }
        appendText(builder, text, true);
        if (suffix != null) {
            appendText(builder, suffix, false);
        }
        this.textParts.add(builder.build());
        this.textKind = StateKind.AFTER_ROAD_TEXT;
    }

    @Override // com.google.android.libraries.navigation.internal.cuetext.CueGenerator.CueSink
    public final void onDetailText(String prefix, String text, String suffix) {
        StepCueComponentBuilderBase builder = StepCueComponent.builder();
        if (prefix != null) {
            appendText(builder, prefix, false);
        }
        appendText(builder, text, true);
        if (suffix != null) {
            appendText(builder, suffix, false);
        }
        this.textParts.add(builder.build());
        this.textKind = StateKind.AFTER_ROAD_TEXT;
    }

    private final void appendText(StepCueComponentBuilderBase stepCueComponentBuilder, String text, boolean primary) {
        String trim = text.trim();
        // Blank text adds no token and leaves pending text in place for a later token.
        if (trim.isEmpty()) {
            return;
        }
        stepCueComponentBuilder.addToken(Segment.builder(SegmentType.TEXTUAL).setText(trim).setPrimary(primary).build());
        if (!this.pendingText.isEmpty()) {
            // For example, setPendingText("p"), then setStreetName("Main"), then onText("Main")
            // sets roadText to "p" and clears the pending value.
            if (this.textKind == StateKind.AFTER_NAME) {
                this.roadText = this.pendingText;
            } else {
                this.exitNumber = this.pendingText;
            }
            this.pendingText = "";
        }
    }

    private final void flushPending() {
        if (this.pendingText.isEmpty()) {
            return;
        }
        // Pending text becomes roadText only after a road badge, road text or detail text; in any
        // other state it is discarded.
        if (this.textKind == StateKind.AFTER_ROAD_TEXT) {
            this.roadText = this.pendingText;
        }
        this.pendingText = "";
    }
}
