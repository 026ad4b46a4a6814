/*
 * Builds and caches lane-guidance turn icons. getIcon returns the cached icon for a TurnType or
 * has createIcon build one: it loads the type's Picture through the SnapshotRenderer, scales it by
 * iconSize / 110 and snaps its anchor to a whole pixel, then wraps it in a DrawableTurnIcon. The
 * PictureDrawableLoader field is shared with those icons, which use it later to produce Drawables.
 * StyleSet and Palette carry colors and line widths for callers, and the factory itself never
 * reads them.
 */
package com.google.android.libraries.navigation.internal.turnicon;

import android.content.res.Resources;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.geometry.RectF2;
import com.google.android.libraries.navigation.internal.picturedrawable.PictureDrawableLoader;
import com.google.android.libraries.navigation.internal.picturedrawable.SnapshotOptions;
import com.google.android.libraries.navigation.internal.picturedrawable.SnapshotRenderer;
import com.google.android.libraries.navigation.internal.res.RawRes;

import java.util.EnumMap;

public class TurnIconFactory {
    /**
     * Loads the raw picture resources; it is used only when an icon or a tick is created.
     */
    private final SnapshotRenderer snapshotRenderer;
    /**
     * Turns pictures into Drawables. It is public so that DrawableTurnIcon can render through it
     * later.
     */
    public final PictureDrawableLoader renderer;

    /**
     * Holds one icon per TurnType for the factory's lifetime. The key ignores Resources, so the
     * Resources passed on the first call for a type fix that icon.
     */
    private final EnumMap<TurnType, TurnIcon> iconCache = new EnumMap<>(TurnType.class);
    private final int tickWidth;
    private final int tickHeight;

    /**
     * Pixels per picture unit, fixed at construction.
     */
    private final float scale;

    /**
     * Selects the mirrored resource and mirrored anchor fraction of every TurnType for all icons
     * from this factory.
     */
    private final boolean mirrored;

    /**
     * Groups palettes by slot: selectOther reads the normal and tall slots, and select reads the
     * narrow and short ones.
     */
    public static class StyleSet {
        private final Palette normalLeft;
        private final Palette normalRight;
        private final Palette tallLeft;
        private final Palette tallRight;
        private final Palette narrowLeft;
        private final Palette narrowRight;
        private final Palette shortLeft;
        private final Palette shortRight;

        public final int height;

        public StyleSet(Palette palette, Palette palette2, Palette palette3, Palette palette4, int height) {
            this(palette, palette2, palette3, palette4, null, null, null, null, 8);
        }

        private StyleSet(Palette palette, Palette palette2, Palette palette3, Palette palette4, Palette palette5, Palette palette6, Palette palette7, Palette palette8, int height) {
            this.normalLeft = palette;
            this.normalRight = palette2;
            this.tallLeft = palette3;
            this.tallRight = palette4;
            this.narrowLeft = null;
            this.narrowRight = null;
            this.shortLeft = null;
            this.shortRight = null;
            this.height = height;
        }

        public final Palette select(boolean tall, boolean short_) {
            if (tall) {
                if (short_) {
                    return this.narrowRight;
                }
                return this.shortRight;
            } else if (short_) {
                return this.narrowLeft;
            } else {
                return this.shortLeft;
            }
        }

        /**
         * With the public constructor, the normal slots hold the first two palettes and the tall
         * slots the next two. For example, tall=false with short_=true gives normalLeft, and
         * tall=true with short_=false gives tallRight.
         */
        public final Palette selectOther(boolean tall, boolean short_) {
            if (!tall) {
                return short_ ? this.normalLeft : this.tallLeft;
            }
            if (short_) {
                return this.normalRight;
            }
            return this.tallRight;
        }
    }

    /**
     * Each turn shape names a picture resource and its mirrored twin. It also gives, for each
     * orientation, the fraction of the scaled width at which the icon's anchor sits.
     */
    public enum TurnType {
        STRAIGHT(RawRes.DA_LANEGUIDANCE_STRAIGHT, RawRes.DA_LANEGUIDANCE_STRAIGHT_MIRRORED, 0.5f, 0.5f),
        STRAIGHT_TALL(RawRes.DA_LANEGUIDANCE_STRAIGHT_TALL, RawRes.DA_LANEGUIDANCE_STRAIGHT_TALL_MIRRORED, 0.5f, 0.5f),
        SLIGHT(RawRes.DA_LANEGUIDANCE_SLIGHT, RawRes.DA_LANEGUIDANCE_SLIGHT_MIRRORED, 0.19398242f, 0.25f),
        SLIGHT_TALL(RawRes.DA_LANEGUIDANCE_SLIGHT_TALL, RawRes.DA_LANEGUIDANCE_SLIGHT_TALL_MIRRORED, 0.19398242f, 0.25f),
        NORMAL(RawRes.DA_LANEGUIDANCE_NORMAL, RawRes.DA_LANEGUIDANCE_NORMAL_MIRRORED, 0.13906863f, 0.25f),
        NORMAL_SHORT(RawRes.DA_LANEGUIDANCE_NORMAL_SHORT, RawRes.DA_LANEGUIDANCE_NORMAL_SHORT_MIRRORED, 0.16216215f, 0.25f),
        SHARP(RawRes.DA_LANEGUIDANCE_SHARP, RawRes.DA_LANEGUIDANCE_SHARP_MIRRORED, 0.17234106f, 0.25f),
        SHARP_SHORT(RawRes.DA_LANEGUIDANCE_SHARP_SHORT, RawRes.DA_LANEGUIDANCE_SHARP_SHORT_MIRRORED, 0.18305323f, 0.375f),
        UTURN(RawRes.DA_LANEGUIDANCE_UTURN, RawRes.DA_LANEGUIDANCE_UTURN_MIRRORED, 0.13980909f, 0.25f),
        UTURN_SHORT(RawRes.DA_LANEGUIDANCE_UTURN_SHORT, RawRes.DA_LANEGUIDANCE_UTURN_SHORT_MIRRORED, 0.1729085f, 0.375f),
        STUB(RawRes.DA_LANEGUIDANCE_STUB, RawRes.DA_LANEGUIDANCE_STUB_MIRRORED, 0.5f, 0.5f),
        DOTS(RawRes.DA_LANEGUIDANCE_DOTS, RawRes.DA_LANEGUIDANCE_DOTS_MIRRORED, 0.5f, 0.5f);

