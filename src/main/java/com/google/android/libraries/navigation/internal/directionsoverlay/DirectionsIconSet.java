/*
 * Builds seven renderer ViewStates for direction labels when it is constructed: one from a bitmap
 * drawable resource, plain text styles in selected and unselected colors, a shadow text style, a
 * small accent text style, and rounded-rect callout styles in selected and unselected colors. Each
 * style is assembled bottom-up: Icon or TextMetrics goes into a StyleSheet, the StyleSheet into
 * StrokeParams, and StrokeParams into RenderParams, which is passed to the renderer's getTileInfo.
 * registerIcons later hands all seven to the same renderer's setState, and the static accessors
 * pick the selected or unselected variant of a pair.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.res.Colors;
import com.google.android.libraries.navigation.internal.res.Drawables;
import com.google.android.libraries.navigation.internal.linestyle.Icon;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.style.RenderParams;
import com.google.android.libraries.navigation.internal.linestyle.StrokeParams;
import com.google.android.libraries.navigation.internal.linestyle.StyleSheet;
import com.google.android.libraries.navigation.internal.linestyle.TextMetrics;
import com.google.android.libraries.navigation.internal.theme.ThemeColors;

final class DirectionsIconSet {
    /**
     * Added as-is, in this order, to both rounded callout styles through addAllAnchors.
     */
    public static final ImmutableList<Placement.Anchor> CORNER_POSITIONS = ImmutableList.of(Placement.Anchor.BOTTOM_RIGHT,
            Placement.Anchor.BOTTOM_LEFT, Placement.Anchor.TOP_RIGHT, Placement.Anchor.TOP_LEFT);
    /**
     * The one renderer that creates every ViewState in the constructor and later receives them all
     * in registerIcons.
     */
    private final Renderer bitmapFactory;
    /**
     * These three are package-visible and read directly as fields, while the selected and
     * unselected pairs below are private and reached only through roundedIcon and icon.
     */
    final ViewState defaultIcon;
    final ViewState shadowIcon;
    final ViewState accentIcon;
    private final ViewState unselectedIcon;
    private final ViewState selectedIcon;
    private final ViewState unselectedRoundedIcon;
    private final ViewState selectedRoundedIcon;

    /**
     * Rounded-rect callout style: selected uses the theme's rounded color and unselected uses
     * opaque white, so the background is the only difference; both get corner radius 8, arrow size
     * 4, padding 14 by 6, minimum width 16, zero stroke width and a blurred shadow.
     */
    private static ViewState createRoundedIcon(Resources resources, Renderer renderer, boolean selected) {
        int roundedColor;
        if (selected)
            roundedColor = resources.getColor(ThemeColors.ROUNDED_COLOR);
        else
            roundedColor = 0xFFFFFFFF;

        // RenderParams stays untouched until the finished StrokeParams builder is attached at the
        // very end.
        RenderParams.Builder renderParamsBuilder = (RenderParams.Builder) RenderParams.DEFAULT_INSTANCE.createBuilder();
        StrokeParams.StrokeParamsBuilder strokeParamsBuilder = (StrokeParams.StrokeParamsBuilder) StrokeParams.DEFAULT_INSTANCE.createBuilder();
        // Every direct write to a builder's instance comes after this check, so copyOnWrite has
        // made the instance mutable before any field is assigned; the same guard repeats before
        // each later write.
        if (!strokeParamsBuilder.instance.isMutable()) {
            strokeParamsBuilder.copyOnWrite();
        }
        StrokeParams strokeParams = (StrokeParams) strokeParamsBuilder.instance;
        // Each field write is paired with its own bit in bitField0, set just before the value; for
        // StrokeParams, bit 1 goes with layer and bit 4 with styleSheet.
        strokeParams.bitField0 |= 1;
        strokeParams.layer = 0;
        StyleSheet.StyleSheetBuilder styleSheetBuilder = (StyleSheet.StyleSheetBuilder) StyleSheet.DEFAULT_INSTANCE.createBuilder();
        Icon.Builder iconBuilder = (Icon.Builder) Icon.DEFAULT_INSTANCE.createBuilder();
        if (!iconBuilder.instance.isMutable()) {
            iconBuilder.copyOnWrite();
        }
        Icon icon = (Icon) iconBuilder.instance;
        // Icon bits used in this method: 4 background color, 0x800 shape, 0x40 stroke width, 0x80
        // shadow offset, 0x200 shadow blur, 0x100 shadow color, 0x2000 corner radius, 0x4000 arrow
        // size, 0x20 horizontal padding, 0x10 vertical padding, 0x400 min width.
        icon.bitField0 |= 4;
        icon.backgroundColor = roundedColor;
        Icon.ShapeType shapeType = Icon.ShapeType.ROUNDED_RECT;
        if (!iconBuilder.instance.isMutable()) {
            iconBuilder.copyOnWrite();
        }
        icon = (Icon) iconBuilder.instance;
        // The shape is stored as the enum's numeric value, not as the enum object.
        icon.shape = shapeType.number;
        icon.bitField0 |= 0x800;
        if (!iconBuilder.instance.isMutable()) {
            iconBuilder.copyOnWrite();
        }
        icon = (Icon) iconBuilder.instance;
        icon.bitField0 |= 0x40;
        // Zero stroke width is written and flagged explicitly rather than left unset.
        icon.strokeWidth = 0;
        if (!iconBuilder.instance.isMutable()) {
            iconBuilder.copyOnWrite();
        }
        icon = (Icon) iconBuilder.instance;
        icon.bitField0 |= 0x80;
        icon.shadowOffset = 1;
        if (!iconBuilder.instance.isMutable()) {
            iconBuilder.copyOnWrite();
        }
        icon = (Icon) iconBuilder.instance;
        icon.bitField0 |= 0x200;
        icon.shadowBlur = 16;
        if (!iconBuilder.instance.isMutable()) {
            iconBuilder.copyOnWrite();
        }
        icon = (Icon) iconBuilder.instance;
        icon.bitField0 |= 0x100;
        // 0x59000000: translucent black
        icon.shadowColor = 1493172224;
        if (!iconBuilder.instance.isMutable()) {
            iconBuilder.copyOnWrite();
        }
        icon = (Icon) iconBuilder.instance;
        icon.bitField0 |= 0x2000;
        // Corner radius and arrow size are floats, while the padding and width fields below are
        // ints.
        icon.cornerRadius = 8.0F;
        if (!iconBuilder.instance.isMutable()) {
            iconBuilder.copyOnWrite();
        }
        icon = (Icon) iconBuilder.instance;
        icon.bitField0 |= 0x4000;
        icon.arrowSize = 4.0F;
        if (!iconBuilder.instance.isMutable()) {
            iconBuilder.copyOnWrite();
        }
        icon = (Icon) iconBuilder.instance;
        icon.bitField0 |= 0x20;
        icon.horizontalPadding = 14;
        if (!iconBuilder.instance.isMutable()) {
            iconBuilder.copyOnWrite();
        }
        icon = (Icon) iconBuilder.instance;
        icon.bitField0 |= 0x10;
        icon.verticalPadding = 6;
        if (!iconBuilder.instance.isMutable()) {
            iconBuilder.copyOnWrite();
        }
        icon = (Icon) iconBuilder.instance;
        icon.bitField0 |= 0x400;
        icon.minWidth = 16;
        // Anchors are added after every scalar field, and the builder this returns is the one that
        // is built into the style sheet.
        ProtoMessage.Builder anchoredIconBuilder = iconBuilder.addAllAnchors(CORNER_POSITIONS);
        if (!styleSheetBuilder.instance.isMutable()) {
            styleSheetBuilder.copyOnWrite();
        }
        StyleSheet styleSheet = (StyleSheet) styleSheetBuilder.instance;
        // Bit 8 goes with the style sheet's icon; the text styles in the other methods use bits 1,
        // 2 and 4 of the same field instead.
        styleSheet.icon = (Icon) anchoredIconBuilder.build();
        styleSheet.bitField0 |= 8;
        if (!strokeParamsBuilder.instance.isMutable()) {
            strokeParamsBuilder.copyOnWrite();
        }
        strokeParams = (StrokeParams) strokeParamsBuilder.instance;
        // The style sheet is built only after its icon is attached, and StrokeParams is attached
        // to RenderParams only after it holds the style sheet.
        strokeParams.styleSheet = (StyleSheet) styleSheetBuilder.build();
        strokeParams.bitField0 |= 4;

        RenderParams renderParams = (RenderParams) renderParamsBuilder.setStrokeParams(strokeParamsBuilder).build();
        // getTileInfo turns the finished RenderParams into the ViewState stored by the
        // constructor.
        return renderer.getTileInfo(renderParams);
    }

    /**
     * Plain text style in which only the text color differs between variants (SELECTED_TEXT or
     * UNSELECTED_TEXT); both use size 16, font style 1, at most 5 lines, 100 percent scale and
     * halo color 0.
     */
    private static ViewState createIcon(Resources resources, Renderer renderer, boolean selected) {
        int colorRes = selected ? Colors.SELECTED_TEXT : Colors.UNSELECTED_TEXT;
        RenderParams.Builder renderParamsBuilder = (RenderParams.Builder) RenderParams.DEFAULT_INSTANCE.createBuilder();
        StrokeParams.StrokeParamsBuilder strokeParamsBuilder = (StrokeParams.StrokeParamsBuilder) StrokeParams.DEFAULT_INSTANCE.createBuilder();
        if (!strokeParamsBuilder.instance.isMutable()) {
            strokeParamsBuilder.copyOnWrite();
        }
        StrokeParams strokeParams = (StrokeParams) strokeParamsBuilder.instance;
        strokeParams.bitField0 |= 1;
        strokeParams.layer = 0;
        StyleSheet.StyleSheetBuilder styleSheetBuilder = (StyleSheet.StyleSheetBuilder) StyleSheet.DEFAULT_INSTANCE.createBuilder();
        // The color is resolved before the style sheet builder is touched, so a missing resource
        // throws before any field is written.
        int color = resources.getColor(colorRes);
        if (!styleSheetBuilder.instance.isMutable()) {
            styleSheetBuilder.copyOnWrite();
        }
        StyleSheet styleSheet = (StyleSheet) styleSheetBuilder.instance;
        // StyleSheet bits here: 1 text color, 2 halo color, 4 text metrics.
        styleSheet.bitField0 |= 1;
        styleSheet.textColor = color;
        if (!styleSheetBuilder.instance.isMutable()) {
            styleSheetBuilder.copyOnWrite();
        }
        styleSheet = (StyleSheet) styleSheetBuilder.instance;
        styleSheet.bitField0 |= 2;
        styleSheet.haloColor = 0;
        TextMetrics.Builder textMetricsBuilder = (TextMetrics.Builder) TextMetrics.DEFAULT_INSTANCE.createBuilder();
        if (!textMetricsBuilder.instance.isMutable()) {
            textMetricsBuilder.copyOnWrite();
        }
        TextMetrics textMetrics = (TextMetrics) textMetricsBuilder.instance;
        // TextMetrics bits: 4 scale percent, 1 text size, 2 font style, 0x20 max lines.
        textMetrics.bitField0 |= 4;
        textMetrics.scalePercent = 100;
        if (!textMetricsBuilder.instance.isMutable()) {
            textMetricsBuilder.copyOnWrite();
        }
        textMetrics = (TextMetrics) textMetricsBuilder.instance;
        textMetrics.bitField0 |= 1;
        textMetrics.textSize = 16;
        if (!textMetricsBuilder.instance.isMutable()) {
            textMetricsBuilder.copyOnWrite();
        }
        textMetrics = (TextMetrics) textMetricsBuilder.instance;
        textMetrics.bitField0 |= 2;
        textMetrics.fontStyle = 1;
        if (!textMetricsBuilder.instance.isMutable()) {
            textMetricsBuilder.copyOnWrite();
        }
        textMetrics = (TextMetrics) textMetricsBuilder.instance;
        textMetrics.bitField0 |= 0x20;
        textMetrics.maxLines = 5;
        if (!styleSheetBuilder.instance.isMutable()) {
            styleSheetBuilder.copyOnWrite();
        }
        styleSheet = (StyleSheet) styleSheetBuilder.instance;
        // TextMetrics is built only after all four of its fields are written, then attached to the
        // style sheet with bit 4.
        styleSheet.textMetrics = (TextMetrics) textMetricsBuilder.build();
        styleSheet.bitField0 |= 4;
        if (!strokeParamsBuilder.instance.isMutable()) {
            strokeParamsBuilder.copyOnWrite();
        }
        strokeParams = (StrokeParams) strokeParamsBuilder.instance;
        strokeParams.styleSheet = (StyleSheet) styleSheetBuilder.build();
        strokeParams.bitField0 |= 4;
        // Same final steps as the rounded style: StrokeParams into RenderParams, then getTileInfo.
        return renderer.getTileInfo((RenderParams) renderParamsBuilder.setStrokeParams(strokeParamsBuilder).build());
    }

    /**
     * DEFAULT_ICON must resolve to a BitmapDrawable, or the cast throws ClassCastException; this
     * is the only icon built from a bitmap through createFromBitmap instead of from style params.
     */
    private static ViewState createDrawableIcon(Resources resources, Renderer renderer) {
        return renderer.createFromBitmap(((BitmapDrawable) resources.getDrawable(Drawables.DEFAULT_ICON)).getBitmap());
    }

    /**
     * Same structure and bit pairings as createIcon, but with the SHADOW_TEXT color, text size 14
     * and font style 8.
     */
    private static ViewState createShadowIcon(Resources resources, Renderer renderer) {
        RenderParams.Builder renderParamsBuilder = (RenderParams.Builder) RenderParams.DEFAULT_INSTANCE.createBuilder();
        StrokeParams.StrokeParamsBuilder strokeParamsBuilder = (StrokeParams.StrokeParamsBuilder) StrokeParams.DEFAULT_INSTANCE.createBuilder();
        if (!strokeParamsBuilder.instance.isMutable()) {
            strokeParamsBuilder.copyOnWrite();
        }
        StrokeParams strokeParams = (StrokeParams) strokeParamsBuilder.instance;
        strokeParams.bitField0 |= 1;
        strokeParams.layer = 0;
        StyleSheet.StyleSheetBuilder styleSheetBuilder = (StyleSheet.StyleSheetBuilder) StyleSheet.DEFAULT_INSTANCE.createBuilder();
        int color = resources.getColor(Colors.SHADOW_TEXT);
        if (!styleSheetBuilder.instance.isMutable()) {
            styleSheetBuilder.copyOnWrite();
        }
        StyleSheet styleSheet = (StyleSheet) styleSheetBuilder.instance;
        styleSheet.bitField0 |= 1;
        styleSheet.textColor = color;
        if (!styleSheetBuilder.instance.isMutable()) {
            styleSheetBuilder.copyOnWrite();
        }
        styleSheet = (StyleSheet) styleSheetBuilder.instance;
        styleSheet.bitField0 |= 2;
        styleSheet.haloColor = 0;
        TextMetrics.Builder textMetricsBuilder = (TextMetrics.Builder) TextMetrics.DEFAULT_INSTANCE.createBuilder();
        if (!textMetricsBuilder.instance.isMutable()) {
            textMetricsBuilder.copyOnWrite();
        }
        TextMetrics textMetrics = (TextMetrics) textMetricsBuilder.instance;
        textMetrics.bitField0 |= 4;
        textMetrics.scalePercent = 100;
        if (!textMetricsBuilder.instance.isMutable()) {
            textMetricsBuilder.copyOnWrite();
        }
        textMetrics = (TextMetrics) textMetricsBuilder.instance;
        textMetrics.bitField0 |= 1;
        textMetrics.textSize = 14;
        if (!textMetricsBuilder.instance.isMutable()) {
            textMetricsBuilder.copyOnWrite();
        }
        textMetrics = (TextMetrics) textMetricsBuilder.instance;
        textMetrics.bitField0 |= 2;
        textMetrics.fontStyle = 8;
        if (!textMetricsBuilder.instance.isMutable()) {
            textMetricsBuilder.copyOnWrite();
        }
        textMetrics = (TextMetrics) textMetricsBuilder.instance;
        textMetrics.bitField0 |= 0x20;
        textMetrics.maxLines = 5;
        if (!styleSheetBuilder.instance.isMutable()) {
            styleSheetBuilder.copyOnWrite();
        }
        styleSheet = (StyleSheet) styleSheetBuilder.instance;
        styleSheet.textMetrics = (TextMetrics) textMetricsBuilder.build();
        styleSheet.bitField0 |= 4;
        if (!strokeParamsBuilder.instance.isMutable()) {
            strokeParamsBuilder.copyOnWrite();
        }
        strokeParams = (StrokeParams) strokeParamsBuilder.instance;
        strokeParams.styleSheet = (StyleSheet) styleSheetBuilder.build();
        strokeParams.bitField0 |= 4;
        return renderer.getTileInfo((RenderParams) renderParamsBuilder.setStrokeParams(strokeParamsBuilder).build());
    }

    /**
     * Needs no Resources because its text color is fixed; it sets text size 11 at 100 percent
     * scale but, unlike the other text styles, writes no halo color, font style or max lines.
     */
    private static ViewState createAccentIcon(Renderer renderer) {
        RenderParams.Builder renderParamsBuilder = (RenderParams.Builder) RenderParams.DEFAULT_INSTANCE.createBuilder();
        StrokeParams.StrokeParamsBuilder strokeParamsBuilder = (StrokeParams.StrokeParamsBuilder) StrokeParams.DEFAULT_INSTANCE.createBuilder();
        if (!strokeParamsBuilder.instance.isMutable()) {
            strokeParamsBuilder.copyOnWrite();
        }
        StrokeParams strokeParams = (StrokeParams) strokeParamsBuilder.instance;
        strokeParams.bitField0 |= 1;
        strokeParams.layer = 0;
        StyleSheet.StyleSheetBuilder styleSheetBuilder = (StyleSheet.StyleSheetBuilder) StyleSheet.DEFAULT_INSTANCE.createBuilder();
        if (!styleSheetBuilder.instance.isMutable()) {
            styleSheetBuilder.copyOnWrite();
        }
        StyleSheet styleSheet = (StyleSheet) styleSheetBuilder.instance;
        styleSheet.bitField0 |= 1;
        // Opaque black
        styleSheet.textColor = -16777216;
        TextMetrics.Builder textMetricsBuilder = (TextMetrics.Builder) TextMetrics.DEFAULT_INSTANCE.createBuilder();
        if (!textMetricsBuilder.instance.isMutable()) {
            textMetricsBuilder.copyOnWrite();
        }
        TextMetrics textMetrics = (TextMetrics) textMetricsBuilder.instance;
        textMetrics.bitField0 |= 4;
        textMetrics.scalePercent = 100;
        if (!textMetricsBuilder.instance.isMutable()) {
            textMetricsBuilder.copyOnWrite();
        }
        textMetrics = (TextMetrics) textMetricsBuilder.instance;
        textMetrics.bitField0 |= 1;
        textMetrics.textSize = 11;
        if (!styleSheetBuilder.instance.isMutable()) {
            styleSheetBuilder.copyOnWrite();
        }
        styleSheet = (StyleSheet) styleSheetBuilder.instance;
        styleSheet.textMetrics = (TextMetrics) textMetricsBuilder.build();
        styleSheet.bitField0 |= 4;
        if (!strokeParamsBuilder.instance.isMutable()) {
            strokeParamsBuilder.copyOnWrite();
        }
        strokeParams = (StrokeParams) strokeParamsBuilder.instance;
        strokeParams.styleSheet = (StyleSheet) styleSheetBuilder.build();
        strokeParams.bitField0 |= 4;
        return renderer.getTileInfo((RenderParams) renderParamsBuilder.setStrokeParams(strokeParamsBuilder).build());
    }

    /**
     * True selects the selected rounded variant, false the unselected one.
     */
    private ViewState roundedIcon(boolean z) {
        return z ? this.selectedRoundedIcon : this.unselectedRoundedIcon;
    }

    /**
     * True selects the selected text variant, false the unselected one.
     */
    private ViewState icon(boolean z) {
        return z ? this.selectedIcon : this.unselectedIcon;
    }

    /**
     * All seven icons are built eagerly here, with one createFromBitmap call and six getTileInfo
     * calls on the renderer, which is kept for registerIcons.
     */
    DirectionsIconSet(Resources resources, Renderer bitmapFactory) {
        this.bitmapFactory = bitmapFactory;
        defaultIcon = createDrawableIcon(resources, bitmapFactory);
        unselectedIcon = createIcon(resources, bitmapFactory, false);
        selectedIcon = createIcon(resources, bitmapFactory, true);
        shadowIcon = createShadowIcon(resources, bitmapFactory);
        unselectedRoundedIcon = createRoundedIcon(resources, bitmapFactory, false);
        selectedRoundedIcon = createRoundedIcon(resources, bitmapFactory, true);
        accentIcon = createAccentIcon(bitmapFactory);
    }

    /**
     * Passes all seven icons to setState; unlike the constructor, the order puts the rounded pair
     * last, after the accent icon.
     */
    void registerIcons() {
        Renderer renderer = this.bitmapFactory;
        renderer.setState(this.defaultIcon);
        renderer.setState(this.unselectedIcon);
        renderer.setState(this.selectedIcon);
        renderer.setState(this.shadowIcon);
        renderer.setState(this.accentIcon);
        renderer.setState(this.unselectedRoundedIcon);
        renderer.setState(this.selectedRoundedIcon);
    }

    /**
     * Static bridge to the private selector, so other classes holding a set can pick a rounded
     * variant by flag.
     */
    static ViewState roundedIcon(DirectionsIconSet iconSet, boolean z) {
        return iconSet.roundedIcon(z);
    }

    /**
     * Static bridge to the private text-icon selector, choosing by the same flag.
     */
    static ViewState icon(DirectionsIconSet iconSet, boolean z) {
        return iconSet.icon(z);
    }
}
