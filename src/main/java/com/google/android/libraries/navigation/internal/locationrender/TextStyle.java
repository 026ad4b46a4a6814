/*
 * Holds two preset bundles, LIGHT and DARK, each of thirteen ints drawn from drawable ids, color
 * tokens, dimensions and colors. Values are stored strictly by position, so primaryColor holds
 * whatever the first argument is, which is a drawable id in both presets. Every field is final
 * except iconSize. withDefaultIconSize changes iconSize only on a copy, so the shared presets are
 * never altered.
 */
package com.google.android.libraries.navigation.internal.locationrender;

import com.google.android.libraries.navigation.internal.mylocation.LocationColors;
import com.google.android.libraries.navigation.internal.mylocation.MapDrawableIds;
import com.google.android.libraries.navigation.internal.sharedres.ColorTokens;
import com.google.android.libraries.navigation.internal.sharedres.Dimensions;

public final class TextStyle {
    /**
     * LIGHT and DARK differ in the first four, the sixth, the seventh and the last arguments; both
     * use DEFAULT_ICON_SIZE_SMALL for iconSize.
     */
    public static final TextStyle LIGHT = new TextStyle(MapDrawableIds.chevronNavigationChevron, MapDrawableIds.bearinglessNavigationChevron, MapDrawableIds.chevronNavigationDisc, ColorTokens.NEUTRAL, Dimensions.DEFAULT_ICON_SIZE_SMALL, LocationColors.greyWhite1000, LocationColors.grey600, ColorTokens.TRANSPARENT, MapDrawableIds.gpsNotFixedGrey600_18, MapDrawableIds.checkCircleBlankWhite24, MapDrawableIds.chevronGhostNavigationChevronNight, MapDrawableIds.bearinglessGpsLostNavigationChevron, MapDrawableIds.chevronNavigationDisc);
    public static final TextStyle DARK = new TextStyle(MapDrawableIds.chevronNavigationChevronNight, MapDrawableIds.bikingBlueDot, MapDrawableIds.chevronNavigationDiscNight, ColorTokens.TRANSPARENT, Dimensions.DEFAULT_ICON_SIZE_SMALL, LocationColors.googBlue800, LocationColors.grey700, ColorTokens.TRANSPARENT, MapDrawableIds.gpsNotFixedGrey600_18, MapDrawableIds.checkCircleBlankWhite24, MapDrawableIds.chevronGhostNavigationChevronNight, MapDrawableIds.bearinglessGpsLostNavigationChevron, MapDrawableIds.chevronGpsLostNightDisc);
    public final int primaryColor;
    public final int secondaryColor;
    public final int haloColor;
    public final int outlineColor;
    /**
     * This is the only non-final field, so a copy's icon size can still change after construction;
     * withDefaultIconSize relies on this.
     */
    public int iconSize;
    public final int fontSize;
    public final int lineHeight;
    public final int letterSpacing;
    public final int shadowRadius;
    public final int shadowColor;
    public final int strokeWidth;
    public final int padding;
    public final int alpha;

    /**
     * Copies every field and then sets iconSize to DEFAULT_ICON_SIZE, so the result differs from
     * its source only in icon size.
     */
    public static TextStyle withDefaultIconSize(TextStyle textStyle) {
        TextStyle textStyle2 = new TextStyle(textStyle);
        textStyle2.iconSize = Dimensions.DEFAULT_ICON_SIZE;
        return textStyle2;
    }

    /**
     * Copies field by field. A new final field must also be assigned here or the class won't
     * compile, while a new non-final field left out here would stay 0 in copies.
     */
    private TextStyle(TextStyle other) {
        this.primaryColor = other.primaryColor;
        this.secondaryColor = other.secondaryColor;
        this.haloColor = other.haloColor;
        this.outlineColor = other.outlineColor;
        this.iconSize = other.iconSize;
        this.fontSize = other.fontSize;
        this.letterSpacing = other.letterSpacing;
        this.lineHeight = other.lineHeight;
        this.shadowRadius = other.shadowRadius;
        this.shadowColor = other.shadowColor;
        this.strokeWidth = other.strokeWidth;
        this.padding = other.padding;
        this.alpha = other.alpha;
    }

    /**
     * The parameter order here is the order used by the LIGHT and DARK initializers above.
     */
    private TextStyle(int primaryColor, int secondaryColor, int haloColor, int outlineColor, int iconSize, int fontSize, int lineHeight, int letterSpacing, int shadowRadius, int shadowColor, int strokeWidth, int padding, int alpha) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.haloColor = haloColor;
        this.outlineColor = outlineColor;
        this.iconSize = iconSize;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.shadowRadius = shadowRadius;
        this.shadowColor = shadowColor;
        this.strokeWidth = strokeWidth;
        this.padding = padding;
        this.alpha = alpha;
    }
}
