/*
 * Returns the primary font from a cue's style set, falling back to StepCueLayouts.DEFAULT_FONT
 * when the style set gives null; SecondaryFontResolver does the same for the secondary font.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;
import com.google.android.libraries.navigation.internal.resource.FontResource;

final class PrimaryFontResolver implements ItemFactory {
    @Override
    public final Object apply(ViewModel2 model, Context context) {
        return resolvePrimaryFont((ManeuverCue) model);
    }

    private static FontResource resolvePrimaryFont(ManeuverCue cue) {
        ManeuverCue.StyleSet cache = cue.getStyleSet();
        Boolean dark = cue.isNightMode();
        dark.booleanValue();
        FontResource result = cache.getPrimaryFont();
        // Only a null font triggers the fallback; any font the style set returns is used as is.
        return result != null ? result : StepCueLayouts.DEFAULT_FONT;
    }
}
