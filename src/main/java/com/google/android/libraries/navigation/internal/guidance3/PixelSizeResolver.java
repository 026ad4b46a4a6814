/*
 * Computes a pixel height for a cue: the card style's dp height plus 48 dp, scaled by the display
 * density.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

final class PixelSizeResolver implements ItemFactory {
    @Override
    public final Object apply(ViewModel2 model, Context context) {
        return computePixelSize((ManeuverCue) model, context);
    }

    private static Integer computePixelSize(ManeuverCue cue, Context context) {
        // The int cast truncates: 72 dp plus 48 at density 2.625 gives 315, and 73 plus 48 gives
        // 317.625, which is cut to 317.
        return (int) ((cue.getCardStyle().getHeightDp(false, true, cue.isNightMode(), cue.getSizeClass()) + 48) * context.getResources().getDisplayMetrics().density);
    }
}
