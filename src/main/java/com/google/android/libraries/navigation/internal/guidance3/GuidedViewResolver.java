/*
 * Picks the MultiIconViewParams for a cue from whichever of the cue or its secondary cue has multi
 * icons, checking the primary first, in the same order CacheResolver uses for maneuver entries.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.MultiIconViewParams;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

final class GuidedViewResolver implements ItemFactory {
    @Override
    public final Object apply(ViewModel2 model, Context context) {
        return resolveGuidedView((ManeuverCue) model);
    }

    private static MultiIconViewParams resolveGuidedView(ManeuverCue cue) {
        if (cue.hasMultiIcons()) return cue.getMultiIconViewParams();
        if (cue.getSecondaryCue() != null && cue.getSecondaryCue().hasMultiIcons()) return cue.getSecondaryCue().getMultiIconViewParams();
        // When neither cue has multi icons, the primary cue's params are returned, the same as in
        // the first branch.
        return cue.getMultiIconViewParams();
    }
}
