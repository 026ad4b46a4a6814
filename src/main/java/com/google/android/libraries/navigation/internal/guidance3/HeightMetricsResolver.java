/*
 * Looks up the card background drawable for a cue, passing whether the window is in multi-window
 * or picture-in-picture mode; MetricsResolver makes the same call with that argument fixed to
 * true.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.binding.WindowModes;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

final class HeightMetricsResolver implements ItemFactory {
    @Override
    public final Object apply(ViewModel2 model, Context context) {
        return computeHeightMetrics((ManeuverCue) model, context);
    }

    private static DrawableResource computeHeightMetrics(ManeuverCue cue, Context context) {
        // Either mode counts, so a picture-in-picture window that is not multi-window still yields
        // true.
        boolean isMultiWindow = WindowModes.isMultiWindow(context) || WindowModes.isPictureInPicture(context);
        return cue.getCardStyle().getBackground(false, isMultiWindow, cue.isNightMode(), cue.getSizeClass());
    }
}
