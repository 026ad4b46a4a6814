/*
 * Builds StepCueStyle values that share fixed sizes, a secondary text color and constant factors;
 * only the dimension passed to create differs between results.
 */
package com.google.android.libraries.navigation.internal.styles4;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueStyle;
import com.google.android.libraries.navigation.internal.binding.ViewAlignment;
import com.google.android.libraries.navigation.internal.res.SecondaryTextRes;
import com.google.android.libraries.navigation.internal.resources2.AndroidResource;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;
import com.google.android.libraries.navigation.internal.resources.Dimens;

public final class NavViewStyles {
    private static final Dimens iconSize = Dimens.of(30.0f);
    private static final Dimens labelSize = Dimens.of(28.0f);
    private static final Dimens padding = Dimens.of(16.0f);
    private static final Dimens spacing = Dimens.of(24.0f);
    private static final ColorResource textColor = AndroidResource.color(SecondaryTextRes.SECONDARY_TEXT_COLOR);

    public static StepCueStyle create(int dimension) {
        // Each call builds a new style; the four static Dimens and the color are shared by all of
        // them, and the last size argument is zero in every style.
        return new StepCueStyle(iconSize, labelSize, padding, spacing, Dimens.of(dimension), 1.5f, true, textColor, 0.6f, 0.6f, 0.75f, ViewAlignment.CENTER, 5, Dimens.of(0.0f));
    }
}