        private final int res;
        private final int mirroredRes;
        private final float scale;
        private final float mirroredScale;

        /**
         * Returns the anchor fraction that createIcon multiplies by the scaled width, not a size
         * factor.
         */
        public final float getScale(boolean mirrored) {
            return mirrored ? this.mirroredScale : this.scale;
        }

        public final int getRes(boolean mirrored) {
            return mirrored ? this.mirroredRes : this.res;
        }

        TurnType(int res, int mirroredRes, float scale, float mirroredScale) {
            this.res = res;
            this.mirroredRes = mirroredRes;
            this.scale = scale;
            this.mirroredScale = mirroredScale;
        }
    }

    /**
     * For example, an iconSize of 55 pixels gives a scale of 0.5, so a picture 44 units wide
     * becomes 22 pixels. The tick width and height are kept in pixels as given.
     */
    public TurnIconFactory(SnapshotRenderer snapshotRenderer, PictureDrawableLoader pictureDrawableLoader, int iconSize, int tickWidth, int tickHeight, boolean mirrored) {
        this.snapshotRenderer = snapshotRenderer;
        this.renderer = pictureDrawableLoader;
        this.tickWidth = tickWidth;
        this.tickHeight = tickHeight;
        this.scale = ((float) iconSize) / 110.0f;
        this.mirrored = mirrored;
    }

    /**
     * Builds the tick-mark drawable at tickWidth by tickHeight, with no source bounds. Unlike turn
     * icons, it is loaded and built anew on each call.
     */
    public final Drawable createDrawable(Resources resources) {
        Picture picture = this.snapshotRenderer.getPicture(resources, RawRes.DA_LANEGUIDANCE_TICK);
        return this.renderer.createDrawable(resources, picture, SnapshotOptions.builder().setEnabled(true).setWidth(Integer.valueOf(this.tickWidth)).setHeight(Integer.valueOf(this.tickHeight)).build());
    }

    /**
     * Scales the picture, then widens the canvas by the sub-pixel shift. Example: a 43 by 61
     * picture at scale 0.5 gives 21.5 by 30.5. An anchor fraction of 0.25 puts the anchor at
     * 5.375, rounded up to 6, so the shift is 0.625. The icon is then ceil(22.125) = 23 by 31
     * pixels, its source bounds start at (0.625, 0.5), and 6 is stored as the icon's integer
     * value.
     */
    private final TurnIcon createIcon(Resources resources, TurnType turnType) {
        Picture picture = this.snapshotRenderer.getPicture(resources, turnType.getRes(this.mirrored));
        float width = ((float) picture.getWidth()) * this.scale;
        float height = ((float) picture.getHeight()) * this.scale;
        float anchorX = width * turnType.getScale(this.mirrored);
        // The picture is shifted right so that the anchor lands on a whole pixel.
        int anchorPixel = (int) Math.ceil((double) anchorX);
        float shift = ((float) anchorPixel) - anchorX;
        // The height is rounded up and the picture is aligned to the bottom edge, so the spare
        // fraction of a pixel sits at the top.
        int ceilHeight = (int) Math.ceil((double) height);
        return new DrawableTurnIcon(this, resources, picture, (int) Math.ceil((double) (width + shift)), ceilHeight, RectF2.ofXywh(shift, ((float) ceilHeight) - height, width, height), anchorPixel);
    }

    /**
     * Returns the same TurnIcon instance on repeated calls with one TurnType; only the first call
     * loads and scales the picture.
     */
    public final TurnIcon getIcon(Resources resources, TurnType turnType) {
        TurnIcon turnIcon = this.iconCache.get(turnType);
        if (turnIcon != null) {
            return turnIcon;
        }
        TurnIcon createIcon = createIcon(resources, turnType);
        this.iconCache.put(turnType, createIcon);
        return createIcon;
    }

    /**
     * Colors and pixel widths for one icon style. fromResources resolves fill, stroke and shadow
     * from color resource IDs, while highlight and border stay raw pixel widths.
     */
    public static final class Palette {
        public final int border;
        public final int fill;
        public final int highlight;
        public final int shadow;
        public final int stroke;

        public static Palette fromResources(Resources resources, int fill, int stroke, int shadow, int highlight, int border) {
            return new Palette(resources.getColor(fill), resources.getColor(stroke), resources.getColor(shadow), highlight, border);
        }

        public Palette(int fill, int stroke, int shadow, int highlight, int border) {
            this.fill = fill;
            this.stroke = stroke;
            this.shadow = shadow;
            this.highlight = highlight;
            this.border = border;
        }
    }
}
