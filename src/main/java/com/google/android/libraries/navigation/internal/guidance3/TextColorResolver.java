/*
 * Returns the text color from a cue's style set for its night mode, or
 * StepCueLayouts.TEXT_COLOR_SOURCE when the style set gives none.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;

final class TextColorResolver implements ItemFactory {
    @Override
    public final Object apply(ViewModel2 model, Context context) {
        return resolveTextColor((ManeuverCue) model);
    }

    private static ColorResource resolveTextColor(ManeuverCue cue) {
        ManeuverCue.StyleSet cache = cue.getStyleSet();
        Boolean dark = cue.isNightMode();
        // Unlike the spacing and font resolvers, this one passes the night flag on, so day and
        // night can map to different colors.
        ColorResource result = cache.getTextColor(dark.booleanValue());
        return result != null ? result : StepCueLayouts.TEXT_COLOR_SOURCE;
    }
}
