/*
 * Derives a width Dimension for a cue from its style set's icon spacing, converted to pixels and
 * then back to dp through Dimens.fromDp; when the style set has no spacing, it returns
 * StepCueLayouts.MARGIN_28.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;
import com.google.android.libraries.navigation.internal.resources2.Dimens;
import com.google.android.libraries.navigation.internal.resources2.Dimension;

final class ScaledWidthResolver implements ItemFactory {
    @Override
    public final Object apply(ViewModel2 model, Context context) {
        return computeScaledWidth((ManeuverCue) model, context);
    }

    private static Dimension computeScaledWidth(ManeuverCue cue, Context context) {
        ManeuverCue.StyleSet cache = cue.getStyleSet();
        Boolean dark = cue.isNightMode();
        dark.booleanValue();
        Dimension iconSpacing = cache.getIconSpacing();
        // A null spacing returns before any lookup on the Context.
        if (iconSpacing == null) return StepCueLayouts.MARGIN_28;
        // Dividing pixels by density yields dp: a 42 px spacing at density 1.75 gives 24 dp.
        float densityNormalized = iconSpacing.toPixels(context) / context.getResources().getDisplayMetrics().density;
        float scaleRatio = StepCueLayouts.MARGIN_28.toPixels(context) / StepCueLayouts.MARGIN_28.toPixels(context);
        return Dimens.fromDp(densityNormalized * scaleRatio);
    }
}
