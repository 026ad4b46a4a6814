/*
 * Returns the secondary text color for a cue, picked by its night mode flag; TransformResolver
 * makes the matching call for the primary color.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;

final class SecondaryColorResolver implements ItemFactory {
    @Override
    public final Object apply(ViewModel2 model, Context context) {
        return resolveSecondaryColor((ManeuverCue) model);
    }

    private static ColorResource resolveSecondaryColor(ManeuverCue cue) {
        // The value from getSecondary is returned as is, with no default substituted.
        return cue.getTextColors().getSecondary(cue.isNightMode());
    }
}
