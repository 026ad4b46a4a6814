/*
 * Yields a Boolean telling whether multiple icons apply to a cue, combining the cue and its
 * secondary cue.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

final class FlagResolver implements ItemFactory {
    @Override
    public final Object apply(ViewModel2 model, Context context) {
        return computeFlag((ManeuverCue) model);
    }

    private static Boolean computeFlag(ManeuverCue cue) {
        // Collapsed wins over everything: a collapsed cue gives false even when both it and its
        // secondary cue have multi icons.
        if (cue.isCollapsed()) return false;
        if (cue.getSecondaryCue() != null) return cue.hasMultiIcons() || cue.getSecondaryCue().hasMultiIcons();
        return cue.hasMultiIcons();
    }
}
