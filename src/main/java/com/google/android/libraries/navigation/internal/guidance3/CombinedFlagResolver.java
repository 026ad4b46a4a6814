/*
 * Yields a Boolean that is true when the cue or, if present, its secondary cue has a maneuver
 * icon.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

final class CombinedFlagResolver implements ItemFactory {
    @Override
    public final Object apply(ViewModel2 model, Context context) {
        return computeCombinedFlag((ManeuverCue) model);
    }

    private static Boolean computeCombinedFlag(ManeuverCue cue) {
        // Either side is enough: a primary with false and a secondary with true gives true, and
        // the secondary is read only when it is non-null.
        if (cue.getSecondaryCue() != null) return cue.hasManeuverIcon() || cue.getSecondaryCue().hasManeuverIcon();
        return cue.hasManeuverIcon();
    }
}
