/*
 * Returns the text spacing from a cue's style set, or StepCueLayouts.MARGIN_16 when the style set
 * gives null, following IconSpacingResolver's pattern.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;
import com.google.android.libraries.navigation.internal.resources2.Dimension;

final class TextSpacingResolver implements ItemFactory {
    @Override
    public final Object apply(ViewModel2 model, Context context) {
        return resolveTextSpacing((ManeuverCue) model);
    }

    private static Dimension resolveTextSpacing(ManeuverCue cue) {
        ManeuverCue.StyleSet cache = cue.getStyleSet();
        Boolean dark = cue.isNightMode();
        dark.booleanValue();
        Dimension result = cache.getTextSpacing();
        // The fallback applies only to null; any non-null Dimension, including a zero-sized one,
        // is returned as is.
        return result != null ? result : StepCueLayouts.MARGIN_16;
    }
}
