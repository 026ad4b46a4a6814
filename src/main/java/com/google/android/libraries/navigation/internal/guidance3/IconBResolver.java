/*
 * Picks a ViewAnimation for a cue from its night mode and its maneuver icons; IconSelector applies
 * the same rules to multi icons.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.animation.ViewAnimation;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

final class IconBResolver implements ItemFactory {
    @Override
    public final Object apply(ViewModel2 model, Context context) {
        return selectIconB((ManeuverCue) model);
    }

    private static ViewAnimation selectIconB(ManeuverCue cue) {
        // The third argument is fixed to true here, while IconSelector passes the window mode.
        int iconSize = cue.getIconSize(48, false, true);
        if (!cue.isNightMode()) return StepCueLayouts.DEFAULT_COLOR;
        if (cue.getSecondaryCue() == null) return StepCueLayouts.access$8800(iconSize);
        // In night mode, a cue and secondary cue that both have an icon, or both lack one, give
        // DEFAULT_COLOR; when only the secondary cue has one, the code reaches access$9000.
        if (cue.hasManeuverIcon().equals(cue.getSecondaryCue().hasManeuverIcon())) return StepCueLayouts.DEFAULT_COLOR;
        if (cue.hasManeuverIcon()) return StepCueLayouts.access$8800(iconSize);
        return StepCueLayouts.access$9000(iconSize);
    }
}
