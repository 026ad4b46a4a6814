/*
 * Looks up the card background drawable for a cue with the second argument fixed to true, whatever
 * the window mode; HeightMetricsResolver derives that argument from the Context instead.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

final class MetricsResolver implements ItemFactory {

    @Override
    public final Object apply(ViewModel2 model, Context context) {
        return computeMetrics((ManeuverCue) model);
    }

    private static DrawableResource computeMetrics(ManeuverCue cue) {
        // The result depends on the cue alone, not on the Context.
        return cue.getCardStyle().getBackground(false, true, cue.isNightMode(), cue.getSizeClass());
    }
}
