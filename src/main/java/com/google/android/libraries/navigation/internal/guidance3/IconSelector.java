/*
 * Picks a ViewAnimation for a cue from its night mode, the window mode, and which of the cue and
 * its secondary cue has multi icons.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.animation.ViewAnimation;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.binding.WindowModes;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

final class IconSelector implements ItemFactory {
    @Override
    public final Object apply(ViewModel2 model, Context context) {
        return selectIcon((ManeuverCue) model, context);
    }

    private static ViewAnimation selectIcon(ManeuverCue cue, Context context) {
        boolean isMultiWindow = WindowModes.isMultiWindow(context) || WindowModes.isPictureInPicture(context);
        // The size is computed before the night check, so it is read even when DEFAULT_COLOR is
        // returned.
        int iconSize = cue.getIconSize(48, false, isMultiWindow);
        if (!cue.isNightMode()) return StepCueLayouts.DEFAULT_COLOR;
        if (cue.getSecondaryCue() == null) return StepCueLayouts.access$8800(iconSize);
        // Example: in night mode, with a primary cue without multi icons and a secondary cue with
        // them, the values differ and the primary's is false, so access$9000 receives the size.
        if (cue.hasMultiIcons().equals(cue.getSecondaryCue().hasMultiIcons())) return StepCueLayouts.DEFAULT_COLOR;
        if (cue.hasMultiIcons()) return StepCueLayouts.access$8800(iconSize);
        return StepCueLayouts.access$9000(iconSize);
    }
}
