/*
 * Returns the primary text color for a cue, chosen by its night mode flag, as the counterpart to
 * SecondaryColorResolver's secondary color.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;

final class TransformResolver implements ItemFactory {
    @Override
    public final Object apply(ViewModel2 model, Context context) {
        return resolveTransform((ManeuverCue) model);
    }

    private static ColorResource resolveTransform(ManeuverCue cue) {
        // The value comes from the cue's text colors alone; the Context handed to apply is not
        // used.
        return cue.getTextColors().getPrimary(cue.isNightMode());
    }
}
