/*
 * Returns the secondary font from a cue's style set; when that is null, it falls back to
 * FontResources.of(null), not to a StepCueLayouts constant as PrimaryFontResolver does.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;
import com.google.android.libraries.navigation.internal.resource.FontResource;
import com.google.android.libraries.navigation.internal.resource.FontResources;

final class SecondaryFontResolver implements ItemFactory {
    @Override
    public final Object apply(ViewModel2 model, Context context) {
        return resolveSecondaryFont((ManeuverCue) model);
    }

    private static FontResource resolveSecondaryFont(ManeuverCue cue) {
        ManeuverCue.StyleSet cache = cue.getStyleSet();
        Boolean dark = cue.isNightMode();
        dark.booleanValue();
        FontResource result = cache.getSecondaryFont();
        // Only the null case calls FontResources.of; a non-null font from the style set is
        // returned unchanged.
        return result != null ? result : FontResources.of(null);
    }
}
