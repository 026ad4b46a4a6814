/*
 * Turns a distance in meters into a Distance value that holds formatted text, the abbreviated and
 * full unit names read from Android string resources, and the meter count. The unit system is
 * mutable state: onInstructionUpdate replaces it, and the three getters format with whatever unit
 * was set last. All three getters pass through formatDistance, which clamps negative input and
 * returns an empty Distance when the formatter yields nothing.
 */
package com.google.android.libraries.navigation.internal.guidance4;

import android.content.Context;

import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.maptypes.DurationFormatter;
import com.google.android.libraries.navigation.internal.format.FormattedDistance;
import com.google.android.libraries.navigation.internal.format.FormattedUnit;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.ut.Distance;
import com.google.android.libraries.navigation.internal.navstate.GuidanceState;
import com.google.android.libraries.navigation.internal.ur.StepInstructionProvider;
import com.google.android.libraries.navigation.internal.uq.SpeechStringIds;

public final class DistanceTextFormatter implements StepInstructionProvider {
    /**
     * Kilometers is used until onInstructionUpdate supplies another unit.
     */
    private DistanceDisplay.DistanceUnit distanceUnits = DistanceDisplay.DistanceUnit.KILOMETERS;
    private final Context context;

    /**
     * Maps the formatter's unit by ordinal to a string resource id in abbreviated or extended
     * form. Ordinals 1 and 2 share the kilometer strings, 3 and 4 share the mile strings, and any
     * ordinal above 6 falls back to meters.
     */
    private static int getStringResIdForDistance(FormattedUnit unit, boolean abbreviated) {
        switch (unit.ordinal()) {
            case 0:
                return abbreviated ? SpeechStringIds.METERS_ABBREVIATED : SpeechStringIds.METERS_EXTENDED;
            case 1:
            case 2:
                return abbreviated ? SpeechStringIds.KILOMETERS_ABBREVIATED : SpeechStringIds.KILOMETERS_EXTENDED;
            case 3:
            case 4:
                return abbreviated ? SpeechStringIds.MILES_ABBREVIATED : SpeechStringIds.MILES_EXTENDED;
            case 5:
                return abbreviated ? SpeechStringIds.YARDS_ABBREVIATED : SpeechStringIds.YARDS_EXTENDED;
            case 6:
                return abbreviated ? SpeechStringIds.FEET_ABBREVIATED : SpeechStringIds.FEET_EXTENDED;
            default:
                return abbreviated ? SpeechStringIds.METERS_ABBREVIATED : SpeechStringIds.METERS_EXTENDED;
        }
    }

    private Distance formatDistance(int meters) {
        // Negative input is clamped, so -15 is formatted and stored as 0 meters.
        if (meters < 0) {
            meters = 0;
        }
        FormattedDistance formatted = DurationFormatter.format(meters, this.distanceUnits, true);
        // A null result gives a Distance with no text, unit names or meters set.
        if (formatted == null) {
            return Distance.builder().build();
        }
        // The unit is resolved twice, once for the abbreviation and once for the full name, and
        // the clamped meter count is stored with the text.
        return Distance.builder().setText(formatted.text()).setUnitAbbreviation(this.context.getString(getStringResIdForDistance(formatted.unit(), true))).setUnitName(this.context.getString(getStringResIdForDistance(formatted.unit(), false))).setMeters(meters).build();
    }

    @Override // com.google.android.libraries.navigation.internal.ur.StepInstructionProvider
    public final Distance getInstructionAt(GuidanceState state) {
        return formatDistance(state.distanceMeters);
    }

    @Override // com.google.android.libraries.navigation.internal.ur.StepInstructionProvider
    public final Distance getInstructionFor(RouteOverlay routeOverlay) {
        return formatDistance(routeOverlay.distanceMeters);
    }

    @Override // com.google.android.libraries.navigation.internal.ur.StepInstructionProvider
    public final Distance getInstruction() {
        // Formats a zero distance in the current units.
        return formatDistance(0);
    }

    @Override // com.google.android.libraries.navigation.internal.ur.StepInstructionProvider
    public final void onInstructionUpdate(DistanceDisplay.DistanceUnit distanceUnit) {
        this.distanceUnits = distanceUnit;
    }

    public DistanceTextFormatter(Context context) {
        this.context = context;
    }
}
