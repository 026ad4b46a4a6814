/*
 * Static helpers that build turn-icon styling and a TurnIconFactory from a Context, turning theme
 * color tokens and dp dimensions into pixel values. defaultStyleSet feeds themed colors into
 * createStyleSet, which pairs them with lane-guidance line widths. createTurnIconFactory sizes the
 * factory in pixels for the current display.
 */
package com.google.android.libraries.navigation.internal.navstyle;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.LaneGuidanceDimens;
import com.google.android.libraries.navigation.internal.color.ColorTokens;
import com.google.android.libraries.navigation.internal.picturedrawable.PictureDrawableLoader;
import com.google.android.libraries.navigation.internal.picturedrawable.SnapshotRenderer;
import com.google.android.libraries.navigation.internal.turnicon.TurnIconFactory;
import com.google.android.libraries.navigation.internal.resources2.Dimens;

public final class NavStyles {
    public static TurnIconFactory.StyleSet defaultStyleSet(Context context) {
        Resources resources = context.getResources();
        // The arguments are fill, stroke and shadow for two palettes. Both palettes use SURFACE
        // for fill and shadow and differ only in stroke, primary for the first and secondary for
        // the second.
        return createStyleSet(context, resources.getColor(ColorTokens.SURFACE), resources.getColor(ColorTokens.STROKE_PRIMARY), resources.getColor(ColorTokens.SURFACE), resources.getColor(ColorTokens.SURFACE), resources.getColor(ColorTokens.STROKE_SECONDARY), resources.getColor(ColorTokens.SURFACE));
    }

    public static TurnIconFactory.StyleSet createStyleSet(Context context, int firstFill, int firstStroke, int firstShadow, int secondFill, int secondStroke, int secondShadow) {
        Resources resources = context.getResources();
        // The highlight and border widths are converted to pixels once and shared by all three
        // palettes.
        int highlight = LaneGuidanceDimens.highlightWidth().toPixelSize(context);
        int border = LaneGuidanceDimens.borderWidth().toPixelSize(context);
        TurnIconFactory.Palette palette = new TurnIconFactory.Palette(firstFill, firstStroke, firstShadow, highlight, border);
        TurnIconFactory.Palette palette2 = new TurnIconFactory.Palette(secondFill, secondStroke, secondShadow, highlight, border);
        // This third palette, with a tertiary stroke, is passed for both of the remaining StyleSet
        // slots.
        TurnIconFactory.Palette fromResources = TurnIconFactory.Palette.fromResources(resources, ColorTokens.SURFACE, ColorTokens.STROKE_TERTIARY, ColorTokens.SURFACE, highlight, border);
        return new TurnIconFactory.StyleSet(palette, palette2, fromResources, fromResources, 8);
    }

    public static TurnIconFactory createTurnIconFactory(Context context, SnapshotRenderer snapshotRenderer, PictureDrawableLoader pictureDrawableLoader, boolean mirrored) {
        // The three dp values become the icon size, tick width and tick height in pixels; the
        // factory then divides the icon size by 110 to get its drawing scale.
        return new TurnIconFactory(snapshotRenderer, pictureDrawableLoader, Dimens.dp(36.66666793823242).toPixelSize(context), Dimens.dp(1.3333333730697632).toPixelSize(context), Dimens.dp(6.0).toPixelSize(context), false);
    }
}
