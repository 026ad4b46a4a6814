/*
 * Returns the icon spacing from a cue's style set, or MARGIN_24 when the style set has none;
 * TextSpacingResolver follows the same pattern with MARGIN_16.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;
import com.google.android.libraries.navigation.internal.resources2.Dimension;

final class IconSpacingResolver implements ItemFactory {
    @Override
    public final Object apply(ViewModel2 model, Context context) {
        return resolveIconSpacing((ManeuverCue) model);
    }

    private static Dimension resolveIconSpacing(ManeuverCue cue) {
        ManeuverCue.StyleSet cache = cue.getStyleSet();
        Boolean dark = cue.isNightMode();
        dark.booleanValue();
        Dimension result = cache.getIconSpacing();
        // Only a null spacing falls back; any non-null Dimension from the style set is passed
        // through unchanged.
        return result != null ? result : StepCueLayouts.MARGIN_24;
    }
}
