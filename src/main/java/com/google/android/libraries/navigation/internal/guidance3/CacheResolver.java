/*
 * Chooses which maneuver icon entry a cue shows: the cue's own when it has a maneuver icon, else
 * its secondary cue's when that one has a maneuver icon.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;
import com.google.android.libraries.navigation.internal.db.ManeuverIcons;

final class CacheResolver implements ItemFactory {
    @Override
    public final Object apply(ViewModel2 model, Context context) {
        return resolveCache((ManeuverCue) model);
    }

    private static ManeuverIcons.ManeuverEntry resolveCache(ManeuverCue cue) {
        if (cue.hasManeuverIcon()) return cue.getManeuverEntry();
        // The secondary cue is checked for null first, so a cue without one goes straight to the
        // fallback below.
        if (cue.getSecondaryCue() != null && cue.getSecondaryCue().hasManeuverIcon()) return cue.getSecondaryCue().getManeuverEntry();
        return cue.getManeuverEntry();
    }
}
